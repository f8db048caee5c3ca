/*
 * Static helpers for an ad SDK. They keep a per-app visit mark both in SharedPreferences and as an
 * empty file on external storage, map a numeric platform type to adapter class names, compute
 * MD5-based hex strings, and launch updates, along with a few device and WebView checks. checkMark
 * is the entry point for the mark: it reads the preference and falls back to checkSdcardMark when
 * the preference is empty. Both compare the stored yyMMddHH stamp from getTimeStamp with the
 * current one, then rewrite the preference and, through writeMarkFile, the storage copy. The
 * storage copy is a subdirectory under MOGODATAMARK, named like the preference file, holding one
 * file whose name is the mark. The remaining helpers share no state, except that checkBaiduSdk
 * asks isEmulator whether to show its dialog.
 */
package com.prinotra.mogo.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import com.prinotra.mogo.adp.AdapterHelper;
import com.prinotra.mogo.controller.service.UpdateService;
import com.prinotra.mogo.model.PlatformInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * All members are static and every field is a constant, so the mark state lives entirely in
 * SharedPreferences and on external storage.
 */
public class MogoUtilTool {

	/**
	 * Compared with the telephony device ID in isEmulator, and returned doubled with a "00" suffix
	 * by convertToHex instead of being hashed.
	 */
	private static final String EMULATOR_IMEI = "000000000000000";

	/**
	 * Tag passed with the log messages this class writes.
	 */
	private static final String LOGTAG = "AdsMOGO SDK";

	/**
	 * Fully qualified class name probed with Class.forName in checkBaiduSdk; its absence triggers
	 * the warnings and the possible dialog.
	 */
	private static final String APIEXIST = "com.baidu.mobads.AdService";

	/**
	 * Key under which the mark string is stored in the per-app SharedPreferences file.
	 */
	private static final String MOGOMARK = "mark";

	/**
	 * Build.MODEL value that isEmulator treats as an emulator, alongside MODEL_GOOGLE_SDK.
	 */
	private static final String MODEL_EMULATOR = "sdk";

	private static final String MODEL_GOOGLE_SDK = "google_sdk";

	/**
	 * Built once at class initialization from the external storage directory, so later changes to
	 * that directory are not reflected here.
	 */
	private static final String SDCARDPATHFOLDER = Environment
			.getExternalStorageDirectory() + "/.Syztem/";

	/**
	 * Directory appended to GetUserInfo.getSDcardPath(); each app's mark lives in a subdirectory
	 * of it named after the preference file.
	 */
	private static final String MOGODATAMARK = "/MOGO_AUDIANCE";

	/**
	 * Joins the name part and the stamp in every mark; split treats it as a regex, which here
	 * matches only the literal word because it contains no metacharacters.
	 */
	private static final String MOGODELIMITER = "Delimiter";

	/**
	 * Sixteen entries, one per nibble value 0 to 15, used by encrypt in place of the usual hex
	 * alphabet, so encrypt and md5 give different strings for the same input.
	 */
	private static final char[] HEX_DIGITS = { '9', '0', '6', 'e', 'd', 'c',
			'1', 'b', '3', '8', '7', '2', 'a', '5', 'f', '4' };

	/**
	 * Returns 1 when no usable earlier mark exists or the stored day is later than today, 2 for a
	 * later day, 3 for a later hour on the same day, and 0 for the same or an earlier hour of the
	 * same day. Synchronized on the class so two callers in one process cannot both read the old
	 * stamp and both report a new period.
	 */
	public static synchronized int checkMark(Context context, String sign) {
		// The preference file name joins the package name, the caller's sign and the
		// GetUserInfo.getIDByMAC value with colons stripped, so each sign keeps an independent
		// mark; the same string names the storage subdirectory.
		String markPkgName = GetUserInfo.getPackageName(context) + sign
				+ GetUserInfo.getIDByMAC(context).replaceAll(":", "");
		SharedPreferences preferences = context.getSharedPreferences(
				markPkgName, Context.MODE_PRIVATE);
		// One editor is shared with checkSdcardMark, which stores and commits its own marks
		// through it.
		SharedPreferences.Editor editor = preferences.edit();
		// Empty string is the default, so a missing key and an empty stored value both lead to the
		// storage fallback.
		String storedMark = preferences.getString(MOGOMARK, "");
		// Kept only by the branch below where the current day number is smaller than the stored
		// one; every other branch overwrites it.
		int isFirstTime = 1;
		if (TextUtils.isEmpty(storedMark)) {
			// With no preference value the storage copy decides, so a cleared preference can still
			// be matched against an earlier file.
			isFirstTime = checkSdcardMark(markPkgName, editor);
		} else {
			// The stored value must have the form name, then MOGODELIMITER, then an eight-digit
			// yyMMddHH stamp. If it lacks the separator or has non-digits, the split or parse throws
			// to the caller.
			String[] markTime = storedMark.split(MOGODELIMITER);
			// The first six digits form the yyMMdd day number and the last two the hour; because
			// the digits are positional, a later day within the same century gives a larger
			// number, including across a year boundary.
			int preDay = Integer.parseInt(markTime[1].substring(0,
					markTime[1].length() - 2));
			int preHour = Integer.parseInt(markTime[1].substring(
					markTime[1].length() - 2, markTime[1].length()));
			// Read once and reused for both comparisons and the new mark, so day and hour come
			// from the same moment.
			String fm = getTimeStamp();
			int curDay = Integer.parseInt(fm.substring(0, fm.length() - 2));
			int curHour = Integer.parseInt(fm
					.substring(fm.length() - 2, fm.length()));
			// 本地出现时间异常
			if (curDay < preDay) {
				// Only the stamp is replaced; the name part before the delimiter is kept as
				// stored.
				String mark = markTime[0] + MOGODELIMITER + fm;
				editor.putString(MOGOMARK, mark);
				// commit writes synchronously, so the new mark is persisted before the storage
				// copy is rewritten and before the result is returned.
				editor.commit();
				// 写入文件
				writeMarkFile(markPkgName, mark);
			} else {
				// 跨天时
				if (curDay > preDay) {
					String mark = markTime[0] + MOGODELIMITER + fm;
					editor.putString(MOGOMARK, mark);
					editor.commit();
					// 写入文件
					writeMarkFile(markPkgName, mark);
					isFirstTime = 2;
				}
				// 同一天跨小时时
				else if (curHour > preHour) {
					// Same day with a later hour; an equal or earlier hour on the same day falls
					// to the branches below.
					String mark = markTime[0] + MOGODELIMITER + fm;
					editor.putString(MOGOMARK, mark);
					editor.commit();
					// 写入文件
					writeMarkFile(markPkgName, mark);
					isFirstTime = 3;
				} else if (Integer.parseInt(markTime[1]) == Integer.parseInt(fm)) {
					// 将当前标记同步写入SD卡
					writeMarkFile(markPkgName, storedMark);
					// Reached when both stamps are identical, a repeat within the same hour; the
					// call just above resyncs the storage copy from the preference.
					isFirstTime = 0;
				} else {
					// Same day but an earlier hour than stored: nothing is rewritten, so the
					// stored later hour remains until the clock passes it.
					isFirstTime = 0;
				}
			}
		}
		return isFirstTime;
	}

