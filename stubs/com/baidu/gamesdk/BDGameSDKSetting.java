// Stand-in for Baidu's game SDK settings; the stand-in SDK reads none of them.
package com.baidu.gamesdk;

public class BDGameSDKSetting {
	public enum Domain { RELEASE }
	public enum Orientation { PORTRAIT }

	public void setAppID(int appId) {}
	public void setAppKey(String appKey) {}
	public void setDomain(Domain domain) {}
	public void setOrientation(Orientation orientation) {}
}
