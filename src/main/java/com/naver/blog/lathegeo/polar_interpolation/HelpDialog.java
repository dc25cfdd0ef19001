/*
 * Builds a scrolling help dialog from string and drawable resource ids: each caption is followed
 * by its pictures in one vertical column, and the dialog closes on its single button.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Help pages: a title, then each caption followed by its pictures.
 */
final class HelpDialog {

	static void show (Context context, int title, int message, int drawable) {
		// Wraps one caption and one picture as one-entry arrays, so a -1 drawable gives a caption
		// alone.
		show (context, title, new int[] { message }, new int[][] { { drawable } });
	}

	/**
	 * drawables[i] holds the pictures under captions[i]; -1 stands for no picture.
	 */
	static void show (Context context, int title, int captions[], int drawables[][]) {
		LinearLayout pages = new LinearLayout (context);
		pages.setOrientation (LinearLayout.VERTICAL);
		// drawables must have at least as many entries as captions, since drawables[i] is read for
		// each caption.
		for (int i = 0; i < captions.length; i++) {
			TextView caption = new TextView (context);
			caption.setText (captions[i]);
			pages.addView (caption);
			for (int drawable : drawables[i]) {
				if (drawable != -1) {
					ImageView picture = new ImageView (context);
					picture.setImageResource (drawable);
					pages.addView (picture);
				}
			}
		}
		// A ScrollView takes a single child, so every caption and picture goes into the one
		// LinearLayout.
		ScrollView scroll = new ScrollView (context);
		scroll.addView (pages);
		new AlertDialog.Builder (context).setTitle (title).setView (scroll)
				.setNeutralButton (R.string.button_ok, null).show ();
	}
}
