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
 * Base of the three editors shown in the tabs. The editors were written with two sets of names,
 * so each pair below (interpolation/root, noteView/noteEdit, coorList/listView, coors/points,
 * itemText/getItemText, fullText/buildProgram, clearFields/reset, rebuildCoors/regenerate,
 * shape/getMode) stands for one thing: an editor sets or overrides one name of a pair, and the
 * other reaches it.
 */
abstract class EditorBase implements View.OnFocusChangeListener, AdapterView.OnItemClickListener {

	/** Up to three decimals, always with '.', e.g. 12.3456 gives "12.346". */
	static final DecimalFormat formatter = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));
	static final DecimalFormat numberFormat = formatter;

	final PolarInterpolation interpolation;
	final PolarInterpolation root;

	EditText noteView, noteEdit;
	ListView coorList, listView;
	ArrayList<PolarPoint> coors, points;
	CoordinateAdapter adapter;
	/** Set only by the points editor, whose rows the Remove and Reset buttons act on. */
	CoordinateAdapter pointAdapter;
	int pointCount;

	/** The direction: 111 cuts with G2, 112 with G3. */
	private int direction = 111;

	EditorBase(PolarInterpolation pinter) {
		interpolation = pinter;
		root = pinter;
	}

	void setSelectedIndex(int i) {
		direction = i;
	}

	int shape() {
		return direction;
	}

	int getMode() {
		return shape();
	}

	/** Shows the list through the adapter; a tapped row is marked and its text goes to the note. */
	void setAdapter(CoordinateAdapter adapter) {
		this.adapter = adapter;
		list().setAdapter(adapter);
		list().setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		adapter.selected = position;
		adapter.notifyDataSetChanged();
		note().setText(getItemText(position));
	}

	/** The fields recompute through their text watchers, so focus changes need no work. */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}

	final EditText note() {
		return noteView != null ? noteView : noteEdit;
	}

	final ListView list() {
		return coorList != null ? coorList : listView;
	}

	abstract void readState(ObjectInputStream in) throws IOException;

	abstract void writeState(ObjectOutputStream out) throws IOException;

	void readObjects(ObjectInputStream in) throws IOException {
		readState(in);
	}

	void writeObjects(ObjectOutputStream out) throws IOException {
		writeState(out);
	}

	/** The note's text, which the export writes as G-code. */
	Editable getText() {
		return note().getText();
	}

	Editable itemText(int index) {
		return getItemText(index);
	}

	Editable getItemText(int index) {
		return itemText(index);
	}

	Editable fullText() {
		return buildProgram();
	}

	Editable buildProgram() {
		return fullText();
	}

	void clearFields() {
		reset();
	}

	void reset() {
		clearFields();
	}

	void rebuildCoors() {
		regenerate();
	}

	void regenerate() {
		rebuildCoors();
	}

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
