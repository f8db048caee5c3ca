/*
 * Static readers of device and app facts; each one asks the Context or Environment again on every
 * call and caches nothing.
 */
package com.prinotra.mogo.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;

/**
 * What the SDK reads of the device and the host app.
 */
public class GetUserInfo {

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * The Wi-Fi MAC address, or "" when it cannot be read. Needs ACCESS_WIFI_STATE.
	 */
	public static String getIDByMAC(Context context) {
		try {
			// The Wi-Fi service is taken from the application context. Any exception on the way is
			// swallowed and ends in the empty string.
			WifiManager wifi = (WifiManager) context.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			if (info != null && info.getMacAddress() != null) {
				return info.getMacAddress();
			}
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * The external storage root while it is mounted, else null.
	 */
	public static String getSDcardPath() {
		// Any state other than mounted, read-only included, gives null.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return Environment.getExternalStorageDirectory().getPath();
		}
		return null;
	}
}
