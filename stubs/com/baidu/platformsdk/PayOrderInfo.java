// Stand-in for Baidu's payment order: it keeps what the game sets, and toString shows it.
package com.baidu.platformsdk;

public class PayOrderInfo {
	private String serial, productName, extInfo;
	private long totalPriceCent;
	private int ratio;

	public void setCooperatorOrderSerial(String serial) { this.serial = serial; }
	public void setProductName(String productName) { this.productName = productName; }
	public void setTotalPriceCent(long totalPriceCent) { this.totalPriceCent = totalPriceCent; }
	public void setRatio(int ratio) { this.ratio = ratio; }
	public void setExtInfo(String extInfo) { this.extInfo = extInfo; }

	@Override
	public String toString() {
		return serial + " " + productName + " " + totalPriceCent + " " + ratio + " " + extInfo;
	}
}
