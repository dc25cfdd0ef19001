/*
 * Deletes the current directory on confirm. Only when delete() succeeds does Bogo move to the
 * parent and list it again; on failure nothing changes and nothing is shown.
 */
package com.naver.blog.lathegeo.filebogo;

import android.content.DialogInterface;

class DeleteDirectoryListener implements DialogInterface.OnClickListener {
	final DeleteClickListener deleter;

	DeleteDirectoryListener (DeleteClickListener deleter) {
		this.deleter = deleter;
	}

	@Override
	public void onClick(DialogInterface dlg, int flag) {
		if (deleter.bogo.currentFile.delete() == true) {
			deleter.bogo.currentFile = deleter.bogo.currentFile.getParentFile();
			deleter.bogo.navigateTo(deleter.bogo.currentFile);
		}
	}
}
