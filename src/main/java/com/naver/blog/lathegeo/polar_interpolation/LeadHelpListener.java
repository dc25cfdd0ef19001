/*
 * On a long press of the lead image, opens a help dialog about leads and returns false, so the
 * long click is not consumed.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;

class LeadHelpListener implements View.OnLongClickListener {

	final PolygonEditor editor;

	LeadHelpListener (PolygonEditor editor) {
		this.editor = editor;
	}

	@Override
	public boolean onLongClick(View v) {
		HelpDialog.show (editor.root, R.string.lead, R.string.msg_leads, R.drawable.polar_polygon_leads);
		return false;
	}

}
