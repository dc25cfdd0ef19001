package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;

/**
 * Handles clicks of the primary button.
 *
 */
class PrimaryActionListener implements View.OnClickListener {

    final PolarInterpolation owner;

    PrimaryActionListener(PolarInterpolation app) {
        this.owner = app;
    }

    /**
     * Removes the selected point once the editor's list adapter exists.
     */
    @Override
    public void onClick(View v) {
        // Does nothing until the editor's list adapter has been created, so an early tap is
        // ignored.
        if (owner.editor.pointAdapter != null) {
            owner.editor.removeSelectedPoint();
        }
    }
}
