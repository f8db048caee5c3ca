/*
 * Handles one APK download per start intent on the IntentService's single worker thread, so
 * several starts run one after another, never at once. Each intent carries everything the download
 * needs: the link, the title that names the file, and the optional report URLs and install flag.
 * Nothing is kept between intents. A failed download ends the intent early, so neither report URL
 * is requested and no installer is opened.
 */
package com.prinotra.mogo.controller.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.prinotra.mogo.adp.AdapterHelper;
import com.prinotra.mogo.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the APK that MogoUtilTool.startUpdate names, on the service's worker thread, into
 * "mogo_title".apk in the app's external files folder. When it is done, "durl" is requested and,
 * when "promptInstall" is 1, the system installer is opened on the file and "iurl" is requested.
 */
@SuppressWarnings("deprecation")
public class UpdateService extends IntentService {

	private static final String LOGTAG = "AdsMOGO SDK";

	public UpdateService() {
		super("UpdateService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String link = intent.getStringExtra("mogo_link");
		// The title is used as the file name just as given, so a second download with the same
		// title overwrites the first file.
		File apk = new File(getExternalFilesDir(null), intent.getStringExtra("mogo_title") + ".apk");
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(link).openConnection();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(apk);
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
			conn.disconnect();
		} catch (Exception e) {
			L.e(LOGTAG, "download " + link + " failed: " + e);
			return;
		}
		String durl = intent.getStringExtra("durl");
		if (!TextUtils.isEmpty(durl)) {
			AdapterHelper.sendRequest(durl);
		}
		if (intent.getIntExtra("promptInstall", 0) == 1) {
			Intent install = new Intent(Intent.ACTION_VIEW);
			install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
			// A service has no activity task of its own, so starting the installer from it needs a
			// new task.
			install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(install);
			String iurl = intent.getStringExtra("iurl");
			if (!TextUtils.isEmpty(iurl)) {
				AdapterHelper.sendRequest(iurl);
			}
		}
	}
}
