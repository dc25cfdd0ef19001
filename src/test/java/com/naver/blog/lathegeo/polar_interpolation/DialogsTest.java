/*
 * Robolectric tests of the About dialog and of class r over shared preferences, which the test
 * builds with Reverser as its p.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.a.a.a_2;
import com.google.android.a.a.p;
import com.google.android.a.a.r;
import com.google.android.a.a.t;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void aboutShowsTheVersionName() {
        // Starts the main screen, picks About from the menu and reads the dialog's version viewer.
        PolarInterpolation app = Screen.start();
        Screen.menu(app, PolarInterpolation.MENU_ABOUT);
        TextView version = (TextView) Screen.latestDialog().findViewById(R.id.version_viewer);
        assertEquals("1.0", version.getText().toString());
    }

    /** A test obfuscator: reverses the text and prefixes the key, which b checks. */
    static class Reverser implements p {
        /**
         * Puts "key:" before the reversed value, e.g. "lathe" under "user" gives "user:ehtal".
         */
        @Override
        public String a(String value, String key) {
            return key + ":" + new StringBuilder(value).reverse();
        }

        @Override
        public String b(String value, String key) throws t {
            // Values without the "key:" prefix throw t; otherwise the prefix, key.length() + 1
            // characters, is cut and the rest is reversed back.
            if (!value.startsWith(key + ":")) {
                throw new t("not stored under " + key);
            }
            return new StringBuilder(value.substring(key.length() + 1)).reverse().toString();
        }
    }

    @Test
    public void preferencesReadBackWhatWasStoredAndFallBackOnAFailedCheck() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("obf", 0);
        r store = new r(prefs, new Reverser());
        store.a("user", "lathe");
        store.a();
        assertEquals("user:ehtal", prefs.getString("user", null));
        assertEquals("lathe", store.b("user", "none"));
        assertEquals("none", store.b("absent", "none"));

        // A value stored under another key fails the prefix check in Reverser.b, and the test
        // expects the default "none" back.
        prefs.edit().putString("user", "other:ehtal").commit();
        assertEquals("none", store.b("user", "none"));
    }

    @Test
    public void hiddenStringStepsRunAsWrittenAndDecodingIsRefused() {
        // swap case "Ab3", table "lCd", swap and shift "LcD", table "wDo"
        assertEquals("wDo", a_2.b("aB3"));
        assertNull(a_2.a("aB3"));
    }
}
