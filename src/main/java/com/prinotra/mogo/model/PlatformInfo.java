/*
 * A plain holder, one per platform type, for the adapter classes that serve banner, interstitial,
 * video and splash ads. Fields left unset stay null or 0, as they do for an unknown type.
 */
package com.prinotra.mogo.model;

/**
 * The adapters of one ad platform type, as MogoUtilTool.getPlatformInfo fills them in.
 */
public class PlatformInfo {

	public int bannerType;
	public String bannerApiAdapter;
	public String bannerSdkAdapter;

	public int interstitialType;
	public String interstitialApiAdapter;
	public String interstitialSdkAdapter;
	public int interstitialSupported;

	public int videoType;
	public String videoApiAdapter;
	public String videoSdkAdapter;
	public int videoSupported;

	public int splashType;
	public String splashApiAdapter;
	public String splashSdkAdapter;
}
