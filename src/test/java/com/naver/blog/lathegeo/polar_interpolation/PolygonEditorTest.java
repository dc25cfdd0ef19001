/*
 * Tests the polygon editor on the first tab, where a side count and a size give a list of vertex
 * rows and a lathe program in the note field. Each test starts from a hexagon of six sides and
 * size 20. It checks the row and block texts, the G2 and G3 direction, rounding with lead-in and
 * overlap, tilting, help dialogs and the colour of a tapped row's block.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PolygonEditorTest {

    private PolarInterpolation app;

    @Before
    public void startAndTypeAHexagon() {
        app = Screen.start();
        Screen.type(app, R.id.editor_polygon_n, "6");
        Screen.type(app, R.id.editor_polygon_ex, "20");
    }

    private List<String> rows() {
        return Screen.rows(app, R.id.list_polygon_coors);
    }

    private String note() {
        return Screen.text(app, R.id.editor_polygon_note);
    }

    /** The vertex rows 1 to 7 without their numbers. */
    private List<String> vertices() {
        List<String> vertices = new ArrayList<String>();
        // Indices 1 to 7 skip the in> row at 0 and the out> row at 8.
        for (String row : rows().subList(1, 8)) {
            // The label is cut off so that reversing the list compares coordinates only.
            vertices.add(row.substring(row.indexOf(": ") + 2));
        }
        return vertices;
    }

    @Test
    public void hexagonListsItsVerticesAndWritesTheProgram() {
        // The inner size follows from the outer one: 20 * cos(180 / 6) = 17.321.
        assertEquals("17.321", Screen.text(app, R.id.editor_polygon_in));
        List<String> rows = rows();
        assertEquals(9, rows.size());
        assertTrue(rows.get(0).startsWith("in>"));
        // A vertex at (5, -8.66) on the radius-10 circle shows as X10 C-8.66, and the vertex at
        // (10, 0) shows as X20 C0 below, so X carries twice the horizontal coordinate.
        assertEquals("1: X10  C-8.66", rows.get(1));
        assertEquals("6: X20  C0", rows.get(6));
        assertTrue(rows.get(8).startsWith("out>"));
        assertTrue(note().startsWith("G0G98G40X10Z10C0;\nG12.1;\nG1X10C-8.66F3000;\nZ(-w);\nX10F500;\nX-10;\n"));
        assertTrue(note().endsWith("X20C0;\nX10C-8.66;\nX10C-8.66;\nZ10.0F3000;\nG13.1;"));

        Screen.type(app, R.id.editor_polygon_in, "10");
        // Typing the inner size recalculates the outer one: 10 / cos(30 degrees) = 11.547.
        assertEquals("11.547", Screen.text(app, R.id.editor_polygon_ex));
    }

    @Test
    public void g3RunsTheVerticesTheOtherWay() {
        List<String> g2 = vertices();
        app.findViewById(R.id.radio_g3).performClick();
        List<String> g3 = vertices();
        Collections.reverse(g2);
        assertEquals(g2, g3);
    }

    @Test
    public void leadInWritesArcBlocksAndOverlapAddsAThirdExitPoint() {
        // Overlap only takes input once a rounding is set.
        assertFalse(app.findViewById(R.id.editor_polygon_overlap).isFocusable());
        Screen.type(app, R.id.editor_polygon_tool_size, "6");
        Screen.type(app, R.id.editor_polygon_round, "2");
        assertTrue(app.findViewById(R.id.editor_polygon_overlap).isFocusable());
        // Tool size and rounding together grow the list from 9 to 16 rows.
        assertEquals(16, rows().size());
        assertTrue(note().contains("X-7.691;\nG2X-16.351C-9.16R5;\nG1X-24.041C-2.5;\n"));
        assertTrue(note().endsWith("G2X7.691C-11.66R5;\nG3X1.691C-14.66R3;\nG1X1.691C-12.972;\nZ10.0F3000;\nG13.1;"));

        Screen.type(app, R.id.editor_polygon_overlap, "1");
        List<String> rows = rows();
        // An overlap adds one more exit row, so the last three rows are all out> rows.
        assertEquals(17, rows.size());
        assertTrue(rows.get(14).startsWith("out>") && rows.get(15).startsWith("out>") && rows.get(16).startsWith("out>"));
        String[] footer = note().split("\n");
        // Counting back from the end, G13.1 is last, then Z10.0F3000, then one line, then the G3
        // arc, and before it the G1 overlap move.
        assertTrue(footer[footer.length - 5].startsWith("G1X"));
        assertTrue(footer[footer.length - 4].startsWith("G3X"));

        app.findViewById(R.id.radio_g3).performClick();
        assertTrue(note().contains("G3X") && note().contains("R5;"));
        // After switching to G3 the R5 arcs are cut with G3, and none is followed by a G2 block.
        assertFalse(note().contains("R5;\nG2"));

        Screen.type(app, R.id.editor_polygon_round, "");
        // Clearing the rounding locks the overlap field again, empties it and takes the list back
        // to nine rows.
        assertFalse(app.findViewById(R.id.editor_polygon_overlap).isFocusable());
        assertEquals("", Screen.text(app, R.id.editor_polygon_overlap));
        assertEquals(9, rows().size());

        // The exit move after the closing arc writes only what changes from the arc's end.
        app.findViewById(R.id.radio_g2).performClick();
        Screen.type(app, R.id.editor_polygon_n, "3");
        Screen.type(app, R.id.editor_polygon_ex, "10");
        Screen.type(app, R.id.editor_polygon_tool_size, "2");
        Screen.type(app, R.id.editor_polygon_round, "1");
        // The exit move is written as G1C-5.783 with no X, since X stays at 3.196 from the end of
        // the arc.
        assertTrue(note().endsWith("G3X3.196C-4.5R1;\nG1C-5.783;\nZ10.0F3000;\nG13.1;"));
    }

    @Test
    public void tiltingTurnsThePolygonAndTheIconSetsHalfTheLargest() {
        String untilted = rows().get(1);
        Screen.type(app, R.id.editor_polygon_tilting, "30");
        // Tilting by 30 degrees must change the first vertex row.
        assertFalse(untilted.equals(rows().get(1)));
        app.findViewById(R.id.iview_polygon_tilting).performClick();
        // For six sides the icon writes 60.0 into the tilting field.
        assertEquals("60.0", Screen.text(app, R.id.editor_polygon_tilting));
    }

    @Test
    public void aTappedRowShowsItsBlockGreenAtTheEnds() {
        Screen.tapRow(app, R.id.list_polygon_coors, 0);
        assertTrue(note().startsWith("G0G98G40X10Z10C0;"));
        // Row 0 is the in> row, whose block is shown green.
        assertEquals(Color.rgb(0, 140, 0), color());
        Screen.tapRow(app, R.id.list_polygon_coors, 2);
        // A middle row shows only its own block, in dark grey.
        assertEquals("X-10;\n", note());
        assertEquals(Color.rgb(70, 70, 70), color());
        assertTrue(rows().get(2).startsWith("X-10"));
    }

    private int color() {
        // The note is read from the editor's text for the selected row, and the first foreground
        // colour span gives its colour.
        Spanned note = (Spanned) app.editor.getItemText(((PolygonEditor) app.editor).adapter.selected);
        return note.getSpans(0, note.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void longPressOnEachIconShowsItsHelp() {
        app.findViewById(R.id.iview_polygon_count).performLongClick();
        AlertDialog help = Screen.latestDialog();
        assertTrue(Screen.texts(help.getWindow().getDecorView()).contains("Coordinates"));
        // The count help shows three pictures, while the tilting help below shows one.
        assertEquals(3, Screen.pictures(help.getWindow().getDecorView()));
        app.findViewById(R.id.imgView_polygon_leadin).performLongClick();
        assertTrue(Screen.texts(Screen.latestDialog().getWindow().getDecorView()).contains("Lead-in"));
        app.findViewById(R.id.iview_polygon_tilting).performLongClick();
        help = Screen.latestDialog();
        assertTrue(Screen.texts(help.getWindow().getDecorView()).contains("Tilting turns the polygon"));
        assertEquals(1, Screen.pictures(help.getWindow().getDecorView()));
    }

    @Test
    public void tooFewSidesOrNoRadiusLeaveListAndNoteEmpty() {
        // Two sides are too few, so the list and note are both empty.
        Screen.type(app, R.id.editor_polygon_n, "2");
        assertEquals(0, rows().size());
        assertEquals("", note());
        Screen.type(app, R.id.editor_polygon_n, "6");
        // With the side count back at six, an empty size alone also empties both.
        Screen.type(app, R.id.editor_polygon_ex, "");
        assertEquals(0, rows().size());
        assertEquals("", note());
    }
}