	/**
	 * Fallback for checkMark when the preference is empty; pkg is the preference file name.
	 * Returns 1 on every creation or reset path, and 2, 3 or 0 only when exactly one storage file
	 * exists and its stamp can be compared.
	 */
	private static int checkSdcardMark(String pkg,
			SharedPreferences.Editor editor) {
		int isFirstTime = 1;
		String path = GetUserInfo.getSDcardPath();
		// With no external storage path only the preference is written, so the mark lives in one
		// place and the result is 1.
		if (!TextUtils.isEmpty(path)) {
			String sdpath = path + MOGODATAMARK;
			File mfile = new File(sdpath);
			// 判断目录是否存在
			if (!mfile.exists()) {
				// A missing parent means no earlier mark can exist for this app, so the per-app
				// directory and a fresh mark file are created and 1 is returned.
				mfile.mkdir();
				// 不存在 创建该应用的签到目录及标记文件
				String pkgPath = sdpath + "/" + pkg;
				File pkgfile = new File(pkgPath);
				pkgfile.mkdir();
				// The file is empty; its name is the whole mark, name + MOGODELIMITER + yyMMddHH. A
				// directory listing alone therefore carries the last stamp.
				String markPath = pkgPath + "/" + pkg + MOGODELIMITER
						+ getTimeStamp();
				File markFile = new File(markPath);
				try {
					// A failure to create the file is printed and ignored; the preference is still
					// committed, so the next call finds a mark there and does not consult storage.
					markFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
				String mark = pkg + MOGODELIMITER + getTimeStamp();
				editor.putString(MOGOMARK, mark);
				editor.commit();
			} else {
				// 存在 查看该应用的签到信息是否存在
				String pkgPath = sdpath + "/" + pkg;
				// Other apps may own subdirectories under the same parent; only this app's
				// subdirectory is examined.
				File pkgfile = new File(pkgPath);
				// 判断目录是否存在
				if (!pkgfile.exists()) {
					// 不存在 创建文件夹 及文件
					pkgfile.mkdir();
					String markPath = pkgPath + "/" + pkg + MOGODELIMITER
							+ getTimeStamp();
					File markFile = new File(markPath);
					try {
						markFile.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
					String mark = pkg + MOGODELIMITER + getTimeStamp();
					editor.putString(MOGOMARK, mark);
					editor.commit();
				} else {
					// Each entry's name is expected to be one complete mark; zero or several
					// entries cannot be interpreted, so the next branches start a fresh stamp and
					// return 1.
					File[] mFiles = pkgfile.listFiles();
					// 如果不存在下层目录
					if (mFiles.length == 0) {
						// 将此次时间标记写入进父目录
						String pm = pkg + MOGODELIMITER + getTimeStamp();
						editor.putString(MOGOMARK, pm);
						editor.commit();
						// 写入文件
						writeMarkFile(pkg, pm);
					} else {
						// More than one entry is treated like none: a fresh mark replaces them,
						// and writeMarkFile empties the directory before creating a single file.
						if (mFiles.length > 1) {
							// 将此次时间标记写入进父目录
							String pm = pkg + MOGODELIMITER + getTimeStamp();
							editor.putString(MOGOMARK, pm);
							editor.commit();
							// 写入文件
							writeMarkFile(pkg, pm);
						} else {
							// With exactly one entry its name is parsed like the preference value
							// in checkMark; a name without the delimiter or with a non-numeric
							// stamp throws to the caller.
							String fileName = mFiles[0].getName();
							// 从SD卡标记文件名中取出上次的时间
							String[] fileMarkTime = fileName.split(MOGODELIMITER);
							int preDay = Integer.parseInt(fileMarkTime[1].substring(0,
									fileMarkTime[1].length() - 2));
							int preHour = Integer.parseInt(fileMarkTime[1].substring(
									fileMarkTime[1].length() - 2, fileMarkTime[1].length()));
							String mTime = getTimeStamp();
							int curDay = Integer.parseInt(mTime.substring(0,
									mTime.length() - 2));
							int curHour = Integer.parseInt(mTime.substring(
									mTime.length() - 2, mTime.length()));
							// 本地出现时间异常
							if (curDay < preDay) {
								// As in checkMark, a stored day later than today rewrites the
								// stamp but leaves the result at 1.
								String mark = fileMarkTime[0] + MOGODELIMITER + mTime;
								editor.putString(MOGOMARK, mark);
								editor.commit();
								// 写入文件
								writeMarkFile(pkg, mark);
							} else {
								// 跨天时
								if (curDay > preDay) {
									String mark = fileMarkTime[0] + MOGODELIMITER + mTime;
									editor.putString(MOGOMARK, mark);
									editor.commit();
									// 写入文件
									writeMarkFile(pkg, mark);
									isFirstTime = 2;
								}
								// 同一天跨小时时
								else if (curHour > preHour) {
									String mark = fileMarkTime[0] + MOGODELIMITER + mTime;
									editor.putString(MOGOMARK, mark);
									editor.commit();
									// 写入文件
									writeMarkFile(pkg, mark);
									isFirstTime = 3;
								} else if (Integer.parseInt(fileMarkTime[1]) == Integer
										.parseInt(mTime)) {
									// 以SD卡中的标记写回SharedPreferences
									editor.putString(MOGOMARK, fileName);
									// Equal stamps: the file name, already a complete mark, is
									// copied into the preference so the next call is answered from
									// there.
									editor.commit();
									isFirstTime = 0;
								} else {
									// Earlier hour on the same day: nothing is committed, so the
									// preference stays empty and the next call reads storage
									// again.
									isFirstTime = 0;
								}
							}
						}
					}
				}
			}
		} else {
			String mark = pkg + MOGODELIMITER + getTimeStamp();
			editor.putString(MOGOMARK, mark);
			editor.commit();
		}
		return isFirstTime;
	}

	/**
	 * Maps a numeric platform type to a new PlatformInfo naming its adapter classes per ad format
	 * (banner, interstitial, video, splash), each a fully qualified class name or an empty string.
	 * Types not listed leave every field as PlatformInfo initializes it, and listed cases assign
	 * only the formats they mention. The Supported flags are set independently of the names: type
	 * 6 names an interstitial adapter with the flag 0, while type 163 sets the flag to 1 with no
	 * interstitial name.
	 */
	public static PlatformInfo getPlatformInfo(int type) {
		L.i(LOGTAG, "getPlatformInfo type:" + type);
		PlatformInfo platform = new PlatformInfo();
		switch (type) {
		case 1:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.GoogleServiceAdMobAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.GoogleServiceInterstitialAdMobAdapter";
			platform.interstitialSupported = 1;
			break;
		case 6:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.MillennialAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.MillennialInterstitialAdapter";
			platform.interstitialSupported = 0;
			break;
		case 7:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.GreystripeAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.GreystripeInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		// These five codes fall through to one configuration that gives all four formats a2 class
		// names and no sdk names, with video reusing the interstitial adapter and splash the
		// banner adapter.
		case 9:
		case 27:
		case 45:
		case 48:
		case 54:
			platform.bannerType = 1;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.PublicCustomAdapter";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 1;
			platform.interstitialApiAdapter = "com.prinotra.mogo.adp.a2.PublicCustomInterstitialAdapter";
			platform.interstitialSdkAdapter = "";

			platform.videoType = 1;
			platform.videoApiAdapter = "com.prinotra.mogo.adp.a2.PublicCustomInterstitialAdapter";
			platform.videoSdkAdapter = "";

			platform.interstitialSupported = 1;
			platform.videoSupported = 1;

			platform.splashType=1;
			platform.splashApiAdapter="com.prinotra.mogo.adp.a2.PublicCustomAdapter";
			platform.splashSdkAdapter="";
			break;
		case 12:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.MdotMAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 18:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.InmobiSdkAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.InmobiInterstitialSdkAdapter";
			platform.interstitialSupported = 1;

			platform.videoType = 0;
			platform.videoApiAdapter = "";
			platform.videoSdkAdapter = "com.prinotra.mogo.adp.sdk.InmobiVideoSdkAdapter";
			platform.videoSupported = 1;
			break;
		case 20:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.ZestAdzAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		// Type 2 here comes with both an a2 and an sdk name for each format it fills.
		case 21:
			platform.bannerType = 2;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.AXdXCXhXiXnXaApiAdapter";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.AdChinaAdapter";

			platform.interstitialType = 2;
			platform.interstitialApiAdapter = "com.prinotra.mogo.adp.a2.AXdXCXhXiXnXaXInterstitalApiAdapter";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.AdChinaInterstitalAdapter";

			platform.videoType = 2;
			platform.videoApiAdapter = "com.prinotra.mogo.adp.a2.AXdXCXhXiXnXaVideoApiAdapter";
			platform.videoSdkAdapter = "com.prinotra.mogo.adp.sdk.AdChinaInterstitalAdapter";

			platform.splashType=2;
			platform.splashApiAdapter="com.prinotra.mogo.adp.a2.AXdXCXhXiXnXaSplashApiAdapter";
			platform.splashSdkAdapter="com.prinotra.mogo.adp.sdk.AdChinaSplashAdapter";
			
			platform.interstitialSupported = 1;
			platform.videoSupported=1;
			break;
		case 22:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.WiyunAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 23:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.WoobooAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.WoobooInterstitialAdapter";
			platform.interstitialSupported = 0;
			break;
		case 24:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.YoumiAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.YoumiInterstitialAdapter";
			platform.interstitialSupported = 0;

			platform.videoType = 0;
			platform.videoApiAdapter = "";
			platform.videoSdkAdapter = "com.prinotra.mogo.adp.sdk.YoumiVideoAdapter";
			platform.videoSupported = 1;
			break;
		case 26:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.SmartMADAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.SmartMADInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 28:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.AdTouchAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 29:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.DomobAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.DomobInterstitialAdapter";
			platform.interstitialSupported = 1;

			platform.splashType = 0;
			platform.splashApiAdapter = "";
			platform.splashSdkAdapter = "com.prinotra.mogo.adp.sdk.DomobSplashAdapter";

			break;
		case 30:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.VponCNAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.VponCNInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 31:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.MobiSageAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.MobiSageInterstitialAdapter";
			platform.interstitialSupported = 1;

			platform.splashType = 0;
			platform.splashApiAdapter = "";
			platform.splashSdkAdapter = "com.prinotra.mogo.adp.sdk.MobiSageSplashAdapter";

			break;
		case 32:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.AirAdAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 33:
			platform.bannerType = 2;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.AXdXwXoApiAdapter";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.AdwoAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.AdwoInterstitialAdapter";
			platform.interstitialSupported = 1;

			platform.splashType = 0;
			platform.splashApiAdapter = "";
			platform.splashSdkAdapter = "com.prinotra.mogo.adp.sdk.AdwoSplashAdapter";

			break;
		case 34:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.LSenseAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.LSenseInterstitialAdapter";
			platform.interstitialSupported = 0;
			break;
		case 35:
			platform.bannerType = 1;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.SXmXaXaXtXoAdapter";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 1;
			platform.interstitialApiAdapter = "com.prinotra.mogo.adp.a2.SXmXaXaXtXoInterstitialAdapter";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 1;
			break;
		case 36:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.AppMediaAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 39:
			platform.bannerType = 1;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.AnMobAPIAdapter";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 0;
			break;
		// bannerType 2 is paired here with only an sdk name, and interstitialType 1 with no names
		// at all, so the type value alone does not tell which name is non-empty.
		case 40:
			platform.bannerType = 2;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.IZPAdAdapter";

			platform.interstitialType = 1;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 1;
			break;
		case 44:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.BaiduJsonAdapter";

			platform.interstitialType = 2;
			platform.interstitialApiAdapter = "com.prinotra.mogo.adp.a2.BaiDuInterstitialApiAdapter";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.BaiduInterstitialAdapter";
			platform.interstitialSupported = 1;

			platform.splashType = 0;
			platform.splashApiAdapter = "";
			platform.splashSdkAdapter = "com.prinotra.mogo.adp.sdk.BaiduSplashAdapter";

			platform.videoType = 0;
			platform.videoApiAdapter = "";
			platform.videoSdkAdapter = "com.prinotra.mogo.adp.sdk.BaiduVideoAdapter";
			platform.videoSupported = 1;
			break;
		case 46:
			platform.bannerType = 1;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.LXmXMXoXbAPIAdapter";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 1;
			platform.interstitialApiAdapter = "com.prinotra.mogo.adp.a2.LXmXMXoXbInterstitialAPIAdapter";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 1;
			break;
		case 47:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.ZhidianAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 50:
			platform.bannerType = 2;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.FXrXaXcXtXaXlAdapter";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.FractalSDKAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.FractalInterstitialSDKAdapter";
			platform.interstitialSupported = 0;
			break;
		case 53:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.MobWINAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 55:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.AlimamaAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.AlimamaInterstitialAdapter";
			platform.interstitialSupported = 0;
			break;
		case 56:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.WeiQianAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.WeiQianInterstitialAdapter";
			platform.interstitialSupported = 1;

			platform.videoType = 0;
			platform.videoApiAdapter = "";
			platform.videoSdkAdapter = "com.prinotra.mogo.adp.sdk.WeiQianVideoAdapter";
			platform.videoSupported = 1;
			break;
		case 57:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.AdAderInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 59:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.AllYesAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 60:
			platform.bannerType = 2;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.AXdXuXuAdapter";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.AdAduuAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.AdAduuInterstitialAdapter";
			platform.interstitialSupported = 1;

			platform.splashType = 0;
			platform.splashApiAdapter = "";
			platform.splashSdkAdapter = "com.prinotra.mogo.adp.sdk.AdAduuSplashAdapter";

			break;
		case 62:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.UmengWWWAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 63:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.MidiAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.MidiInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 66:
			platform.bannerType = 1;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.APIAdapter";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 67:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.JuDianAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 69:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.MomarkAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 70:
			platform.bannerType = 1;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.AXdXfXoXnXiXcAdapter";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 71:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 0;

			platform.videoType = 0;
			platform.videoApiAdapter = "";
			platform.videoSdkAdapter = "com.prinotra.mogo.adp.a2.AirPushVideoAdapter";
			platform.videoSupported = 0;
			break;
		case 74:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.ChartboostInterstitialAdapter";
			platform.interstitialSupported = 1;

			platform.videoType = 0;
			platform.videoApiAdapter = "";
			platform.videoSdkAdapter = "com.prinotra.mogo.adp.sdk.ChartboostVideoAdapter";
			platform.videoSupported = 1;
			break;
		case 75:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.GuoMengAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.GuoMengInterstitialAdapter";
			platform.interstitialSupported = 0;
			break;
		case 77:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.YJFAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.YJFInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 79:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.PunchBoxAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.PunchBoxInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 80:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.PingCooAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.PingCooInterstitialAdapter";
			platform.interstitialSupported = 0;
			break;
		// Codes 81, 82 and 83 are identical: type 3 with empty names for banner and interstitial,
		// and interstitial marked supported.
		case 81:
			platform.bannerType = 3;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 3;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 1;
			break;
		case 82:
			platform.bannerType = 3;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 3;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 1;
			break;
		case 83:
			platform.bannerType = 3;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 3;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 1;
			break;
		case 85:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.LomarkAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.LomarkInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 88:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.MixInterstitialAdapter";
			platform.interstitialSupported = 0;
			break;
		case 89:
			platform.bannerType = 2;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.LeadboltAdapter";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		case 90:
			platform.bannerType = 2;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.MobFoxBannerApiAdapter";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.MobFoxBannerAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.MobFoxInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 91:
			platform.bannerType = 2;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.MojivaAdapter";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			break;
		// Only the video fields are assigned for this code; banner, interstitial and splash keep
		// their initial values.
		case 92:
			platform.videoType = 0;
			platform.videoApiAdapter = "";
			platform.videoSdkAdapter = "com.prinotra.mogo.adp.sdk.VungleVideoAdapter";
			platform.videoSupported = 0;
			break;
		case 95:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.HaoBaiAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 0;
			break;
		case 99:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.AdarriveAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.AdarriveInterstitialAdapter";
			platform.interstitialSupported = 1;

			platform.splashType = 0;
			platform.splashApiAdapter = "";
			platform.splashSdkAdapter = "com.prinotra.mogo.adp.sdk.AdarriveSplashAdapter";
			break;
		case 103:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.WanDouJiaAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.WanDouJIAInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 104:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.OtomodAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.OtomodInterstitialAdapter";
			platform.interstitialSupported = 0;

			platform.splashType = 0;
			platform.splashApiAdapter = "";
			platform.splashSdkAdapter = "com.prinotra.mogo.adp.sdk.OtomodSplashAdapter";
			break;
		// Only the banner fields are assigned for this code.
		case 106:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.IiSenseAdapter";
			break;
		case 107:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.GuangDianTongAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.GuangDianTongInterstitialAdapter";
			platform.interstitialSupported = 1;

			platform.splashType = 0;
			platform.splashApiAdapter = "";
			platform.splashSdkAdapter = "com.prinotra.mogo.adp.sdk.GuangDianTongSplashAdapter";
			break;
		case 108:
			platform.bannerType = 2;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.AdsameApiAdapter";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.AdsameAdapter";

			platform.interstitialType = 1;
			platform.interstitialApiAdapter = "com.prinotra.mogo.adp.a2.AdsameInterstitialApiAdapter";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 1;

			platform.splashType = 0;
			platform.splashApiAdapter = "";
			platform.splashSdkAdapter = "com.prinotra.mogo.adp.sdk.AdsameSplashAdapter";

			break;
		case 110:
			platform.bannerType = 2;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.RenrenApiAdapter";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.RenRenAdapter";

			platform.interstitialType = 2;
			platform.interstitialApiAdapter = "com.prinotra.mogo.adp.a2.RenrenInterstitialApiAdapter";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.RenRenInterstitalAdapter";
			platform.interstitialSupported = 1;
			break;
		case 114:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.AdWalkerInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 115:
			platform.bannerType = 2;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.BeiJingMobileApiAdapter";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.BeiJingMoblieAdAdapter";

			platform.interstitialType = 2;
			platform.interstitialApiAdapter = "com.prinotra.mogo.adp.a2.BeiJingMobileInterstitialApiAdapter";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.BeiJingMoblieAdInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 128:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 0;

			platform.videoType = 0;
			platform.videoApiAdapter = "";
			platform.videoSdkAdapter = "com.prinotra.mogo.adp.sdk.AdColonyVideoAdapter";
			platform.videoSupported = 0;
			break;
		case 135:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.YuanChuangAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.YuanChuangInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 145:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.ZMediaAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.ZMediaInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 149:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.AdCocoaInterstitialAdapter";
			platform.interstitialSupported = 1;

			platform.videoType = 0;
			platform.videoApiAdapter = "";
			platform.videoSdkAdapter = "";
			platform.videoSupported = 1;
			break;
		case 163:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 1;

			platform.videoType = 0;
			platform.videoApiAdapter = "";
			platform.videoSdkAdapter = "com.prinotra.mogo.adp.sdk.AppLovinVideoAdapter";
			platform.videoSupported = 1;
			break;
		case 164:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 1;

			platform.videoType = 0;
			platform.videoApiAdapter = "";
			platform.videoSdkAdapter = "com.prinotra.mogo.adp.sdk.TapJoyVideoAdapter";
			platform.videoSupported = 1;
			break;
		case 165:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.AdShowAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.AdShowInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 166:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.DydInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 167:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.MediaVAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.MediaVInterstitialAdapter";
			platform.interstitialSupported = 1;
			break;
		case 168:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.MobgiAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.MobgiInterstitialAdapter";
			platform.interstitialSupported = 0;
			break;
		case 169:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 1;
			platform.interstitialApiAdapter = "com.prinotra.mogo.adp.a2.AppcoachSInterstitalAdapter";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 1;
			break;
		case 170:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 1;

			platform.videoType = 0;
			platform.videoApiAdapter = "";
			platform.videoSdkAdapter = "com.prinotra.mogo.adp.sdk.PhunwareVideoAdapter";
			platform.videoSupported = 1;
			break;
		case 174:
			platform.bannerType = 0;
			platform.bannerApiAdapter = "";
			platform.bannerSdkAdapter = "com.prinotra.mogo.adp.sdk.BeiDuoAdapter";

			platform.interstitialType = 0;
			platform.interstitialApiAdapter = "";
			platform.interstitialSdkAdapter = "com.prinotra.mogo.adp.sdk.BeiDuoInterstitialAdapter";
			platform.interstitialSupported = 0;
			break;
		// Like the shared group above, fills all four formats with a2 names only, but uses a
		// separate class for each of banner, interstitial and video.
		case 2000:
			platform.bannerType = 1;
			platform.bannerApiAdapter = "com.prinotra.mogo.adp.a2.MogoS2sAdapter";
			platform.bannerSdkAdapter = "";

			platform.interstitialType = 1;
			platform.interstitialApiAdapter = "com.prinotra.mogo.adp.a2.MogoItlAdapter";
			platform.interstitialSdkAdapter = "";
			platform.interstitialSupported = 1;

			platform.videoType = 1;
			platform.videoApiAdapter = "com.prinotra.mogo.adp.a2.MogoS2sVideoAdapter";
			platform.videoSdkAdapter = "";
			platform.videoSupported = 1;

			platform.splashType=1;
			platform.splashApiAdapter="com.prinotra.mogo.adp.a2.MogoS2sAdapter";
			platform.splashSdkAdapter="";
			break;
		}
		// A new instance is built on each call, so a caller can modify it without affecting later
		// lookups.
		return platform;
	}

	/**
	 * Eight digits in yyMMddHH, with a 24-hour clock in the default time zone. A new formatter is
	 * created on each call, so no SimpleDateFormat, which is not thread-safe, is shared between
	 * callers.
	 */
	private static String getTimeStamp() {
		SimpleDateFormat format = new SimpleDateFormat("yyMMddHH");
		return format.format(new Date());
	}

	/**
	 * Lowercase 32-character MD5 hex of the UTF-8 bytes of in; returns null if MD5 or UTF-8 is
	 * unavailable, and a null in throws NullPointerException.
	 */
	public static String md5(String in) {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("MD5");
			digest.reset();
			digest.update(in.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			return null;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
		byte[] bytes = digest.digest();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// 0xFF & widens the byte without sign extension, so byte -1 becomes 255 and prints
			// "ff"; a value below 16, such as 10, prints the single digit "a" and gets a leading
			// "0" to keep two characters per byte.
			if (Integer.toHexString(0xFF & bytes[i]).length() == 1) {
				sb.append("0").append(Integer.toHexString(0xFF & bytes[i]));
			} else {
				sb.append(Integer.toHexString(0xFF & bytes[i]));
			}
		}
		return sb.toString();
	}

	/**
	 * Does nothing when context is null. With no UpdateService registered, the download goes to
	 * AdapterHelper.startDownload with list and url, without checking url. Otherwise a non-empty
	 * url starts the service with the title and link, and an empty or null url only shows a toast
	 * naming the title. Only the first branch uses list.
	 */
	public static void startUpdate(final int promptInstall, final String url, final String title,
			final Context context, final String pkg, final String iurl, final String rurl, final String durl,
			List<String> list) {
		if (context != null) {
			Intent mIntent = new Intent(context, UpdateService.class);
			// resolveService returns null when no component for UpdateService is registered in
			// this app, which selects the fallback path.
			if (context.getPackageManager().resolveService(mIntent, 0) == null) {
				AdapterHelper.startDownload(context, list, url);
			} else if (url != null && !url.equals("")) {
				// Download url
				mIntent.putExtra("promptInstall", promptInstall);
				mIntent.putExtra("mogo_title", title);
				mIntent.putExtra("mogo_link", url);
				// The four extra values are attached only when at least one of durl, iurl, rurl
				// and pkg is non-empty; otherwise the intent carries none of them.
				if (!(TextUtils.isEmpty(durl) && TextUtils.isEmpty(iurl) && TextUtils.isEmpty(rurl) && (TextUtils
						.isEmpty(pkg)))) {
					mIntent.putExtra("durl", durl);
					mIntent.putExtra("iurl", iurl);
					mIntent.putExtra("rurl", rurl);
					mIntent.putExtra("pkg", pkg);
				}
				// If the service is already running, the intent is delivered to that instance
				// rather than creating a new one.
				context.startService(mIntent);
			} else {
				// The message tells the user that the download address for the quoted title is
				// faulty.
				Toast.makeText(context, "\"" + title + "\"下载地址存在异常", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Does nothing when com.baidu.mobads.AdView cannot be loaded. When it loads but APIEXIST does
	 * not, logs Chinese and English warnings and, only for a live activity on a device isEmulator
	 * reports as an emulator, shows a dialog. Errors from the dialog are swallowed.
	 */
	public static void checkBaiduSdk(final Activity activity) {
		try {
			// The ClassNotFoundException from this first probe is caught at the end, which makes
			// the method a no-op for apps without that SDK.
			Class.forName("com.baidu.mobads.AdView");
			try {
				Class.forName(APIEXIST);
				L.d(LOGTAG, "com.baidu.mobads.AdService is exist");
			} catch (Exception e) {
				Log.e(LOGTAG, "您使用的百度SDK不是最佳版本。");
				Log.e(LOGTAG, "建议您使用在芒果官网下载(即芒果SDK中附带)的百度SDK，");
				Log.e(LOGTAG, "此SDK是百度与芒果技术联调测试通过后双方认证的最稳定版本，");
				Log.e(LOGTAG, "可以最大程度的保证广告的正常展示及您的APP稳定运行。");
				Log.e(LOGTAG, "The Baidu SDK you are using is not the optimum one.");
				Log.e(LOGTAG,
						"An updated version from AdsMoGo website is highly recommanded.  It has passed the joint debugging and test of Baidu and AdsMOGO. A more stable version can best optimise your APP performance.");
				try {
					// isEmulator is evaluated last, so it is not called for a null or finishing
					// activity.
					if (activity != null && !activity.isFinishing()
							&& isEmulator(activity)) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								activity);
						builder.setMessage("您使用的百度SDK不是最佳版本。建议您使用在芒果官网下载(即芒果SDK中附带)的百度SDK，此SDK是百度与芒果技术联调测试通过后双方认证的最稳定版本，可以最大程度的保证广告的正常展示及您的APP稳定运行。")
								.setTitle("提示")
								.setPositiveButton("确认",
										new PositiveClickListener())
								.setNegativeButton("取消",
										new NegativeClickListener());
						AlertDialog dialog = builder.create();
						// TYPE_SYSTEM_ALERT windows need the system alert window permission; if
						// show throws for that or any other reason, the catch below drops it
						// silently.
						dialog.getWindow().setType(
								WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
						dialog.show();
					}
				} catch (Exception ignored) {
				}
			}
		} catch (ClassNotFoundException e) {
		}
	}

	/**
	 * From API 11 the setting hides the zoom buttons directly. Below that, settings is not used:
	 * wv's private mZoomButtonsController field is replaced through reflection with a controller
	 * whose zoom controls are GONE. Any reflection failure is printed and leaves the WebView
	 * unchanged.
	 */
	@SuppressLint("NewApi")
	public static void disableZoomControls(WebSettings settings, WebView wv) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			settings.setDisplayZoomControls(false);
		} else {
			// Older versions have no such setting, so the controls are hidden through reflection.
			Field field;
			try {
				// getDeclaredField searches WebView itself only, not its superclasses, so the
				// field must be declared there; otherwise NoSuchFieldException is printed.
				field = WebView.class.getDeclaredField("mZoomButtonsController");
				field.setAccessible(true);
				ZoomButtonsController zbc = new ZoomButtonsController(wv);
				zbc.getZoomControls().setVisibility(View.GONE);
				try {
					field.set(wv, zbc);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * For a directory, each child is emptied recursively and then deleted, but f itself is kept; a
	 * plain file is deleted. After a call on a directory only the empty directory remains.
	 */
	private static void deleteRecursive(File f) {
		if (f.isDirectory()) {
			for (File child : f.listFiles()) {
				deleteRecursive(child);
				child.delete();
			}
		} else {
			f.delete();
		}
	}

	/**
	 * Leaves the storage copy holding one empty file named mark, inside the directory named pkg
	 * under MOGODATAMARK, and creates both directories as needed. checkMark and checkSdcardMark
	 * call it after updating the preference, and checkMark also calls it to resync an unchanged
	 * mark.
	 */
	private static void writeMarkFile(String pkg, String mark) {
		// mkdir creates one level only, so the root returned by GetUserInfo.getSDcardPath must
		// already exist for the directories below it to be made.
		String path = GetUserInfo.getSDcardPath() + MOGODATAMARK;
		File mfile = new File(path);
		// 判断目录是否存在
		if (!mfile.exists()) {
			mfile.mkdir();
		}
		// 查看该应用的签到信息是否存在
		String pkgPath = path + "/" + pkg;
		File pkgfile = new File(pkgPath);
		// 判断目录是否存在,存在则清空后重建,不存在则创建,再创建对应的文件
		if (!pkgfile.exists()) {
			pkgfile.mkdir();
			String markPath = pkgPath + "/" + mark;
			File markFile = new File(markPath);
			try {
				markFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// An existing directory is emptied first so the old mark file does not remain next to
			// the new one, since checkSdcardMark accepts only a single file. The mkdir after it
			// has nothing to do because deleteRecursive keeps the directory itself.
			deleteRecursive(pkgfile);
			pkgfile.mkdir();
			String markPath = pkgPath + "/" + mark;
			File markFile = new File(markPath);
			try {
				markFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns an open stream that the caller must close, or null when the asset cannot be opened,
	 * in which case the error is logged.
	 */
	public static InputStream openAsset(Context context, String asset) {
		InputStream is = null;
		AssetManager assetManager = context.getResources().getAssets();
		try {
			is = assetManager.open(asset);
		} catch (IOException e) {
			e.printStackTrace();
			L.e(LOGTAG, "Read assets images error" + e.getMessage());
		}
		return is;
	}

	/**
	 * True only when jString parses as a JSON object containing the key "rts"; a null, malformed
	 * or non-object string yields false because any exception is swallowed.
	 */
	public static boolean hasRtsField(String jString) {
		try {
			JSONObject ad = new JSONObject(jString);
			if (ad.has("rts")) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Lowercase MD5 hex of str's bytes in the platform default charset, so non-ASCII input can
	 * differ from md5, which uses UTF-8. Null or empty input returns "", and the EMULATOR_IMEI
	 * value is returned doubled with "00" appended, giving 32 characters like a real digest.
	 */
	public static String convertToHex(String str) {

		try {
			if (!TextUtils.isEmpty(str)) {
				if (str.equals(EMULATOR_IMEI))
					return str + str + "00";
				MessageDigest alga = MessageDigest.getInstance("MD5");
				alga.update(str.getBytes());

				byte[] digesta = alga.digest();
				StringBuffer hexstringa = new StringBuffer();

				for (int i = 0; i < digesta.length; ++i) {
					// Adding 256 to a negative byte before masking gives the same result as the
					// mask alone, so -1 becomes 255 and then "ff"; a one-digit result gets the
					// leading 0 below.
					String byteHex = Integer.toHexString(0x000000FF
							& (digesta[i] < 0 ? digesta[i] + 256 : digesta[i]));
					if (byteHex.length() < 2) {
						hexstringa.append(0);
					}
					hexstringa.append(byteHex);
				}
				return hexstringa.toString();
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * MD5 of path's bytes in the default charset, written two characters per byte through
	 * HEX_DIGITS; returns null only if MD5 is unavailable, and a null path throws before the try.
	 */
	public static String encrypt(String path) {
		/* 散列值 */
		byte[] btInput = path.getBytes();
		try {
			// 获得MD5摘要算法的 MessageDigest 对象
			MessageDigest mdInst = MessageDigest.getInstance("MD5");
			// 使用指定的字节更新摘要
			mdInst.update(btInput);
			// 获得摘要
			byte[] md = mdInst.digest();
			// 用自定义字符表把摘要转换成十六进制的字符串形式
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;

			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];
				// >>> works on the byte after widening to int with sign extension, and & 0xf keeps
				// just the high nibble: byte -91 (0xA5) widens to 0xFFFFFFA5, shifts to 0x0FFFFFFA
				// and masks to index 10, while the next line masks the low nibble to index 5.
				str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
				str[k++] = HEX_DIGITS[byte0 & 0xf];
			}
			return new String(str);
		} catch (NoSuchAlgorithmException e) {
		}
		return null;
	}

	/**
	 * Reads the package archive at path without installing it; returns null when the file cannot
	 * be parsed as a package.
	 */
	public static String getApkPackageName(Context context, String path) {
		PackageManager pm = context.getPackageManager();
		PackageInfo pkgInfo = pm.getPackageArchiveInfo(path,
				PackageManager.GET_ACTIVITIES);
		if (pkgInfo != null) {
			return pkgInfo.applicationInfo.packageName;
		} else {
			return null;
		}
	}

	/**
	 * True when the telephony device ID equals EMULATOR_IMEI, or when Build.MODEL is
	 * MODEL_EMULATOR or MODEL_GOOGLE_SDK. Any exception, such as a SecurityException without the
	 * phone-state permission, returns false before the model check runs.
	 */
	public static boolean isEmulator(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			String imei = tm.getDeviceId();
			if (imei != null && imei.equals(EMULATOR_IMEI)) {
				return true;
			}
			// Reached only when the device ID is null or differs, so the model is the remaining
			// test.
			return (Build.MODEL.equals(MODEL_EMULATOR)) || (Build.MODEL.equals(MODEL_GOOGLE_SDK));

		} catch (Exception ioe) {
		}
		return false;
	}
}
