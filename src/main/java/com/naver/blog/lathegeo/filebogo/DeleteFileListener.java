package com.naver.blog.lathegeo.filebogo;

import android.content.DialogInterface;

import java.io.File;

class DeleteFileListener implements DialogInterface.OnClickListener {
	final DeleteClickListener deleter;

	DeleteFileListener(DeleteClickListener deleter) {
		this.deleter = deleter;
	}

	@Override
	public void onClick(DialogInterface dlg, int id) {
		// The parent is captured before deleting. Only when delete() succeeds is the entry removed
		// from the list, without re-reading the directory.
		File parent = deleter.bogo.currentFile.getParentFile();

		if (deleter.bogo.currentFile.delete() == true) {
			deleter.bogo.fileAdapter.removeFile(deleter.bogo.currentFile);
			deleter.bogo.currentFile = parent;
		}
	}
}
