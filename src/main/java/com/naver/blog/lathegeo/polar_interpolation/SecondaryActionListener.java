package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;

/**
 * Handles clicks of the secondary button.
 *
 */
class SecondaryActionListener implements View.OnClickListener {

    final PolarInterpolation owner;

    SecondaryActionListener(PolarInterpolation app) {
        this.owner = app;
    }

    /**
     * Resets the editor's points once its list adapter exists.
     */
    @Override
    public void onClick(View v) {
        // Ignored until the editor's list adapter exists, so no reset runs before setup.
        if (owner.editor.pointAdapter != null) {
            owner.editor.resetPoints();
        }
    }
}
