/*
 * Passes a tapped list entry to navigateTo, so a directory opens and a file becomes the selected
 * path.
 */
package com.naver.blog.lathegeo.filebogo;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class ListItemClickListener implements AdapterView.OnItemClickListener {
	final Bogo bogo;

	ListItemClickListener(Bogo bogo) {
		this.bogo = bogo;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		if (position < 0)
			return;

		File selected = bogo.fileAdapter.getFile(position);
		bogo.navigateTo(selected);
	}
}
