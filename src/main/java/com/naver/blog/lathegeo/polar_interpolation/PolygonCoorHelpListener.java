/*
 * On a long press of the side-count icon, opens a help dialog with two captions, each paired with
 * a row of drawables, where the first row holds one drawable and -1; it returns false so the long
 * click is not consumed.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;

class PolygonCoorHelpListener implements View.OnLongClickListener {

	final PolygonEditor editor;

	PolygonCoorHelpListener (PolygonEditor editor) {
		this.editor = editor;
	}

	@Override
	public boolean onLongClick(View v) {
		int captions[] = { R.string.help_polygon_, R.string.help_polygon_round };
		int drawables[][] = { { R.drawable.polygon_based, -1 }, { R.drawable.polygon_rbased, R.drawable.polygon_brleads } };
		HelpDialog.show (editor.root, R.string.locate_coors, captions, drawables);
		return false;
	}

}
