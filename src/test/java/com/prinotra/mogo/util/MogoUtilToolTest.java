/*
 * Pins down MogoUtilTool's behaviour under Robolectric, job by job. The visit mark is kept in a
 * preference and mirrored as a file name on external storage. The tests also cover the adapter
 * table, the digests, the update path through UpdateService or DownloadManager, the emulator check
 * with its notice dialog, and the small helpers. Every test starts with storage mounted and a
 * fresh LocalServer, stopped afterwards, that records what the code requests. Steps that finish on
 * another thread are polled for up to ten seconds.
 */
package com.prinotra.mogo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.prinotra.mogo.controller.service.UpdateService;
import com.prinotra.mogo.model.PlatformInfo;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MogoUtilToolTest {

	/**
	 * The sign passed to checkMark, which also becomes part of the mark's preference name and
	 * folder name.
	 */
	private static final String SIGN = "banner";
	/**
	 * The device id that makes isEmulator true, and which convertToHex maps to 32 zeros.
	 */
	private static final String EMULATOR_IMEI = "000000000000000";

	private Application app;
	/**
	 * Created in setUp and stopped in tearDown, so each test sees only its own hits.
	 */
	private LocalServer server;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		server = new LocalServer();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	// checkMark

	/** The name MogoUtilTool gives the mark: package, sign, and the Wi-Fi MAC without colons. */
	private String markName() {
		// The MAC part is written out here, so if the environment reports a different MAC, every
		// checkMark test fails.
		return app.getPackageName() + SIGN + "020000000000";
	}

	private SharedPreferences marks() {
		return app.getSharedPreferences(markName(), Context.MODE_PRIVATE);
	}

	private File markDir() {
		// The mark folder sits under MOGO_AUDIANCE on the storage root; the single file inside it
		// is named with the whole mark.
		return new File(Environment.getExternalStorageDirectory(), "MOGO_AUDIANCE/" + markName());
	}

	/** The mark as of now, moved by the given number of days; the hour stays. */
	private String mark(int days) {
		Calendar now = Calendar.getInstance();
		now.add(Calendar.DAY_OF_YEAR, days);
		// The stamp is yyMMddHH, so mark(-1) is the same hour of the previous day and mark(1) the
		// same hour of the next day.
		return markName() + "Delimiter" + new SimpleDateFormat("yyMMddHH").format(now.getTime());
	}

	private void assertMarkIs(String mark) {
		assertEquals(mark, marks().getString("mark", null));
		// The folder must hold exactly one file, so a stale mark file left beside the new one
		// fails here.
		assertEquals(Arrays.asList(mark), Arrays.asList(markDir().list()));
	}

	@Test
	public void checkMarkCountsTheFirstVisitOnce() {
		// 1 marks a first visit. The second call in the same hour finds the stored mark, returns 0
		// and leaves the mark as it was.
		assertEquals(1, MogoUtilTool.checkMark(app, SIGN));
		assertMarkIs(mark(0));
		assertEquals(0, MogoUtilTool.checkMark(app, SIGN));
		assertMarkIs(mark(0));
	}

	@Test
	public void checkMarkReportsANewDay() {
		// Seeding yesterday's mark makes checkMark see a new day: it reports 2 and restamps the
		// mark to the current hour.
		marks().edit().putString("mark", mark(-1)).commit();
		assertEquals(2, MogoUtilTool.checkMark(app, SIGN));
		assertMarkIs(mark(0));
	}

	@Test
	public void checkMarkRestampsAClockSetBack() {
		// A stored mark one day ahead means the clock went back. checkMark counts it like a first
		// visit, 1, and overwrites it with the current hour.
		marks().edit().putString("mark", mark(1)).commit();
		assertEquals(1, MogoUtilTool.checkMark(app, SIGN));
		assertMarkIs(mark(0));
	}

	@Test
	public void checkMarkRebuildsTheMarkFromTheFileAfterDataIsCleared() {
		MogoUtilTool.checkMark(app, SIGN);
		// Clearing only the preference leaves the file, so checkMark rebuilds the mark from the
		// file name and counts no new visit.
		marks().edit().clear().commit();
		assertEquals(0, MogoUtilTool.checkMark(app, SIGN));
		assertMarkIs(mark(0));

		marks().edit().clear().commit();
		// With the preference cleared again and the file renamed to yesterday's stamp, the file
		// alone is enough to report a new day, 2.
		assertTrue(new File(markDir(), mark(0)).renameTo(new File(markDir(), mark(-1))));
		assertEquals(2, MogoUtilTool.checkMark(app, SIGN));
		assertMarkIs(mark(0));
	}

	@Test
	public void checkMarkWithoutStorageKeepsOnlyThePreference() {
		// With storage unmounted, checkMark still counts and stores the preference but creates no
		// folder.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		assertEquals(1, MogoUtilTool.checkMark(app, SIGN));
		assertEquals(mark(0), marks().getString("mark", null));
		assertFalse(markDir().exists());
	}

	// getPlatformInfo

	@Test
	public void getPlatformInfoNamesTheAdaptersOfAType() {
		PlatformInfo adChina = MogoUtilTool.getPlatformInfo(21);
		assertEquals(2, adChina.bannerType);
		assertEquals("com.prinotra.mogo.adp.sdk.AdChinaAdapter", adChina.bannerSdkAdapter);
		assertEquals("com.prinotra.mogo.adp.a2.AXdXCXhXiXnXaSplashApiAdapter", adChina.splashApiAdapter);
		assertEquals(1, adChina.videoSupported);

		// An unknown type still yields an object, with null adapter names and zero flags, so
		// callers test its fields rather than the result.
		PlatformInfo unknown = MogoUtilTool.getPlatformInfo(3);
		assertNull(unknown.bannerSdkAdapter);
		assertEquals(0, unknown.interstitialSupported);
	}

	// md5, convertToHex, encrypt

	@Test
	public void md5AndConvertToHexGiveTheLowercaseDigest() {
		// The expected value is the standard MD5 of abc in lowercase hex; convertToHex gives the
		// same digest for ordinary input.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MogoUtilTool.md5("abc"));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MogoUtilTool.convertToHex("abc"));
	}

	@Test
	public void convertToHexKeepsTheEmulatorImeiAndEmptyInput() {
		// The emulator id is special-cased to 32 zeros, and empty or null input gives an empty
		// string instead of a digest.
		assertEquals("00000000000000000000000000000000", MogoUtilTool.convertToHex(EMULATOR_IMEI));
		assertEquals("", MogoUtilTool.convertToHex(""));
		assertEquals("", MogoUtilTool.convertToHex(null));
	}

	@Test
	public void encryptMapsTheDigestThroughItsOwnTable() {
		// encrypt differs from md5 on the same input, so only its exact output is pinned.
		assertEquals("8990c983ea56d4295181e4b563f0b4b6", MogoUtilTool.encrypt("abc"));
	}

	// startUpdate

	@Test
	public void startUpdateHasTheServiceDownloadAndOpenTheInstaller() throws Exception {
		byte[] apk = "an apk".getBytes(StandardCharsets.UTF_8);
		// Of the three report URLs, /downloaded travels as durl and /installed is requested after
		// the installer opens; /registered is not checked.
		MogoUtilTool.startUpdate(1, server.serve("/app.apk", apk), "game", app, "com.example.game",
				server.url("/installed"), server.url("/registered"), server.url("/downloaded"), null);

		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(new ComponentName(app, UpdateService.class), started.getComponent());
		assertEquals(server.url("/downloaded"), started.getStringExtra("durl"));
		Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);

		// The install report is the last request onHandleIntent makes, so once it arrives the
		// download report and the installer intent already exist.
		assertTrue(server.awaitHit("/installed"));
		assertTrue(server.hits.contains("/downloaded"));
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		File file = new File(install.getData().getPath());
		// The installer must point at the title plus .apk in the app's external files folder, and
		// that file must hold exactly the served bytes.
		assertEquals(new File(app.getExternalFilesDir(null), "game.apk"), file);
		assertTrue(Arrays.equals(apk, Files.readAllBytes(file.toPath())));
	}

	@Test
	public void updateServiceLogsAFailedDownloadAndReportsNothing() throws Exception {
		Intent intent = new Intent(app, UpdateService.class);
		// promptInstall and durl are set so that, had the download worked, both a report and the
		// installer would have followed.
		intent.putExtra("promptInstall", 1);
		intent.putExtra("mogo_title", "game");
		intent.putExtra("mogo_link", server.url("/missing.apk"));
		intent.putExtra("durl", server.url("/downloaded"));
		ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, intent);
		service.create().startCommand(0, 1);

		// An IntentService stops itself once its last intent is handled, so stopping marks that
		// onHandleIntent has returned.
		for (int i = 0; i < 200 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
			Thread.sleep(50);
		}
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
		// Only the APK path was hit: the early return skipped durl and no activity was started.
		assertEquals(Arrays.asList("/missing.apk"), server.hits);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertTrue(ShadowLog.getLogsForTag("AdsMOGO SDK").stream()
				.anyMatch(log -> log.msg.startsWith("download " + server.url("/missing.apk"))));
	}

	@Test
	public void startUpdateWithoutTheServiceHandsTheLinkToDownloadManager() throws Exception {
		// Without UpdateService in the package manager, startUpdate takes the DownloadManager path
		// through AdapterHelper.startDownload.
		shadowOf(app.getPackageManager()).removeService(new ComponentName(app, UpdateService.class));
		MogoUtilTool.startUpdate(1, server.url("/app.apk"), "game", app, "", "", "", "",
				Arrays.asList(server.url("/a"), server.url("/b")));

		// The list URLs are requested on a background thread, so the test waits for each one.
		assertTrue(server.awaitHit("/a"));
		assertTrue(server.awaitHit("/b"));
		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		// Exactly one download is queued, for the APK link, and the SDK never fetches that link
		// itself.
		assertEquals(1, shadowOf(dm).getRequestCount());
		Cursor download = dm.query(new DownloadManager.Query());
		assertTrue(download.moveToFirst());
		assertEquals(server.url("/app.apk"),
				download.getString(download.getColumnIndex(DownloadManager.COLUMN_URI)));
		assertNull(shadowOf(app).getNextStartedService());
		assertFalse(server.hits.contains("/app.apk"));
	}

	@Test
	public void startUpdateWithoutALinkShowsTheToast() {
		// An empty link makes startUpdate show a toast naming the title and start nothing; the
		// toast text is compared exactly.
		MogoUtilTool.startUpdate(1, "", "game", app, "", "", "", "", null);
		assertEquals("\"game\"下载地址存在异常", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedService());
	}

	// isEmulator, checkBaiduSdk

	private ShadowTelephonyManager telephony() {
		return shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
	}

	@Test
	public void isEmulatorReadsTheDeviceIdAndTheModel() {
		// A real-looking id alone gives false. The model google_sdk gives true, and so does the
		// all-zero id once the model is reset.
		telephony().setDeviceId("356938035643809");
		assertFalse(MogoUtilTool.isEmulator(app));
		ShadowBuild.setModel("google_sdk");
		assertTrue(MogoUtilTool.isEmulator(app));
		ShadowBuild.setModel("Pixel");
		telephony().setDeviceId(EMULATOR_IMEI);
		assertTrue(MogoUtilTool.isEmulator(app));
	}

	@Test
	public void isEmulatorIsFalseWithoutThePhoneStatePermission() {
		// With the phone-state permission withdrawn, isEmulator gives false even though the model
		// is set to sdk.
		telephony().setReadPhoneStatePermission(false);
		ShadowBuild.setModel("sdk");
		assertFalse(MogoUtilTool.isEmulator(app));
	}

	private AlertDialog showBaiduNotice() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MogoUtilTool.checkBaiduSdk(activity);
		// Running the main looper's pending work makes sure the dialog is on screen before it is
		// looked up.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void checkBaiduSdkShowsTheNoticeOnAnEmulatorAndEachButtonClosesIt() {
		telephony().setDeviceId(EMULATOR_IMEI);
		// A fresh notice is shown for each button, since each click closes the dialog it was on.
		for (int button : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE }) {
			AlertDialog dialog = showBaiduNotice();
			dialog.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
		// The notice comes with the same log line that the next test sees off an emulator.
		assertTrue(ShadowLog.getLogsForTag("AdsMOGO SDK").stream()
				.anyMatch(log -> log.msg.startsWith("The Baidu SDK you are using")));
	}

	@Test
	public void checkBaiduSdkOnlyLogsOffAnEmulator() {
		telephony().setDeviceId("356938035643809");
		MogoUtilTool.checkBaiduSdk(Robolectric.buildActivity(Activity.class).setup().get());
		// Off an emulator no dialog is created at all, only the log line.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowLog.getLogsForTag("AdsMOGO SDK").stream()
				.anyMatch(log -> log.msg.startsWith("The Baidu SDK you are using")));
	}

	// disableZoomControls, openAsset, hasRtsField, getApkPackageName

	@Test
	public void disableZoomControlsHidesTheButtons() {
		WebView webView = new WebView(app);
		webView.getSettings().setDisplayZoomControls(true);
		MogoUtilTool.disableZoomControls(webView.getSettings(), webView);
		assertFalse(webView.getSettings().getDisplayZoomControls());
	}

	@Test
	public void openAssetReadsAHostAssetAndGivesNullForAMissingOne() throws Exception {
		try (InputStream in = MogoUtilTool.openAsset(app, "mogo.txt")) {
			// The whole asset is read, trailing newline included. A missing asset gives null
			// rather than an exception.
			assertEquals("mogo asset\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		assertNull(MogoUtilTool.openAsset(app, "missing.txt"));
	}

	@Test
	public void hasRtsFieldNeedsTheKeyInAJsonObject() {
		// The key counts even with a null value; a different key, broken JSON and null input all
		// give false.
		assertTrue(MogoUtilTool.hasRtsField("{\"rts\":null}"));
		assertFalse(MogoUtilTool.hasRtsField("{\"ts\":1}"));
		assertFalse(MogoUtilTool.hasRtsField("{rts"));
		assertFalse(MogoUtilTool.hasRtsField(null));
	}

	@Test
	public void getApkPackageNameReadsAnApkAndGivesNullForAnyOtherFile() throws Exception {
		// A text file that only carries an .apk name and a path that does not exist both give
		// null, not an exception.
		assertEquals("com.prinotra.mogo",
				MogoUtilTool.getApkPackageName(app, System.getProperty("resourceApk")));
		File notAnApk = File.createTempFile("mogo", ".apk");
		Files.write(notAnApk.toPath(), "text".getBytes(StandardCharsets.UTF_8));
		assertNull(MogoUtilTool.getApkPackageName(app, notAnApk.getPath()));
		assertNull(MogoUtilTool.getApkPackageName(app, notAnApk.getPath() + ".missing"));
	}
}
