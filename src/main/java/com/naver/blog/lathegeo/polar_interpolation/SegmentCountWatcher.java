/*
 * Keeps the editor's segment count in step with a text field and recomputes the angle step on
 * every change.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.text.Editable;
import android.text.TextWatcher;

class SegmentCountWatcher implements TextWatcher {

    final PolarEditor owner;

    SegmentCountWatcher(PolarEditor owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text that is empty or not an integer sets the count to 0.
        try {
            owner.segmentCount = Integer.valueOf(s.toString()).intValue();
        } catch (NumberFormatException error) {
            owner.segmentCount = 0;
        }
        owner.pointAdapter.clear();
        // For example, 12 segments give a step of 30.
        owner.angleStep = 360f / owner.segmentCount;
        owner.refresh();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        // Nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing to do
    }

}
