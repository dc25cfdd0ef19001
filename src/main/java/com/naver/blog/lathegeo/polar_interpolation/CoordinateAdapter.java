package com.naver.blog.lathegeo.polar_interpolation;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Adapter over an editor's point list; the subclasses build the rows. items and itemList are the
 * same list, and -1 in selected or selectedPos means no row is marked.
 */
class CoordinateAdapter extends ArrayAdapter<PolarPoint> {

	final EditorBase editor;
	final LayoutInflater inflater;
	final int layoutRes;
	final ArrayList<PolarPoint> items;
	final ArrayList<PolarPoint> itemList;
	int selected = -1;
	int selectedPos = -1;
	int textColor;

	CoordinateAdapter(EditorBase editor, Context context, int layout, ArrayList<PolarPoint> list) {
		super(context, layout, list);
		this.editor = editor;
		inflater = LayoutInflater.from(context);
		layoutRes = layout;
		items = list;
		itemList = list;
	}
}
