/*
 * Calls each public MogoUtilTool job once, as a host app would, and prints one line per result to
 * be read by hand. The jobs run in a fixed order on one Application. The second checkMark call
 * relies on the mark the first one stored. The update steps need the local server to be running.
 * The emulator check relies on the device id faked just before it.
 */
package com.prinotra.mogo.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.prinotra.mogo.controller.service.UpdateService;
import com.prinotra.mogo.util.LocalServer;
import com.prinotra.mogo.util.MogoUtilTool;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The example: it plays the host app that calls MogoUtilTool, under Robolectric with the
 * library's manifest, and prints what each job returns. It asserts nothing. Run it with
 * mvn test -Pexample.
 */
@RunWith(RobolectricTestRunner.class)
public class HostApp {

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// With storage mounted, checkMark writes its mark file as well as the preference.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

		print("checkMark, first visit", MogoUtilTool.checkMark(app, "banner"));
		// As the tests assert, the first call returns 1 and this second call in the same hour
		// finds the stored mark and returns 0.
		print("checkMark, same hour", MogoUtilTool.checkMark(app, "banner"));
		print("getPlatformInfo(21).bannerSdkAdapter", MogoUtilTool.getPlatformInfo(21).bannerSdkAdapter);
		print("md5(abc)", MogoUtilTool.md5("abc"));
		print("convertToHex(000000000000000)", MogoUtilTool.convertToHex("000000000000000"));
		print("encrypt(abc)", MogoUtilTool.encrypt("abc"));

		LocalServer server = new LocalServer();
		String link = server.serve("/game.apk", "an apk".getBytes(StandardCharsets.UTF_8));
		MogoUtilTool.startUpdate(1, link, "game", app, "", "", "", "", null);
		Intent started = shadowOf(app).getNextStartedService();
		print("startUpdate started", started.getComponent().getClassName());
		// startUpdate only records the service start, so the service is built and started here.
		// onHandleIntent then runs on its worker thread, and the installer intent shows up later.
		Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);
		Intent installer = null;
		// Polls every 50 ms for up to 200 tries, about ten seconds. On a timeout the line prints
		// null instead of failing.
		for (int i = 0; i < 200 && installer == null; i++) {
			Thread.sleep(50);
			installer = shadowOf(app).getNextStartedActivity();
		}
		print("UpdateService opened the installer on", installer == null ? null : installer.getData());
		server.stop();

		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
				.setDeviceId("000000000000000");
		print("isEmulator", MogoUtilTool.isEmulator(app));
		MogoUtilTool.checkBaiduSdk(Robolectric.buildActivity(Activity.class).setup().get());
		print("checkBaiduSdk shows a dialog", ShadowAlertDialog.getLatestAlertDialog() != null);

		WebView webView = new WebView(app);
		MogoUtilTool.disableZoomControls(webView.getSettings(), webView);
		print("zoom controls shown after disableZoomControls", webView.getSettings().getDisplayZoomControls());
		try (InputStream in = MogoUtilTool.openAsset(app, "mogo.txt")) {
			print("openAsset(mogo.txt)", new String(in.readAllBytes(), StandardCharsets.UTF_8).trim());
		}
		print("hasRtsField({\"rts\":1})", MogoUtilTool.hasRtsField("{\"rts\":1}"));
		// getApkPackageName parses the file named by the resourceApk system property; the tests
		// expect com.prinotra.mogo from it.
		print("getApkPackageName", MogoUtilTool.getApkPackageName(app, System.getProperty("resourceApk")));
	}

	private static void print(String job, Object result) {
		System.out.println(job + ": " + result);
	}
}
