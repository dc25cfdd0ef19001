/*
 * Runs the app as a user would and prints the screen, steered by system properties. agree sets the
 * licence tick, tab picks the tab, type holds id:text pairs typed into fields, and click lists ids
 * to click in order. Ids are looked up by resource name, so any id in the app's resources can be
 * named. The print walks the view tree from the tab host and writes each named or texted view, and
 * the rows of each list.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric as a user would and prints what the screen shows. Run with
 * mvn -q test -Dtest=RunApp [-Dagree=false] [-Dtab=1] [-Dtype=editor_polygon_n:6,editor_polygon_ex:20]
 * [-Dclick=radio_g3,button_tertiary].
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        PolarInterpolation app = Robolectric.buildActivity(PolarInterpolation.class).setup().get();
        // The licence dialog shows on the first start, so it is the latest dialog right after
        // setup.
        AlertDialog license = Screen.latestDialog();
        System.out.println("Dialog: " + Screen.texts(license.getWindow().getDecorView()));
        Screen.find(license.getWindow().getDecorView(), CheckBox.class)
                .setChecked(Boolean.parseBoolean(System.getProperty("agree", "true")));
        Screen.press(license, DialogInterface.BUTTON_NEUTRAL);
        System.out.println("Finishing: " + app.isFinishing());
        // Without the tick the activity finishes, and no tab or field exists to drive.
        if (app.isFinishing()) {
            return;
        }
        app.tabHost.setCurrentTab(Integer.parseInt(System.getProperty("tab", "0")));
        for (String pair : System.getProperty("type", "").split(",")) {
            if (pair.contains(":")) {
                // The limit of 2 splits only at the first colon, so the typed text may itself hold
                // colons.
                String[] kv = pair.split(":", 2);
                Screen.type(app, id(app, kv[0]), kv[1]);
            }
        }
        for (String name : System.getProperty("click", "").split(",")) {
            // An empty click property splits into one empty name, which is skipped here.
            if (!name.isEmpty()) {
                app.findViewById(id(app, name)).performClick();
            }
        }
        System.out.println("Screen (" + app.tabHost.getCurrentTabTag() + " tab):");
        print(app.findViewById(android.R.id.tabhost), "  ");
        Dialog latest = ShadowDialog.getLatestDialog();
        // Only a dialog opened by the typing or clicks is printed, and only while it shows.
        if (latest != license && latest.isShowing()) {
            System.out.println("Dialog: " + Screen.texts(latest.getWindow().getDecorView()));
        }
    }

    private static int id(PolarInterpolation app, String name) {
        // getIdentifier looks the id up by its resource name in the app's own package.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** Each view with an id or a text, and the rows of each list. */
    private static void print(View view, String indent) {
        // Views without a positive id get no name.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = "";
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // The text is quoted; an empty field shows its hint in brackets instead, or nothing
            // when it has no hint.
            text = t.length() > 0 ? " \"" + t + "\"" : hint != null ? " (" + hint + ")" : "";
        }
        if (!name.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + text.replace("\n", "\n" + indent + "    "));
        }
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            // A list prints its adapter rows instead of its child views, so rows off the screen
            // are printed too.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println(indent + "  row " + i + ": " + Screen.texts(list.getAdapter().getView(i, null, list)).replace("\n", " "));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
