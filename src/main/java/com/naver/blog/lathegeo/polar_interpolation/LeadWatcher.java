/*
 * Parses the box it watches into leadIn, switches the overlap box and the lead image to match, and
 * passes leadIn to the generator as arcRadius before regenerating.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.text.Editable;
import android.text.TextWatcher;

class LeadWatcher implements TextWatcher {

	final PolygonEditor editor;

	LeadWatcher (PolygonEditor editor) {
		this.editor = editor;
	}

	@Override
	public void afterTextChanged(Editable s) {
		try {
			// Empty or non-numeric text gives 0, which selects the non-lead branch of regenerate.
			editor.leadIn = Float.valueOf (s.toString()).floatValue();
		} catch (NumberFormatException ne) {
			editor.leadIn = 0f;
		}
		if (editor.leadIn > 0) {
			editor.leadInImage.setImageResource(R.drawable.polygon_rleads);
			editor.overlapEdit.setClickable (true);
			editor.overlapEdit.setFocusable (true);
			editor.overlapEdit.setFocusableInTouchMode (true);
		} else {
			editor.leadInImage.setImageResource(R.drawable.polygon_leads);
			editor.overlapEdit.setClickable (false);
			editor.overlapEdit.setFocusable (false);
			editor.overlapEdit.setFocusableInTouchMode (false);
			// Clearing the text also fires the overlap box's own watcher.
			editor.overlapEdit.setText("");
		}
		editor.calculator.arcRadius = editor.leadIn;
		editor.regenerate ();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
