/*
 * Reports the chosen path back: stores the current file's path as "selected_path", sets result
 * code 333 and finishes Bogo.
 */
package com.naver.blog.lathegeo.filebogo;

import android.content.Intent;
import android.view.View;

class ApproveClickListener implements View.OnClickListener {
	final Bogo bogo;

	ApproveClickListener(Bogo bogo) {
		this.bogo = bogo;
	}

	@Override
	public void onClick(View v) {
		// In mode 505 a directory cannot be approved, so the click is ignored and the activity
		// stays open.
		if (bogo.selectionMode == 505
				&& bogo.currentFile.isDirectory() == true) {
			return;
		}

		Intent intent = new Intent();

		intent.putExtra("selected_path", bogo.currentFile.toString());
		bogo.setResult(333, intent);
		bogo.finish();
	}
}
