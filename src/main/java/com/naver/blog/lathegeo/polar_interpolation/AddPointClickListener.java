package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;

/**
 * Handles user tapping the Add button.
 *
 */
class AddPointClickListener implements View.OnClickListener {

    final PolarEditor owner;
    private final PointListAdapter adapter;

    AddPointClickListener(PolarEditor owner, PointListAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    /**
     * 버튼을 누르면 0을 기준으로 한 PolarPoint 를 생성하고, 포인트 리스트에 더해준다.
     * 좌표값이 기록된 TextView 를 새로 추가된 포인트의 값들로 갱신해준다.
     */
    @Override
    public void onClick(View v) {
        // Only mode 131 adds a point; in any other mode the tap does nothing.
        if (owner.mode == 131) {

            // The count is read before the add, so it equals the new point's position, e.g. 3
            // existing points give index 3.
            int newIndex = adapter.getCount();
            AngledPolarPoint newPoint = new AngledPolarPoint(newIndex,
                    0f, 0f, 0f, 0f, 0f);
            owner.points.add(newPoint);

            adapter.notifyDataSetChanged();
            owner.pointList.setSelection(newIndex);
            adapter.selected = newIndex;
            owner.selectedIndex = newIndex;

            // The fields show zero to match the all-zero point just added.
            owner.xField.setText("0");
            owner.yField.setText("0");
            owner.angleField.setText("0");
        }
    }
}
