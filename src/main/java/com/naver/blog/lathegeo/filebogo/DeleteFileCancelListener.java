/*
 * Handles Cancel in the confirm dialog for deleting a file; it does nothing and the dialog closes.
 */
package com.naver.blog.lathegeo.filebogo;

import android.content.DialogInterface;

class DeleteFileCancelListener implements
		DialogInterface.OnClickListener {
	@SuppressWarnings("unused")
	final DeleteClickListener deleter;

	DeleteFileCancelListener(DeleteClickListener deleter) {
		this.deleter = deleter;
	}

	@Override
	public void onClick(DialogInterface dlg, int id) {
	}
}
