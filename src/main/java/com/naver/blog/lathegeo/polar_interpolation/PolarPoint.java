/*
 * Holds one point as an index, X and Y coordinates and a radius, and can be serialized and cloned.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.graphics.PointF;

import java.io.Serializable;

class PolarPoint implements Serializable, Cloneable {

    int index; // This helps a user find a particular table row.
    float xCoord;
    float yCoord;
    float radius;

    public PolarPoint() {
        // With no arguments, the point sits at the origin with index -1 and radius 0.
        this(-1, 0f, 0f);
    }

    public PolarPoint(int i, float x, float y) {
        this(i, x, y, 0f);
    }

    public PolarPoint(int i, float x, float y, float r) {
        index = i;
        xCoord = x;
        yCoord = y;
        radius = r;
    }
    
    public PolarPoint(int i, PointF xy) {
        // A null PointF gives the origin.
        this(i, xy == null? 0f : xy.x, xy == null? 0f : xy.y);
    }

    void setRadius(float r) {
        radius = r;
    }

    float getXCoord() {
        return xCoord;
    }

    float getYCoord() {
        return yCoord;
    }

    float getRadius() {
        return radius;
    }
}
