/*
 * Parses the external-radius box, derives the internal radius from it, then refreshes pivotRadius
 * and the point list.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.text.Editable;
import android.text.TextWatcher;

class ExternalWatcher implements TextWatcher {

	final PolygonEditor editor;

	ExternalWatcher (PolygonEditor editor) {
		this.editor = editor;
	}

	@Override
	public void afterTextChanged(Editable s) {
		try {
			editor.externalRadius = Float.valueOf (s.toString()).floatValue();
		} catch (NumberFormatException ne) {
			editor.externalRadius = 0;
		}
		// Detaching internalWatcher stops the setText below from firing it and recomputing the
		// external radius back in a loop.
		editor.internalEdit.removeTextChangedListener (editor.internalWatcher);
		editor.internalRadius = editor.sideCount>0 ? editor.computeInternalRadius () : 0;
		// An external radius of 0 blanks the internal box instead of showing a formatted zero.
		editor.internalEdit.setText(editor.externalRadius == 0f ? "" : 
			PolygonEditor.formatter.format (editor.internalRadius)
		);
		editor.internalEdit.addTextChangedListener (editor.internalWatcher);

		editor.pivotRadius = editor.computePivotRadius ();
		editor.regenerate ();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
