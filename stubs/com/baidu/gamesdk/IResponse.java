// Stand-in for Baidu's game SDK answer callback.
package com.baidu.gamesdk;

public interface IResponse<T> {
	void onResponse(int resultCode, String resultDesc, T extensionInfo);
}
