package com.naver.blog.lathegeo.filebogo;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.View;

import java.io.File;

/**
 * The confirmation dialog depends on the selection: a non-empty directory, an empty directory, or
 * anything else treated as a file.
 */
class DeleteClickListener implements View.OnClickListener {
	final Bogo bogo;

	DeleteClickListener(Bogo bogo) {
		this.bogo = bogo;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(bogo);
		builder.setTitle(StringIds.label_delete);

		Resources resources = bogo.getResources();
		String msg;

		if (bogo.currentFile.isDirectory() == true) {
			// A directory with children is never deleted. Its dialog offers only OK, which does
			// nothing. One that cannot be listed is asked about as an empty one, and delete()
			// then fails unless it really is empty.
			File[] children = bogo.currentFile.listFiles();
			if (children != null && children.length > 0) {
				msg = bogo.currentFile.toString() + "\n"
						+ resources.getString(StringIds.bogo_msg_delete_has_child);
				builder.setMessage(msg);
				builder.setPositiveButton(StringIds.label_ok,
						new DeleteNotEmptyOkListener(this));
			} else {
				msg = bogo.currentFile.toString() + "\n"
						+ resources.getString(StringIds.bogo_msg_delete_selected_dir);
				builder.setMessage(msg);
				builder.setNeutralButton(StringIds.label_cancel,
						new DeleteDirectoryCancelListener(this));
				builder.setPositiveButton(StringIds.label_delete,
						new DeleteDirectoryListener(this));
			}
		} else {
			// Every non-directory path takes this branch, including one that no longer exists.
			msg = bogo.currentFile.toString() + "\n"
					+ resources.getString(StringIds.bogo_msg_delete_selected_file);
			builder.setMessage(msg);
			builder.setNeutralButton(StringIds.label_cancel,
					new DeleteFileCancelListener(this));
			builder.setPositiveButton(StringIds.label_delete,
					new DeleteFileListener(this));
		}

		builder.create().show();
	}
}
