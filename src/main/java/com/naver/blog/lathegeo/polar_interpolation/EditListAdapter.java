/*
 * Formats each PolarPoint of the rench editor's list as one styled row. The text is first built in
 * an Editable, then copied into a SpannableStringBuilder so that size, weight and color spans can
 * cover its whole length. The selected row drops its index prefix, puts its parts on separate
 * lines and is drawn larger and bold. Rows at the positions RenchEditor reads when building its
 * program are blue.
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

/** Provides methods and attributes for highlighting the selected item. */
class EditListAdapter extends CoordinateAdapter
{
	/**
	 * Holds the text view of the row most recently bound; each getView call overwrites it.
	 */
	TextView itemText;
	final RenchEditor owner;


	/**
	 * Needs a coordinate list and a layout resource id.
	 * 
	 * @param e
	 *            The editor for the rench program.
	 * @param ctx
	 *            Context for generating view elements.
	 * @param layout
	 *            Layout resource to be used.
	 * @param list
	 *            Collection of coordinates.
	 */
	public EditListAdapter(RenchEditor e, Context ctx, int layout,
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

		// A recycled row is reused when one is passed in, so inflation happens only when
		// convertView is null.
		if (rowView == null)
			rowView = inflater.inflate(layoutRes, null);
		itemText = (TextView) rowView.findViewById(R.id.viewer_list_item);
		PolarPoint currentPoint = items.get(position);
		Editable text;

		text = Editable.Factory.getInstance().newEditable("");
		if (selected != position)
			text.append(String.valueOf(currentPoint.index) + ": ");
		text.append("X");
		// Doubles the stored X, so a value of 12.5 is shown as X25, the same doubling
		// buildMoveCode applies.
		text.append(EditorBase.formatter.format(currentPoint.xCoord * 2));
		if (selected == position)
			text.append("\n");
		text.append("  C");
		text.append(EditorBase.formatter.format(currentPoint.yCoord));
		if (currentPoint.radius > 0.0f)
		{
			if (selected == position)
				text.append("\n");
			text.append("    R");
			text.append(EditorBase.formatter.format(currentPoint.radius));
		}

		// Measured after every append, so each span below covers the whole row.
		int spanLen = text.length();
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		int color;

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

		switch (position)
		{
			// Positions 0, 3, 4 and 7 are the points that buildHeader, buildMoveCode, buildArcCode
			// and buildFooter read.
			case 0:
			case 3:
			case 4:
			case 7:
				color = Color.BLUE;
				break;

			default:
				color = Color.BLACK;

		}
		builder.setSpan(new ForegroundColorSpan(color), 0, spanLen,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		itemText.setText(builder);

		return rowView;
	}
}
