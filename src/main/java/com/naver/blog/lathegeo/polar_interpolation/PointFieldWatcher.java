package com.naver.blog.lathegeo.polar_interpolation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the typed X, Y or angle into the selected point of the points editor.
 */
class PointFieldWatcher implements TextWatcher {

    static final int X = 0;
    static final int Y = 1;
    static final int ANGLE = 2;

    final PolarEditor owner;
    private final int field;

    PointFieldWatcher(PolarEditor owner, int field) {
        this.owner = owner;
        this.field = field;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (owner.selectedIndex < 0 || owner.selectedIndex >= owner.points.size()) {
            return;
        }
        float value;
        try {
            value = Float.valueOf(s.toString()).floatValue();
        } catch (NumberFormatException error) {
            value = 0f;
        }
        PolarPoint p = owner.points.get(owner.selectedIndex);
        if (field == X) {
            p.xCoord = value;
        } else if (field == Y) {
            p.yCoord = value;
        } else if (p instanceof AngledPolarPoint) {
            ((AngledPolarPoint) p).alpha = value;
        }
        owner.regenerate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
