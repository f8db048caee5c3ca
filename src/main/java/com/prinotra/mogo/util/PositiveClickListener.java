/*
 * Dismissing closes the dialog without firing a cancel listener, unlike the negative button.
 */
package com.prinotra.mogo.util;

import android.content.DialogInterface;

/**
 * The confirming button of MogoUtilTool's notice dialog: it closes the dialog.
 */
public class PositiveClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
