/*
 * Tests the export and open features of a started app through its menu and dialogs, with a hexagon
 * of six sides and size 20 typed in before each test. The export helper opens the dialog, types
 * the name and presses one dialog button. The positive button is expected to write the shown
 * program as a .nc file, and the neutral button writes a .pio file with the editor's values.
 * Written files are read back as UTF-8 and compared with the note field. Toasts and launched
 * browse intents are checked through Robolectric shadows.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.naver.blog.lathegeo.filebogo.Bogo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    private PolarInterpolation app;
    private File dir;

    @Before
    public void startWithAHexagon() {
        app = Screen.start();
        Screen.type(app, R.id.editor_polygon_n, "6");
        Screen.type(app, R.id.editor_polygon_ex, "20");
        // Captured after the hexagon is typed; the blank-name test expects this folder to hold no
        // files at all.
        dir = app.getDefaultInterpolatedDir();
    }

    /** Opens the export dialog, types the name and presses the button. */
    private void export(String name, int button) {
        // Each call opens a new dialog, so the latest dialog is always the one just opened by this
        // menu click.
        Screen.menu(app, PolarInterpolation.MENU_EXPORT);
        AlertDialog dialog = Screen.latestDialog();
        ((EditText) dialog.findViewById(R.id.editor_export_thread_name)).setText(name);
        // Pressing also idles the main looper, so posted file writes and follow-up dialogs exist
        // before the next assertion.
        Screen.press(dialog, button);
    }

    private String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void exportWritesTheProgramAndTheObjectsAndAsksBeforeOverwriting() throws Exception {
        // Taken before any export so it can later prove that declining an overwrite leaves the
        // first program in the file.
        String program = Screen.text(app, R.id.editor_polygon_note);
        export("hex", DialogInterface.BUTTON_POSITIVE);
        File nc = new File(dir, "hex.nc");
        assertEquals(program, read(nc));
        // Same name with the neutral button; the test only expects a non-empty hex.pio beside
        // hex.nc.
        export("hex", DialogInterface.BUTTON_NEUTRAL);
        assertTrue(new File(dir, "hex.pio").length() > 0);

        // Four sides change the note, so an overwritten file and a kept file can be told apart.
        Screen.type(app, R.id.editor_polygon_n, "4");
        export("hex", DialogInterface.BUTTON_POSITIVE);
        // The name hex.nc now exists, so the positive button shows a question dialog instead of
        // writing.
        AlertDialog ask = Screen.latestDialog();
        assertTrue(Screen.texts(ask.getWindow().getDecorView()).contains("Overwrite it?"));
        // The neutral button of the question declines, and hex.nc must still hold the hexagon
        // program.
        Screen.press(ask, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(program, read(nc));
        export("hex", DialogInterface.BUTTON_POSITIVE);
        // The positive button of the question writes the four-sided program over the old file.
        Screen.press(Screen.latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Screen.text(app, R.id.editor_polygon_note), read(nc));
    }

    @Test
    public void aBlankNameOnlyShowsTheHint() {
        // A name of only spaces counts as blank, like an empty one.
        export("  ", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Enter a file name.", ShadowToast.getTextOfLatestToast());
        // With the neutral button too, nothing may be written, so the folder still lists zero
        // entries.
        export("", DialogInterface.BUTTON_NEUTRAL);
        assertEquals(0, dir.list().length);
    }

    @Test
    public void aFileThatCannotBeWrittenIsReported() {
        // The subfolder missing does not exist, so the write fails and a toast reports it.
        export("missing/hex", DialogInterface.BUTTON_POSITIVE);
        assertEquals("The file could not be written.", ShadowToast.getTextOfLatestToast());
        export("missing/hex", DialogInterface.BUTTON_NEUTRAL);
        // Both buttons report the failure, which gives exactly two toasts in this test.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void theFolderButtonBrowsesAndTheChoiceBecomesTheFolder() {
        Screen.menu(app, PolarInterpolation.MENU_EXPORT);
        AlertDialog dialog = Screen.latestDialog();
        dialog.findViewById(R.id.button_change_dir).performClick();
        Intent browse = shadowOf(app).getNextStartedActivityForResult().intent;
        // The browser receives the folder currently shown in the dialog under the extra
        // current_path.
        assertEquals(dir.toString(), browse.getStringExtra("current_path"));

        File parts = new File(dir, "parts");
        assertTrue(parts.mkdir());
        Intent chosen = new Intent().putExtra("selected_path", parts.toString());
        // The browse result is fed back with the code 333 and the chosen path under selected_path.
        shadowOf(app).receiveResult(browse, 333, chosen);
        assertEquals(parts.toString(), ((TextView) dialog.findViewById(R.id.viewer_export_path)).getText().toString());

        // A file path is chosen this time: its name without .nc fills the name field, and the
        // write below proves the folder stays parts.
        chosen.putExtra("selected_path", new File(parts, "old.nc").toString());
        shadowOf(app).receiveResult(browse, 333, chosen);
        EditText name = (EditText) dialog.findViewById(R.id.editor_export_thread_name);
        assertEquals("old", name.getText().toString());
        Screen.press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(new File(parts, "old.nc").exists());
    }

    @Test
    public void openFillsTheShownEditorFromASavedFile() throws Exception {
        Screen.type(app, R.id.editor_polygon_tilting, "15");
        Screen.type(app, R.id.editor_polygon_tool_size, "6");
        Screen.type(app, R.id.editor_polygon_round, "2");
        Screen.type(app, R.id.editor_polygon_leadin, "0.5");
        Screen.type(app, R.id.editor_polygon_overlap, "1");
        String program = Screen.text(app, R.id.editor_polygon_note);
        export("hex", DialogInterface.BUTTON_NEUTRAL);
        // A long press on the calculate button clears the polygon fields, so the values checked
        // below can only come from the opened file.
        app.findViewById(R.id.button_tertiary).performLongClick();
        assertEquals("", Screen.text(app, R.id.editor_polygon_n));

        Screen.menu(app, PolarInterpolation.MENU_OPEN);
        Intent browse = shadowOf(app).getNextStartedActivityForResult().intent;
        // The browser activity is built from the very intent the app launched, so it lists the
        // app's folder and its saved hex.pio.
        Bogo bogo = Robolectric.buildActivity(Bogo.class, browse).setup().get();
        Screen.tapRow(bogo, com.naver.blog.lathegeo.filebogo.ViewIds.file_list, 0);
        bogo.findViewById(com.naver.blog.lathegeo.filebogo.ViewIds.button_ok).performClick();
        // OK in the browser must finish with 333, the code the app's result handling is fed below.
        assertEquals(333, shadowOf(bogo).getResultCode());
        shadowOf(app).receiveResult(browse, 333, shadowOf(bogo).getResultIntent());

        assertEquals("6", Screen.text(app, R.id.editor_polygon_n));
        // Numbers come back in their decimal form, so 20 reads as 20.0 while the side count stays
        // 6.
        assertEquals("20.0", Screen.text(app, R.id.editor_polygon_ex));
        assertEquals("2.0", Screen.text(app, R.id.editor_polygon_round));
        assertEquals("0.5", Screen.text(app, R.id.editor_polygon_leadin));
        assertEquals(program, Screen.text(app, R.id.editor_polygon_note));
        // Guards against a passing comparison of two empty notes.
        assertFalse(program.isEmpty());
    }
}
