/*
 * Tests the points editor on the third tab, where each row holds X, Y and an angle and calculating
 * adds a polar length and angle. Points come from the add button or from a segment count. The
 * primary button removes the selected row, the secondary button resets the list, the tertiary
 * button calculates and a long press on it clears the tab. Rows are read through the list's
 * adapter views.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PolarEditorTest {

    private PolarInterpolation app;

    @Before
    public void startOnThePointsTab() {
        app = Screen.start();
        // Index 2 selects the points editor, as the start test also checks.
        app.tabHost.setCurrentTab(2);
    }

    private List<String> rows() {
        return Screen.rows(app, R.id.list_points);
    }

    private void click(int id) {
        app.findViewById(id).performClick();
    }

    @Test
    public void addedPointsAreEditedAndCalculated() {
        for (int i = 0; i < 3; i++) {
            click(R.id.button_points_add);
        }
        assertEquals(3, rows().size());
        // The last added point becomes the selected one.
        assertEquals(2, app.editor.pointAdapter.selected);
        assertEquals("0", Screen.text(app, R.id.editor_points_x));

        Screen.tapRow(app, R.id.list_points, 1);
        Screen.type(app, R.id.editor_points_x, "10");
        Screen.type(app, R.id.editor_points_y, "5");
        Screen.type(app, R.id.editor_points_angle, "30");
        // Typing into the fields updates the selected row at once, before any calculation.
        assertTrue(rows().get(1).startsWith("1: X10, Y5, A30"));

        click(R.id.button_tertiary);
        // Worked values: the length of (10, 5) is 11.180, doubled 22.361, and atan2(5, 10) is
        // 26.565 degrees, plus the point's 30 gives 56.565.
        assertEquals("1: X10, Y5, A30 Φ 22.361    ∠56.565", rows().get(1));
        // Points never edited are written as X0C0, each on its own block line.
        assertEquals("X0C0;\nX22.361C56.565;\nX0C0;\n", Screen.text(app, R.id.editor_points_note));

        Screen.tapRow(app, R.id.list_points, 0);
        assertEquals("0", Screen.text(app, R.id.editor_points_angle));
        click(R.id.button_primary);
        assertEquals(2, rows().size());
        // The remaining row keeps its label 1, so labels are not renumbered after removal.
        assertTrue(rows().get(0).startsWith("1: X10"));
    }

    @Test
    public void segmentCountRebuildsTheListAndResetReturnsToIt() {
        Screen.type(app, R.id.editor_points_segments, "4");
        // Four segments give angles in steps of 360 / 4 = 90, starting at 0.
        assertEquals(Arrays.asList("0: X0, Y0, A0 Φ 0   ∠0", "1: X0, Y0, A90 Φ 0   ∠0",
                "2: X0, Y0, A180 Φ 0   ∠0", "3: X0, Y0, A270 Φ 0   ∠0"), rows());

        Screen.tapRow(app, R.id.list_points, 3);
        Screen.type(app, R.id.editor_points_x, "7");
        click(R.id.button_primary);
        // The second press removes nothing more, so four rows drop only to three.
        click(R.id.button_primary);
        assertEquals(3, rows().size());
        click(R.id.button_secondary);
        // Reset rebuilds the rows from the segment count, so the typed X of 7 is gone again.
        assertEquals(4, rows().size());
        assertEquals("3: X0, Y0, A270 Φ 0   ∠0", rows().get(3));

        // An empty segment count leaves no rows.
        Screen.type(app, R.id.editor_points_segments, "");
        assertEquals(0, rows().size());
    }

    @Test
    public void xyrModeShowsPlainRowsAndAddsNothing() {
        Screen.type(app, R.id.editor_points_segments, "2");
        // The XYR box switches the rows to plain X and Y text without the angle.
        click(R.id.check_points_xyr);
        assertEquals(Arrays.asList("0: X0  Y0", "1: X0  Y0"), rows());
        // While XYR is ticked, the add button adds no row.
        click(R.id.button_points_add);
        assertEquals(2, rows().size());
        click(R.id.check_points_xyr);
        click(R.id.button_points_add);
        assertEquals(3, rows().size());
    }

    @Test
    public void longPressOnCalculateClearsEverything() {
        Screen.type(app, R.id.editor_points_segments, "3");
        Screen.tapRow(app, R.id.list_points, 1);
        Screen.type(app, R.id.editor_points_y, "4");
        click(R.id.button_tertiary);
        // The long press follows a calculation, so it must also clear the produced note.
        app.findViewById(R.id.button_tertiary).performLongClick();
        assertEquals(0, rows().size());
        assertEquals("", Screen.text(app, R.id.editor_points_segments));
        assertEquals("", Screen.text(app, R.id.editor_points_y));
        assertEquals("", Screen.text(app, R.id.editor_points_note));
    }

    @Test
    public void removeAndResetLeaveTheOtherTabsAlone() {
        app.tabHost.setCurrentTab(0);
        Screen.type(app, R.id.editor_polygon_n, "6");
        Screen.type(app, R.id.editor_polygon_ex, "20");
        click(R.id.button_primary);
        click(R.id.button_secondary);
        // The primary and secondary buttons on the polygon tab leave its nine rows in place.
        assertEquals(9, Screen.rows(app, R.id.list_polygon_coors).size());
        app.tabHost.setCurrentTab(1);
        click(R.id.button_primary);
        click(R.id.button_secondary);
        click(R.id.button_tertiary);
        // No rench fields were typed, so the rench list stays empty after all three buttons.
        assertEquals(0, Screen.rows(app, R.id.list_rench).size());
    }
}
