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
		// The parent is captured before deleting. The entry is then removed from the list without
		// re-reading the directory.
		File position = deleter.bogo.currentFile.getParentFile();

		deleter.bogo.currentFile.delete();
		deleter.bogo.fileAdapter.removeFile(deleter.bogo.currentFile);
		deleter.bogo.currentFile = position;
	}
}
