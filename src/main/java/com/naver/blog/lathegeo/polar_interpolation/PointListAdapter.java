/*
 * Turns each point in the editor's list into styled row text. getView checks the owner's mode: 131
 * uses formatLabel, which builds text only for angled points, and 121 uses formatDetails for plain
 * coordinates. Both formatters compare the row with the inherited selected index, so the selected
 * row gets extra line breaks and larger, bold text. Any other mode writes no text to the row.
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
 * This adapts the {@link android.widget.ListView} which is used in the editor activity.
 *
 */
class PointListAdapter extends CoordinateAdapter {

    /** The view used to display the item label. */
    TextView itemText;

    final PolarEditor owner;

    public PointListAdapter(PolarEditor owner, Context context, int resource,
            ArrayList<PolarPoint> items) {
        super(context, resource, items);
        this.owner = owner;
    }

    /**
     * Constructs a label for a list view item.
     *
     * @param position the position of the item.
     * @return The item label, or null if the item is not an angled point.
     */
    public SpannableStringBuilder formatLabel(int position) {
        PolarPoint p = this.items.get(position);
        SpannableStringBuilder styledContent = null;
        if (p instanceof AngledPolarPoint) {
            final AngledPolarPoint angled = (AngledPolarPoint) p;
            Editable label = Editable.Factory.getInstance().newEditable("");
            label.append(String.valueOf(p.index));
            label.append(": ");
            label.append("X").append(EditorBase.formatter.format(angled.getXCoord())); // X
            label.append(", Y").append(EditorBase.formatter.format(angled.getYCoord())); // Y
            label.append(", A").append(EditorBase.formatter.format(angled.getAlpha())); // Alpha
            // firstLineEndsAt is where the newline goes, so the spans below split the X, Y, A line
            // from the Φ and ∠ part. For a 14-character first line it is 14, and the italic span
            // from 14 to 16 covers the newline and the Φ.
            int firstLineEndsAt = label.length();
            label.append("\n");
            label.append("\u03a6 ").append(EditorBase.formatter.format(angled.getPhi()));
            // Only the selected row moves the ∠ value onto a third line; other rows show Φ and ∠
            // together on the second line.
            if (selected == position) {
                label.append("\n");
            }
            label.append("   ∠").append(EditorBase.formatter.format(angled.getTheta()));
            int contentEndsAt = label.length();
            styledContent = new SpannableStringBuilder(label);
            // A scale of 1 keeps the first line at normal size, while the spans below enlarge only
            // the angle part.
            styledContent.setSpan(new RelativeSizeSpan(1f), 0, firstLineEndsAt,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 전체
            styledContent.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC),
                    firstLineEndsAt, firstLineEndsAt + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Phi
            // The selected row shows the angle part at double size and the whole label in bold.
            // Other rows keep normal weight and show the angles at 1.2 times size, blue in both
            // cases.
            if (selected == position) {
                styledContent.setSpan(new RelativeSizeSpan(2f), firstLineEndsAt,
                        contentEndsAt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Phi, Theta 값
                styledContent.setSpan(new ForegroundColorSpan(Color.BLUE),
                        firstLineEndsAt, contentEndsAt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Phi, Theta 값
                styledContent.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                        0, contentEndsAt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 전체
            } else {
                styledContent.setSpan(new RelativeSizeSpan(1.2f), firstLineEndsAt,
                        contentEndsAt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Phi, Theta 값
                styledContent.setSpan(new ForegroundColorSpan(Color.BLUE),
                        firstLineEndsAt, contentEndsAt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Phi, Theta 값
            }
        }
        // Stays null for a point that is not an AngledPolarPoint, and getView then leaves the
        // row's text as it was.
        return styledContent;
    }
    
    /**
     * Unselected rows read "index: X..  Y..    R.." on one line. The selected row drops the index
     * and puts X, Y and R on separate lines. R appears only for a positive radius, so a radius of
     * 0 shows just X and Y.
     */
    public SpannableStringBuilder formatDetails(int position) {
        PolarPoint p = this.items.get(position);
        SpannableStringBuilder styledContent = null;
        
        Editable details = Editable.Factory.getInstance().newEditable("");
        if (selected != position) {
            details.append(String.valueOf(p.index));
            details.append(": ");
        }
        details.append("X").append(
                EditorBase.formatter.format(p.xCoord)); // X
        if (selected == position) {
            details.append("\n");
        }
        details.append("  Y").append(
                EditorBase.formatter.format(p.yCoord)); // Y
        if (p.radius > 0f) {
            if (selected == position) {
                details.append("\n");
            }
            details.append("    R").append(
                    EditorBase.formatter.format(p.radius)); // R
        }
        
        int endsAt = details.length();
        styledContent = new SpannableStringBuilder(details);
        if (selected == position) {
            // Also writes the inherited textColor field, so it holds the color of the row
            // formatted last.
            textColor = Color.BLUE;
            styledContent.setSpan(new RelativeSizeSpan(1.8f), 0, endsAt,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledContent.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                    0, endsAt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            textColor = Color.BLACK;
            styledContent.setSpan(new RelativeSizeSpan(1f), 0, endsAt,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The color span covers the whole text: blue for the selected row, which is also 1.8 times
        // size and bold, and black at normal size otherwise.
        styledContent.setSpan(new ForegroundColorSpan(textColor),
                0, endsAt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledContent;
    }

    /**
     * Overrides the getView() method called by the containing ListView in
     * order to acquire its content to be displayed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row view when the ListView passes one, and inflates the layout only
        // when convertView is null.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(layoutRes, null);
        }
        // itemText is overwritten on each call, so it points to the TextView of the row drawn
        // last.
        itemText = (TextView) view
                .findViewById(R.id.viewer_list_item);
        if (owner.mode == 131) {
            SpannableStringBuilder styledContent = formatLabel(position);
            if (styledContent != null) {
                itemText.setText(styledContent);
            }
        } else if (owner.mode == 121) {
            itemText.setText(formatDetails(position));
        }
        return view;
    }
}
