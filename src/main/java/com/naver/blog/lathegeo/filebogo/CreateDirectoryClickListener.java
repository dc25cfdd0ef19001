/*
 * Opens a dialog asking for a new directory name. The target is the current directory, or the
 * parent of the current file when a file is selected. The dialog shows the target path with a
 * prompt and an input field, and hands both to CreateDirectoryOkListener, which creates the
 * directory on confirm.
 */
package com.naver.blog.lathegeo.filebogo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

class CreateDirectoryClickListener implements View.OnClickListener {
	final Bogo bogo;

	CreateDirectoryClickListener(Bogo bogo) {
		this.bogo = bogo;
	}

	@Override
	public void onClick(View v) {
		File directory;

		if (bogo.currentFile.isDirectory() == true) {
			directory = bogo.currentFile;
		} else {
			directory = bogo.currentFile.getParentFile();
		}
		final AlertDialog.Builder builder = new AlertDialog.Builder(bogo);
		builder.setTitle(StringIds.label_create);

		LayoutInflater inflater;

		inflater = (LayoutInflater) bogo
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with a null parent because the AlertDialog attaches the view itself.
		View view = inflater.inflate(LayoutIds.bogo_input, null);

		builder.setView(view);

		TextView message = (TextView) view.findViewById(ViewIds.bogo_view_msg);

		Resources resources = bogo.getResources();
		message.setText(directory.toString() + "\n"
				+ resources.getString(StringIds.bogo_insert_new_directory));

		final EditText input = (EditText) view
				.findViewById(ViewIds.bogo_editor_input);

		builder.setNegativeButton(StringIds.label_cancel,
				new CreateDirectoryCancelListener(this));
		// The field and target are captured now, so later changes to currentFile do not move where
		// the directory is created.
		builder.setPositiveButton(StringIds.label_create,
				new CreateDirectoryOkListener(this, input, directory));

		builder.create().show();
	}
}
