/*
 * Formats each PolarPoint of the polygon editor's list as one styled row. Two index values act as
 * markers: -550 is labelled "in>" and -551 "out>", and both rows are drawn green. Other rows show
 * their index and are blue when they carry an arc radius, black otherwise. The selected row leaves
 * out its label, puts X, C and R on separate lines and is drawn 1.8 times larger and bold.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Handles highlighting of the selected line item in the list view.
 */
class ViewerListAdapter extends CoordinateAdapter
{
	/**
	 * Refers to the text view of the last row bound and is replaced on every getView call.
	 */
	TextView itemText;
	final PolygonEditor owner;


	/**
	 * Constructor mostly for storing a reference to the outer object.
	 * 
	 * @param e
	 *            The editor for polygons.
	 * @param ctx
	 *            The main activity.
	 * @param layout
	 *            Resource id for the list row layout.
	 * @param list
	 *            Collection of line items for display.
	 */
	public ViewerListAdapter(PolygonEditor e, Context ctx, int layout,
			ArrayList<PolarPoint> list)
	{
		super(ctx, layout, list);
		owner = e;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View rowView = convertView;

		if (rowView == null)
			rowView = inflater.inflate(layoutRes, null);
		itemText = (TextView) rowView.findViewById(R.id.viewer_list_item);
		PolarPoint currentPoint = items.get(position);
		Editable text;
		int color;

		text = Editable.Factory.getInstance().newEditable("");
		if (selected != position)
		{
			// Marker rows print only their label, so an unselected -550 row begins "in>X" with no
			// separator.
			switch (currentPoint.index)
			{
				case -550:
					text.append("in>");
					break;

				case -551:
					text.append("out>");
					break;

				default:
					text.append(String.valueOf(currentPoint.index));
					text.append(": ");

					break;

			}
		}
		text.append("X");
		// Doubles the stored X, so 7.5 is shown as X15.
		text.append(EditorBase.formatter.format(currentPoint.xCoord * 2));
		if (selected == position)
			text.append("\n");
		text.append("  C");
		text.append(EditorBase.formatter.format(currentPoint.yCoord));
		// The R part, and on a selected row its extra line break, appears only for a positive
		// radius.
		if (currentPoint.radius > 0.0f)
		{
			if (selected == position)
				text.append("\n");
			text.append("    R");
			text.append(EditorBase.formatter.format(currentPoint.radius));
		}

		// Taken after the last append, so every span covers the full text.
		int spanLen = text.length();
		SpannableStringBuilder builder = new SpannableStringBuilder(text);

		if (currentPoint.index == -550)
			builder.setSpan(new ForegroundColorSpan(Color.rgb(0, 140,
					0)), 0, spanLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		else if (currentPoint.index == -551)
			builder.setSpan(new ForegroundColorSpan(Color.rgb(0, 140,
					0)), 0, spanLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		else
		{
			// Rows that carry a radius are blue, which sets them apart from rows without one.
			if (currentPoint.radius > 0.0f)
				color = Color.BLUE;
			else
				color = Color.BLACK;
			builder.setSpan(new ForegroundColorSpan(color), 0, spanLen,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		if (selected == position)
		{
			builder.setSpan(new RelativeSizeSpan(1.8f), 0, spanLen,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
					0, spanLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		else
		{
			builder.setSpan(new RelativeSizeSpan(1.0f), 0, spanLen,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		itemText.setText(builder);

		return rowView;
	}
}
