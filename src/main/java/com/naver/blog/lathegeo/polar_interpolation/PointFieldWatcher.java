/*
 * Writes a parsed field value into the points editor's selected point; field picks X, Y or, for an
 * angled point only, alpha.
 */
package com.naver.blog.lathegeo.polar_interpolation;

/**
 * Writes the typed X, Y or angle into the selected point of the points editor.
 */
class PointFieldWatcher extends FloatFieldWatcher<PolarEditor> {

    static final int X = 0;
    static final int Y = 1;
    static final int ANGLE = 2;

    private final int field;

    PointFieldWatcher(PolarEditor owner, int field) {
        super(owner);
        this.field = field;
    }

    @Override
    void store(float value) {
        // With no selection (-1), or an index past the list, the value is dropped, though the base
        // watcher still calls regenerate.
        if (editor.selectedIndex < 0 || editor.selectedIndex >= editor.points.size()) {
            return;
        }
        PolarPoint p = editor.points.get(editor.selectedIndex);
        if (field == X) {
            p.xCoord = value;
        } else if (field == Y) {
            p.yCoord = value;
        } else if (p instanceof AngledPolarPoint) {
            ((AngledPolarPoint) p).alpha = value;
        }
    }
}
