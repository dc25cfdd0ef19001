package com.naver.blog.lathegeo.polar_interpolation;

/**
 * A point of the points editor: x and y with the added angle alpha, and what calculate() finds
 * for it, the diameter phi and the C angle theta.
 */
class AngledPolarPoint extends PolarPoint {

    float alpha;
    float phi;
    float theta;

    public AngledPolarPoint(int i, float x, float y, float alpha, float phi, float theta) {
        super(i, x, y);
        this.alpha = alpha;
        this.phi = phi;
        this.theta = theta;
    }

    float getAlpha() {
        return alpha;
    }

    float getPhi() {
        return phi;
    }

    float getTheta() {
        return theta;
    }
}
