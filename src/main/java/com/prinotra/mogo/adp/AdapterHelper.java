/*
 * Carries out the SDK's fire-and-forget network work. A report URL is fetched and its answer
 * thrown away, and an APK link is handed to the system DownloadManager. Both methods are static
 * and share only the log tag.
 */
package com.prinotra.mogo.adp;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.prinotra.mogo.util.L;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class AdapterHelper {

	private static final String LOGTAG = "AdsMOGO SDK";

	/**
	 * The download fallback for a host that declares no UpdateService. Each URL of list (which
	 * may be null) is requested off the main thread and its answer ignored; a non-empty url goes
	 * to the system DownloadManager.
	 */
	public static void startDownload(Context context, final List<String> list, String url) {
		if (list != null) {
			// One thread walks the whole list, so its URLs are requested one after another in list
			// order. startDownload returns before any of them is sent.
			new Thread() {
				@Override
				public void run() {
					for (String u : list) {
						sendRequest(u);
					}
				}
			}.start();
		}
		if (!TextUtils.isEmpty(url)) {
			DownloadManager dm = (DownloadManager) context
					.getSystemService(Context.DOWNLOAD_SERVICE);
			dm.enqueue(new DownloadManager.Request(Uri.parse(url)));
		}
	}

	/**
	 * Requests url on the calling thread and ignores the answer; a failure is only logged.
	 */
	public static void sendRequest(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Asking for the status code is what sends the request, because openConnection alone
			// does not connect.
			conn.getResponseCode();
			conn.disconnect();
		} catch (Exception e) {
			L.e(LOGTAG, "request " + url + " failed: " + e);
		}
	}
}
