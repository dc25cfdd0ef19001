package com.naver.blog.lathegeo.polar_interpolation;

import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Base of the three editors shown in the tabs.
 */
abstract class EditorBase implements View.OnFocusChangeListener, AdapterView.OnItemClickListener {

	/** Up to three decimals, always with '.', e.g. 12.3456 gives "12.346". */
	static final DecimalFormat formatter = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));

	final PolarInterpolation root;

	EditText noteView;
	ListView coorList;
	ArrayList<PolarPoint> points;
	CoordinateAdapter adapter;
	/** Set only by the points editor, whose rows the Remove and Reset buttons act on. */
	CoordinateAdapter pointAdapter;
	int pointCount;

	/** The direction: 111 cuts with G2, 112 with G3. */
	private int direction = 111;

	EditorBase(PolarInterpolation pinter) {
		root = pinter;
	}

	void setDirection(int direction) {
		this.direction = direction;
	}

	int getDirection() {
		return direction;
	}

	/** Shows the list through the adapter; a tapped row is marked and its text goes to the note. */
	void setAdapter(CoordinateAdapter adapter) {
		this.adapter = adapter;
		coorList.setAdapter(adapter);
		coorList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		adapter.selected = position;
		adapter.notifyDataSetChanged();
		noteView.setText(getItemText(position));
	}

	/** The fields recompute through their text watchers, so focus changes need no work. */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}

	abstract void readState(ObjectInputStream in) throws IOException;

	abstract void writeState(ObjectOutputStream out) throws IOException;

	/** The note's text, which the export writes as G-code. */
	Editable getText() {
		return noteView.getText();
	}

	/** The text that a tapped row puts in the note. */
	Editable getItemText(int index) {
		return buildProgram();
	}

	abstract Editable buildProgram();

	abstract void reset();

	abstract void regenerate();

	/** Empties the fields, the list and the note. */
	void clearAll() {
		reset();
		adapter.clear();
	}

	/** Only the points editor has rows to remove, reset and calculate; the others recompute as
	 * their fields change. */
	void removeSelectedPoint() {
	}

	void resetPoints() {
	}

	void calculate() {
	}

	void log(String message) {
		Log.d("PolarInterpolation", message);
	}
}
