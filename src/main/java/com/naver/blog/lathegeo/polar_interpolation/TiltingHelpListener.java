/*
 * On a long press of the tilting icon, opens the tilting help dialog and returns false, leaving
 * the long click unconsumed.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;

class TiltingHelpListener implements View.OnLongClickListener {

	final PolygonEditor editor;

	TiltingHelpListener (PolygonEditor editor) {
		this.editor = editor;
	}

	@Override
	public boolean onLongClick(View v) {
	 	HelpDialog.show (editor.root, R.string.tilting, R.string.help_polygon_tilting, R.drawable.polygon_tilting);
		return false;
	}

}
