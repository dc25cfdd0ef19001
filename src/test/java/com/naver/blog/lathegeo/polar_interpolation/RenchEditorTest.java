/*
 * Tests the rench editor on the second tab, which turns a work diameter, tool diameter, cut
 * height, lead-in and angle into eight path points and a program. Each test starts with 30, 10, 3,
 * 2 and 0 typed in. The worked numbers show how the cut feed from the preferences and the G2 or G3
 * choice reach the program text.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RenchEditorTest {

    private PolarInterpolation app;

    @Before
    public void startOnTheRenchTab() {
        app = Screen.start();
        app.tabHost.setCurrentTab(1);
        Screen.type(app, R.id.editor_rench_work_dia, "30");
        Screen.type(app, R.id.editor_rench_tool_dia, "10");
        Screen.type(app, R.id.editor_rench_cut_height, "3");
        Screen.type(app, R.id.editor_rench_leadin, "2");
        // An angle of 0 keeps the flats unturned, so the coordinates below can be checked by hand.
        Screen.type(app, R.id.editor_rench_angle, "0");
    }

    private List<String> rows() {
        return Screen.rows(app, R.id.list_rench);
    }

    private String note() {
        return Screen.text(app, R.id.editor_rench_note);
    }

    @Test
    public void flatsGiveEightPointsAndTheProgram() {
        List<String> rows = rows();
        assertEquals(8, rows.size());
        // Worked values: C is the cut height 3 plus the tool radius 5 = 8, and with R 15 + 5 + 2 =
        // 22, X = 2 * sqrt(22² - 8²) = 40.988.
        assertEquals("1: X40.988  C-8", rows.get(0));
        // The fifth point also shows the arc radius 22 used to swing round to the other flat.
        assertEquals("5: X-40.988  C8    R22", rows.get(4));
        assertEquals("G0G98G40X41Z10C0.0;\nG12.1;\nG1X40.988C-8F3000\nZ(-w);\n"
                + "X-40.988C-8F500\nG2X-40.988C8R22F3000\nG1X40.988C8F500\nZ10F3000\nG13.1", note());

        // The cut feed comes from the move_cut preference, which the program reads when it is
        // rebuilt by the next change.
        app.preferences.edit().putInt("move_cut", 400).commit();
        Screen.type(app, R.id.editor_rench_tool_dia, "8");
        assertEquals(8, rows().size());
        // With a tool of 8 the numbers become C 3 + 4 = 7 and X 2 * sqrt(21² - 7²) = 39.598, and
        // the flat is cut at F400.
        assertEquals("1: X39.598  C-7", rows().get(0));
        assertTrue(note().contains("X-39.598C-7F400\n"));
    }

    @Test
    public void g3MirrorsThePathAndCutsWithG3() {
        app.findViewById(R.id.radio_g3).performClick();
        List<String> rows = rows();
        assertEquals(8, rows.size());
        // G3 mirrors the C values, so the first point moves to C8.
        assertEquals("1: X40.988  C8", rows.get(0));
        assertTrue(note().contains("\nX-40.988C8F500\nG3X-40.988C-8R22F3000\n"));
    }

    @Test
    public void withoutLeadInTheTurningPointsStayAtTheCentre() {
        Screen.type(app, R.id.editor_rench_leadin, "");
        List<String> rows = rows();
        // Without lead-in the radius is 15 + 5 = 20 and the turning points sit at X0 C0.
        assertEquals("1: X0  C0", rows.get(0));
        assertEquals("5: X0  C0    R20", rows.get(4));
        assertTrue(note().contains("G2X0C0R20F3000"));
    }

    @Test
    public void aTappedRowIsMarkedAndTheNoteShowsTheProgram() {
        String program = note();
        // The note is emptied first so the assertion below shows that tapping a row writes the
        // program back.
        Screen.type(app, R.id.editor_rench_note, "");
        Screen.tapRow(app, R.id.list_rench, 2);
        // Spaces are squeezed because the row pads its columns; 36.661 / 2 and 8 lie on the radius
        // 15 + 5 = 20 circle.
        assertEquals("X-36.661 C-8", rows().get(2).replaceAll(" +", " "));
        assertEquals(program, note());
    }

    @Test
    public void longPressOnEachIconShowsItsHelp() {
        int[] icons = { R.id.iview_rench_work_dia, R.id.iview_rench_leadin, R.id.iview_rench_angle };
        String[] texts = { "The flats are cut", "The lead-in moves", "The angle turns" };
        for (int i = 0; i < icons.length; i++) {
            app.findViewById(icons[i]).performLongClick();
            android.view.View help = Screen.latestDialog().getWindow().getDecorView();
            assertTrue(Screen.texts(help).contains(texts[i]));
            // Each of these help dialogs holds exactly one picture.
            assertEquals(1, Screen.pictures(help));
        }
    }

    @Test
    public void longPressOnCalculateClearsFieldsListAndNote() {
        // The long-press handler returns false, so the long press is not reported as consumed.
        assertFalse(app.findViewById(R.id.button_tertiary).performLongClick());
        assertEquals("", Screen.text(app, R.id.editor_rench_work_dia));
        assertEquals("", Screen.text(app, R.id.editor_rench_angle));
        assertEquals(0, rows().size());
        assertEquals("", note());
    }
}
