/*
 * Robolectric tests of the Bogo file browser, started by intent with a selection mode, start path,
 * extension list, title and approve text. Each test begins from a temporary folder holding folders
 * A (with inner) and b and files a.pio and c.nc. It reads the list back as comma-joined row text
 * and drives the browser by clicking its buttons and dialog buttons. The checks cover listing
 * order, filtering, folder creation, deletion rules, the result codes 333 and 777, and the up
 * button at the top.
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
import android.widget.ListView;
import android.widget.TextView;

import com.naver.blog.lathegeo.filebogo.Bogo;
import com.naver.blog.lathegeo.filebogo.ExtensionFileFilter;
import com.naver.blog.lathegeo.filebogo.ViewIds;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BogoTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File root;

    @Before
    public void makeFiles() throws Exception {
        root = temp.getRoot();
        temp.newFolder("b");
        temp.newFolder("A", "inner");
        temp.newFile("c.nc");
        temp.newFile("a.pio");
    }

    private Bogo open(String path, int mode, String... extensions) {
        Intent intent = new Intent()
                .putExtra("selection_mode", mode)
                .putExtra("current_path", path)
                .putExtra("extensions", extensions)
                .putExtra("title", "Folder")
                .putExtra("approve_text", "Select");
        // setup() runs the activity through create, start and resume, so the list is already
        // filled when it returns.
        return Robolectric.buildActivity(Bogo.class, intent).setup().get();
    }

    private String rows(Bogo bogo) {
        StringBuilder sb = new StringBuilder();
        ListView list = (ListView) bogo.findViewById(ViewIds.file_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row's visible text is trimmed and followed by a comma, so an empty list gives
            // an empty string.
            sb.append(Screen.texts(list.getAdapter().getView(i, null, list)).trim()).append(',');
        }
        return sb.toString();
    }

    private void click(Bogo bogo, int id) {
        bogo.findViewById(id).performClick();
    }

    @Test
    public void listsFoldersFirstOpensThemAndApprovesTheChoice() {
        Bogo bogo = open(root.toString(), 503, "*");
        // Folders come before files: A and b, then a.pio and c.nc.
        assertEquals("A,b,a.pio,c.nc,", rows(bogo));
        Screen.tapRow(bogo, ViewIds.file_list, 0);
        assertEquals(new File(root, "A").toString(), ((TextView) bogo.findViewById(ViewIds.viewer_parent_path)).getText());
        assertEquals("inner,", rows(bogo));
        click(bogo, ViewIds.button_bogo_dir_up);
        assertEquals("A,b,a.pio,c.nc,", rows(bogo));

        // The add button asks for a name; confirming "parts" makes a folder, which is listed third
        // among the folders.
        click(bogo, ViewIds.button_bogo_path_added);
        AlertDialog ask = Screen.latestDialog();
        ((EditText) ask.findViewById(ViewIds.bogo_editor_input)).setText("parts");
        Screen.press(ask, DialogInterface.BUTTON_POSITIVE);
        assertEquals("A,b,parts,a.pio,c.nc,", rows(bogo));
        // Row 2 is now parts; OK answers 333 with its path in selected_path.
        Screen.tapRow(bogo, ViewIds.file_list, 2);
        click(bogo, ViewIds.button_ok);
        assertEquals(333, shadowOf(bogo).getResultCode());
        assertEquals(new File(root, "parts").toString(), shadowOf(bogo).getResultIntent().getStringExtra("selected_path"));
    }

    @Test
    public void extensionsFilterFilesAndAFolderIsNoFileToOpen() {
        Bogo bogo = open(root.toString(), 505, "pio");
        // Only .pio files pass the filter, but folders are still listed.
        assertEquals("A,b,a.pio,", rows(bogo));
        click(bogo, ViewIds.button_ok);
        // In mode 505, pressing OK with no file chosen leaves the browser open.
        assertFalse(bogo.isFinishing());
        // Mode 504 accepts folders only, even with the * extension.
        ExtensionFileFilter onlyFolders = new ExtensionFileFilter(504, "*");
        assertFalse(onlyFolders.accept(new File(root, "a.pio")));
        assertTrue(onlyFolders.accept(new File(root, "b")));
    }

    @Test
    public void deletesFilesAndEmptyFoldersButRefusesAFullOne() {
        Bogo bogo = open(root.toString(), 503, "*");
        // Row 3 is c.nc; each delete needs the positive button of the confirmation dialog.
        Screen.tapRow(bogo, ViewIds.file_list, 3);
        click(bogo, ViewIds.button_bogo_path_delete);
        Screen.press(Screen.latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(root, "c.nc").exists());
        assertEquals("A,b,a.pio,", rows(bogo));

        // Row 1 is now the empty folder b, which is deleted like a file.
        Screen.tapRow(bogo, ViewIds.file_list, 1);
        click(bogo, ViewIds.button_bogo_path_delete);
        Screen.press(Screen.latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(root, "b").exists());
        assertEquals("A,a.pio,", rows(bogo));

        // A still holds inner, so the browser shows a refusal instead of deleting.
        Screen.tapRow(bogo, ViewIds.file_list, 0);
        click(bogo, ViewIds.button_bogo_path_delete);
        AlertDialog refused = Screen.latestDialog();
        assertTrue(Screen.texts(refused.getWindow().getDecorView()).contains("not empty"));
        Screen.press(refused, DialogInterface.BUTTON_POSITIVE);
        assertTrue(new File(root, "A").exists());
    }

    @Test
    public void aFailedDeleteKeepsTheEntryAndAnUnlistableFolderAsksAsAnEmptyOne() throws Exception {
        Bogo bogo = open(root.toString(), 503, "*");
        // A file whose delete() fails must stay listed after confirming.
        select(bogo, new File(root, "c.nc") {
            @Override
            public boolean delete() {
                return false;
            }
        });
        click(bogo, ViewIds.button_bogo_path_delete);
        Screen.press(Screen.latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("A,b,a.pio,c.nc,", rows(bogo));

        // With listFiles() returning null the folder is treated as empty and the delete is asked,
        // yet the real A still holds inner, so the delete fails and A stays listed.
        select(bogo, new File(root, "A") {
            @Override
            public File[] listFiles() {
                return null;
            }
        });
        click(bogo, ViewIds.button_bogo_path_delete);
        AlertDialog ask = Screen.latestDialog();
        assertTrue(Screen.texts(ask.getWindow().getDecorView()).contains("Delete this folder?"));
        Screen.press(ask, DialogInterface.BUTTON_POSITIVE);
        assertTrue(new File(root, "A").exists());
        assertEquals("A,b,a.pio,c.nc,", rows(bogo));
    }

    /** Selects a file as a tap does, for one whose listing or deletion the system refuses. */
    private static void select(Bogo bogo, File file) throws Exception {
        // Depends on the private field name currentFile; renaming it makes getDeclaredField throw
        // NoSuchFieldException.
        Field current = Bogo.class.getDeclaredField("currentFile");
        current.setAccessible(true);
        current.set(bogo, file);
    }

    @Test
    public void upStopsBelowTheRootAndCancelAnswers777() {
        File top = root;
        // Climbs to the folder just below the file system root, e.g. /tmp/junit1 gives /tmp, whose
        // parent has no parent.
        while (top.getParentFile().getParentFile() != null) {
            top = top.getParentFile();
        }
        Bogo bogo = open(top.toString(), 503, "*");
        click(bogo, ViewIds.button_bogo_dir_up);
        // Up must leave that folder shown, and Cancel answers 777 and finishes.
        assertEquals(top.toString(), ((TextView) bogo.findViewById(ViewIds.viewer_parent_path)).getText());
        click(bogo, ViewIds.button_cancel);
        assertEquals(777, shadowOf(bogo).getResultCode());
        assertTrue(bogo.isFinishing());
    }
}
