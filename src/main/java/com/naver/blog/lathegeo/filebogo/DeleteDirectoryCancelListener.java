/*
 * Handles Cancel in the confirm dialog for deleting an empty directory; it does nothing, so the
 * dialog closes.
 */
package com.naver.blog.lathegeo.filebogo;

import android.content.DialogInterface;

class DeleteDirectoryCancelListener implements
		DialogInterface.OnClickListener {
	@SuppressWarnings("unused")
	final DeleteClickListener deleter;

	DeleteDirectoryCancelListener(DeleteClickListener deleter) {
		this.deleter = deleter;
	}

	@Override
	public void onClick(DialogInterface dlg, int flag) {
	}
}
