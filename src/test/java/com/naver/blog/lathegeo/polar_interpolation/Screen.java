/*
 * Drives the app through Robolectric for the tests: it starts past the licence, presses dialog
 * buttons, types into and reads fields, clicks menu items and reads lists. The readers walk the
 * view tree recursively, either joining texts, finding the first view of a type or counting
 * pictures. Dialogs are found through Robolectric's record of the latest dialog, so callers must
 * read it right after the action that opens one.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Test helper: starts the app as a user does and reads what its views show. */
final class Screen {

    private Screen() {
    }

    /** Starts the app, ticks the licence box and presses OK. */
    static PolarInterpolation start() {
        PolarInterpolation app = Robolectric.buildActivity(PolarInterpolation.class).setup().get();
        AlertDialog license = latestDialog();
        // The licence dialog holds the only checkbox looked for; it must be ticked before OK or
        // the app finishes.
        find(license.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        press(license, DialogInterface.BUTTON_NEUTRAL);
        return app;
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the work the click posted, such as closing the dialog or opening the next
        // one.
        ShadowLooper.idleMainLooper();
    }

    static void type(PolarInterpolation app, int id, String text) {
        ((TextView) app.findViewById(id)).setText(text);
    }

    static String text(PolarInterpolation app, int id) {
        return ((TextView) app.findViewById(id)).getText().toString();
    }

    static void menu(PolarInterpolation app, int item) {
        shadowOf(app).clickMenuItem(item);
    }

    /** The text of every row that the list shows, one line each; the list counts only rows it was told of. */
    static List<String> rows(PolarInterpolation app, int id) {
        ListView list = (ListView) app.findViewById(id);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row view is built fresh by the adapter with no view to reuse, and line breaks
            // are flattened to spaces.
            rows.add(texts(list.getAdapter().getView(i, null, list)).replace("\n", " "));
        }
        return rows;
    }

    static void tapRow(android.app.Activity app, int id, int position) {
        ListView list = (ListView) app.findViewById(id);
        // The position is also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** All texts under a view, joined. */
    static String texts(View view) {
        // TextView comes first, so buttons and checkboxes give their own text and are not searched
        // further.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each child text is followed by one space, so the result may end in a space and
                // contains() checks suit it better than equality.
                sb.append(texts(((ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return sb.toString();
    }

    static <T> T find(View view, Class<T> type) {
        // The search is depth first and returns the first match in child order, or null when the
        // tree holds none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** How many pictures a view shows. */
    static int pictures(View view) {
        // Only image views with a drawable count; the others add 0.
        int count = view instanceof android.widget.ImageView
                && ((android.widget.ImageView) view).getDrawable() != null ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += pictures(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
