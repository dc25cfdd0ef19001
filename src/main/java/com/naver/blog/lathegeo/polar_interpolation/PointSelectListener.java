package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;
import android.widget.AdapterView;

/**
 * Adapts a user's touch of a row in the list view.
 *
 */
class PointSelectListener implements AdapterView.OnItemClickListener {

    final PolarEditor owner;

    PointSelectListener(PolarEditor owner) {
        this.owner = owner;
    }

    /**
     * This method is called when user taps an item in the list view.
     * @param parent    The ListView
     * @param view
     * @param position  The position of the item.
     * @param id    The index of the item in the list.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position,
            long id) {
        // Selection is stored before notifyDataSetChanged so the redrawn rows read the new
        // selected.
        owner.pointAdapter.selected = position; // list view 의 선택된 포인트 표시
        owner.selectedIndex = position;
        owner.pointAdapter.notifyDataSetChanged();

        if (owner.mode == 131) {

            // In mode 131 every item is expected to be an AngledPolarPoint; any other type throws
            // ClassCastException here.
            AngledPolarPoint tap = (AngledPolarPoint) owner.pointAdapter.getItem(position);

            // The watcher is detached while the field is filled in code, so this setText does not
            // reach xWatcher; the y and angle fields follow the same pattern.
            owner.xField.removeTextChangedListener(owner.xWatcher);
            owner.xField.setText(owner.formatter.format(tap.getXCoord()));
            owner.xField.addTextChangedListener(owner.xWatcher);

            owner.yField.removeTextChangedListener(owner.yWatcher);
            owner.yField.setText(owner.formatter.format(tap.getYCoord()));
            owner.yField.addTextChangedListener(owner.yWatcher);

            owner.angleField.removeTextChangedListener(owner.angleWatcher);
            owner.angleField.setText(owner.formatter.format(tap.getAlpha()));
            owner.angleField.addTextChangedListener(owner.angleWatcher);
        }
    }
}
