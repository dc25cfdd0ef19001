/*
 * Handles taps on the coordinate list: the tapped row becomes the adapter's selection, the list
 * redraws, and the note view switches to that row's text from getItemText.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;
import android.widget.AdapterView;

class CoorItemClickListener implements AdapterView.OnItemClickListener {

	final PolygonEditor editor;

	CoorItemClickListener (PolygonEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
 		editor.adapter.selected = position;
 		editor.adapter.notifyDataSetChanged ();
 		editor.noteView.setText (editor.getItemText (editor.adapter.selected));
	}
}
