package com.baidu.mobads;

/**
 * Stand-in for the Baidu ad SDK's banner view, an outside SDK that can't be had here. It is
 * compiled for the tests and the example only, never into the jar. It exists so that
 * MogoUtilTool.checkBaiduSdk finds the SDK; com.baidu.mobads.AdService is left absent on purpose.
 */
public class AdView {
}
