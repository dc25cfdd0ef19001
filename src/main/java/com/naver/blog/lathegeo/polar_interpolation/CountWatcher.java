/*
 * Reacts to edits of the side-count box by recomputing every count-dependent value on the editor,
 * keeping the two radius boxes consistent and regenerating the point list. Derived values are
 * computed in dependency order, and the opposite radius watcher is detached while its box is
 * rewritten.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.text.Editable;
import android.text.TextWatcher;

class CountWatcher implements TextWatcher {

	final PolygonEditor editor;

	CountWatcher (PolygonEditor editor) {
		this.editor = editor;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Empty or non-numeric text counts as zero sides.
		try {
			editor.sideCount = Integer.valueOf (s.toString()).intValue();
		} catch (NumberFormatException ne) {
			editor.sideCount = 0;
		}
		editor.pointCount = editor.computePointCount ();
		// angleStep must come before maxTilting and startAngle, which both read it.
		editor.angleStep = editor.computeAngleStep ();
		editor.maxTilting = editor.computeMaxTilting ();
		editor.startAngle = editor.computeStartAngle ();
		// Whichever radius is already set drives the other one; with sideCount 0 the derived
		// radius becomes 0.
		if (editor.externalRadius > 0) {
			editor.internalEdit.removeTextChangedListener (editor.internalWatcher);
			editor.internalRadius = editor.sideCount>0 ? editor.computeInternalRadius () : 0f;
			editor.internalEdit.setText(PolygonEditor.formatter.format (editor.internalRadius));
			editor.internalEdit.addTextChangedListener (editor.internalWatcher);
		} else if (editor.internalRadius > 0) {
			editor.externalEdit.removeTextChangedListener (editor.externalWatcher);
			editor.externalRadius = editor.sideCount>0 ? editor.computeExternalRadius () : 0f;
			editor.externalEdit.setText(PolygonEditor.formatter.format (editor.externalRadius));
			editor.externalEdit.addTextChangedListener (editor.externalWatcher);
		}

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
