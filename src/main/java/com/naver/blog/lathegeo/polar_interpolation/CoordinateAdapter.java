package com.naver.blog.lathegeo.polar_interpolation;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Adapter over an editor's point list; the subclasses build the rows. -1 in selected means no row
 * is marked.
 */
class CoordinateAdapter extends ArrayAdapter<PolarPoint> {

	final LayoutInflater inflater;
	final int layoutRes;
	final ArrayList<PolarPoint> items;
	int selected = -1;
	int textColor;

	CoordinateAdapter(Context context, int layout, ArrayList<PolarPoint> list) {
		super(context, layout, list);
		inflater = LayoutInflater.from(context);
		layoutRes = layout;
		items = list;
	}
}
