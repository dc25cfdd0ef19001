package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;

/**
 * Handles a user's long click on the tertiary button.
 *
 */
class LongPressActionListener implements View.OnLongClickListener {

    final PolarInterpolation owner;

    LongPressActionListener(PolarInterpolation app) {
        this.owner = app;
    }

    /**
     * Clears all content of the editor.
     */
    @Override
    public boolean onLongClick(View v) {
        // Nothing is cleared when no editor is attached.
        if (owner.editor != null) {
            owner.editor.clearAll();
        }
        // Returning false leaves the long press unconsumed, so Android may still deliver the
        // ordinary click on release.
        return false;
    }
}
