/*
 * Moves the browser up one level unless the parent is a file system root: from /sdcard/x it goes
 * to /sdcard, but from /sdcard, whose parent is "/", it does nothing.
 */
package com.naver.blog.lathegeo.filebogo;

import android.view.View;

import java.io.File;

class ParentDirectoryClickListener implements View.OnClickListener {
	final Bogo bogo;

	File[] roots;
	int rootCount;

	public ParentDirectoryClickListener(Bogo bogo) {
		this.bogo = bogo;
		// Roots are read once, when the listener is built.
		roots = File.listRoots();
		rootCount = roots.length;
	}

	@Override
	public void onClick(View v) {
		File parent = bogo.currentFile.getParentFile();
		boolean root = false;

		for (int i = 0; i < rootCount; i++) {
			if (parent.toString().equals(roots[i].toString()) == true) {
				root = true;
				break;
			}
		}

		if (root == true)
			return;

		bogo.navigateTo(parent);
	}
}
