/*
 * Handles OK in the notice shown for a non-empty directory; it does nothing, so nothing is
 * deleted.
 */
package com.naver.blog.lathegeo.filebogo;

import android.content.DialogInterface;

class DeleteNotEmptyOkListener implements DialogInterface.OnClickListener {
	@SuppressWarnings("unused")
	final DeleteClickListener deleter;

	DeleteNotEmptyOkListener(DeleteClickListener deleter) {
		this.deleter = deleter;
	}

	@Override
	public void onClick(DialogInterface dlg, int flag) {
	}
}
