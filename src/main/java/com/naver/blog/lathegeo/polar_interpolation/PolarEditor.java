package com.naver.blog.lathegeo.polar_interpolation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Editor of free points (Points tab). In mode 131 the rows are angled points, which calculate()
 * turns into a diameter and a C angle; in mode 121 the rows show X, Y and R.
 */
class PolarEditor extends EditorBase implements CompoundButton.OnCheckedChangeListener {

    int mode = 131;
    int selectedIndex = -1;
    int segmentCount;
    float angleStep;

    ListView pointList;
    EditText xField, yField, angleField;
    TextWatcher xWatcher, yWatcher, angleWatcher;
    private EditText segmentField;

    PolarEditor(PolarInterpolation pinter) {
        super(pinter);

        noteView = (EditText) pinter.findViewById(R.id.editor_points_note);
        pointList = (ListView) pinter.findViewById(R.id.list_points);
        points = new ArrayList<PolarPoint>();
        PointListAdapter listAdapter = new PointListAdapter(this, pinter, R.layout.list_item_coor, points);
        pointAdapter = listAdapter;
        adapter = listAdapter;
        pointList.setAdapter(listAdapter);
        pointList.setOnItemClickListener(new PointSelectListener(this));

        xWatcher = new PointFieldWatcher(this, PointFieldWatcher.X);
        yWatcher = new PointFieldWatcher(this, PointFieldWatcher.Y);
        angleWatcher = new PointFieldWatcher(this, PointFieldWatcher.ANGLE);
        xField = (EditText) pinter.findViewById(R.id.editor_points_x);
        xField.addTextChangedListener(xWatcher);
        yField = (EditText) pinter.findViewById(R.id.editor_points_y);
        yField.addTextChangedListener(yWatcher);
        angleField = (EditText) pinter.findViewById(R.id.editor_points_angle);
        angleField.addTextChangedListener(angleWatcher);

        segmentField = (EditText) pinter.findViewById(R.id.editor_points_segments);
        segmentField.addTextChangedListener(new SegmentCountWatcher(this));

        CheckBox modeCheck = (CheckBox) pinter.findViewById(R.id.check_points_xyr);
        modeCheck.setOnCheckedChangeListener(this);

        Button add = (Button) pinter.findViewById(R.id.button_points_add);
        add.setOnClickListener(new AddPointClickListener(this, listAdapter));
    }

    /** The check box shows the rows as X/Y/R (121); unchecked they are angled points (131). */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        mode = checked ? 121 : 131;
        pointAdapter.notifyDataSetChanged();
    }

    /** Rebuilds the list from the segment count: point i lies at angle i * angleStep. */
    void refresh() {
        points.clear();
        for (int i = 0; i < segmentCount; i++) {
            points.add(new AngledPolarPoint(i, 0f, 0f, i * angleStep, 0f, 0f));
        }
        select(-1);
    }

    private void select(int position) {
        selectedIndex = position;
        pointAdapter.selected = position;
        pointAdapter.notifyDataSetChanged();
    }

    @Override
    void regenerate() {
        pointAdapter.notifyDataSetChanged();
    }

    @Override
    void removeSelectedPoint() {
        if (selectedIndex >= 0 && selectedIndex < points.size()) {
            points.remove(selectedIndex);
            select(-1);
        }
    }

    @Override
    void resetPoints() {
        refresh();
        noteView.setText("");
    }

    /** The emptied segment count also empties the list, through its watcher. */
    @Override
    void reset() {
        segmentField.setText("");
        xField.setText("");
        yField.setText("");
        angleField.setText("");
        noteView.setText("");
    }

    /**
     * Fills each point's diameter (twice its distance from the centre) and C angle (its polar
     * angle in degrees plus alpha), then lists them in the note.
     */
    @Override
    void calculate() {
        for (PolarPoint p : points) {
            if (p instanceof AngledPolarPoint) {
                AngledPolarPoint a = (AngledPolarPoint) p;
                a.phi = (float) (2 * Math.sqrt(a.xCoord * a.xCoord + a.yCoord * a.yCoord));
                a.theta = (float) Math.toDegrees(Math.atan2(a.yCoord, a.xCoord)) + a.alpha;
            }
        }
        pointAdapter.notifyDataSetChanged();
        noteView.setText(buildProgram());
    }

    /** One block a point: X the diameter, C the angle. */
    @Override
    Editable buildProgram() {
        Editable text = Editable.Factory.getInstance().newEditable("");
        for (PolarPoint p : points) {
            if (p instanceof AngledPolarPoint) {
                AngledPolarPoint a = (AngledPolarPoint) p;
                text.append("X").append(formatter.format(a.phi));
                text.append("C").append(formatter.format(a.theta)).append(";\n");
            }
        }
        return text;
    }

    @Override
    void readState(ObjectInputStream in) throws IOException {
        int size = in.readInt();
        points.clear();
        for (int i = 0; i < size; i++) {
            points.add(new AngledPolarPoint(i, in.readFloat(), in.readFloat(), in.readFloat(), 0f, 0f));
        }
        select(-1);
    }

    /** The count, then x, y and alpha of each point. */
    @Override
    void writeState(ObjectOutputStream out) throws IOException {
        out.writeInt(points.size());
        for (PolarPoint p : points) {
            out.writeFloat(p.xCoord);
            out.writeFloat(p.yCoord);
            out.writeFloat(p instanceof AngledPolarPoint ? ((AngledPolarPoint) p).alpha : 0f);
        }
    }
}
