package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;

/**
 * Handles a user's tap on the tertiary button.
 *
 */
class TertiaryActionListener implements View.OnClickListener {

    final PolarInterpolation owner;

    TertiaryActionListener(PolarInterpolation app) {
        this.owner = app;
    }

    /**
     * Triggers the editor's calculation.
     */
    @Override
    public void onClick(View v) {
        // Does nothing when no editor is attached yet.
        if (owner.editor != null) {
            owner.editor.calculate();
        }
    }
}
