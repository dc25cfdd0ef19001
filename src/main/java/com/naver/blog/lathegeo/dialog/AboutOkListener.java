/*
 * Empty click handler for the about dialog's OK button, so pressing it only closes the dialog.
 */
package com.naver.blog.lathegeo.dialog;

import android.content.DialogInterface;

class AboutOkListener implements DialogInterface.OnClickListener {
	final AboutDialog dialog;

	AboutOkListener(AboutDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
	}
}
