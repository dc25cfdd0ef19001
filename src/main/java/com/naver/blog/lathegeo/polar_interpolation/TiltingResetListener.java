/*
 * Resets tilting to half of maxTilting by writing into the tilting box, whose watcher then applies
 * it.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;

class TiltingResetListener implements View.OnClickListener {

	final PolygonEditor editor;

	TiltingResetListener (PolygonEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		// maxTilting is above 0 only from three sides up: three sides give 120, so the box is
		// reset to 60.
		if (editor.maxTilting > 0) {
			editor.tiltingEdit.setText(String.valueOf (editor.maxTilting/2f));
		}
	}

}
