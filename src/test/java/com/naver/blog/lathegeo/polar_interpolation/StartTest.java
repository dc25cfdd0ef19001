/*
 * Tests the start of the app: the licence dialog, the stored agreement and the editor that each
 * tab makes current. Agreeing stores agree_license, and a second start then shows no dialog. OK
 * without the tick or the back key finishes the activity.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreeingOpensTheThreeEditorsAndLaterStartsAskNoMore() {
        PolarInterpolation app = Screen.start();
        assertFalse(app.isFinishing());
        // The agreement is stored in the preferences once OK is pressed with the tick.
        assertTrue(app.preferences.getBoolean("agree_license", false));
        assertTrue(app.editor instanceof PolygonEditor);
        app.tabHost.setCurrentTab(1);
        assertTrue(app.editor instanceof RenchEditor);
        app.tabHost.setCurrentTab(2);
        assertTrue(app.editor instanceof PolarEditor);

        // Clearing the dialog record makes the null check below prove that the second start opened
        // no dialog.
        ShadowDialog.reset();
        PolarInterpolation again = Robolectric.buildActivity(PolarInterpolation.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(again.isFinishing());
    }

    @Test
    public void licenceShowsItsTextAndOkWithoutTheTickFinishes() {
        PolarInterpolation app = Robolectric.buildActivity(PolarInterpolation.class).setup().get();
        AlertDialog license = Screen.latestDialog();
        assertTrue(Screen.texts(license.getWindow().getDecorView()).contains("Polar Interpolation - License"));
        // The box is left unticked, so OK finishes the app.
        Screen.press(license, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(app.isFinishing());
    }

    @Test
    public void untickingWithdrawsTheAgreementAndBackFinishes() {
        PolarInterpolation app = Robolectric.buildActivity(PolarInterpolation.class).setup().get();
        AlertDialog license = Screen.latestDialog();
        CheckBox box = Screen.find(license.getWindow().getDecorView(), CheckBox.class);
        box.setChecked(true);
        box.setChecked(false);
        // Unticking writes false at once, before any button is pressed.
        assertFalse(app.preferences.getBoolean("agree_license", true));
        // The back key on the licence dialog also finishes the app.
        license.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(app.isFinishing());
    }
}
