/*
 * Handles the negative button of the new-directory dialog; it does nothing, so the dialog just
 * closes.
 */
package com.naver.blog.lathegeo.filebogo;

import android.content.DialogInterface;

class CreateDirectoryCancelListener implements
		DialogInterface.OnClickListener {
	@SuppressWarnings("unused")
	final CreateDirectoryClickListener creator;

	CreateDirectoryCancelListener(CreateDirectoryClickListener creator) {
		this.creator = creator;
	}

	@Override
	public void onClick(DialogInterface dlg, int flag) {
	}
}
