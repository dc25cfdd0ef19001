/*
 * Creates the directory named in the dialog's input field under the captured target directory when
 * the positive button is clicked.
 */
package com.naver.blog.lathegeo.filebogo;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.File;

class CreateDirectoryOkListener implements DialogInterface.OnClickListener {
	final CreateDirectoryClickListener creator;

	private final EditText input;

	private final File directory;

	CreateDirectoryOkListener(CreateDirectoryClickListener creator, EditText input, File directory) {
		this.creator = creator;
		this.input = input;
		this.directory = directory;
	}

	@Override
	public void onClick(DialogInterface dlg, int flag) {
		String insertString = input.getText().toString();

		File newDir = new File(directory, insertString);

		// mkdir() returns false for an existing name, an empty name (which resolves to the target
		// itself) or a missing permission, and a toast reports it; on success the target is listed
		// again so the new entry shows.
		if (newDir.mkdir() == false) {
			creator.bogo.showMessage(StringIds.bogo_dont_make_file);
		} else {
			creator.bogo.navigateTo(directory);
		}
	}
}
