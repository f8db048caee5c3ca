/*
 * Cancelling, unlike dismissing, also fires any cancel listener set on the dialog before the
 * dialog closes.
 */
package com.prinotra.mogo.util;

import android.content.DialogInterface;

/**
 * The cancelling button of MogoUtilTool's notice dialog: it cancels, and so closes, the dialog.
 */
public class NegativeClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
