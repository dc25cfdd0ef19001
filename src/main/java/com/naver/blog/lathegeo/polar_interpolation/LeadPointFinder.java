/*
 * Places the polygon vertices at pivotRadius on the angles from the editor's angleAt. It also
 * finds where the lines through the first and last edges cross a circle around the origin, giving
 * the two end points that regenerate puts before and after the path.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.graphics.PointF;

class LeadPointFinder {

	final PolygonEditor editor;

	LeadPointFinder (PolygonEditor editor) {
		this.editor = editor;
	}

	private final float offsetX (float angle) {
		return (float) TrigMath.sideOpposite(editor.pivotRadius, angle);
	}

	private final float offsetY (float angle) {
		return (float) TrigMath.sideAdjacent(editor.pivotRadius, angle);
	}

	final PointF pointAt (int i) {
		float a = editor.angleAt (i);
		float x = offsetX (a);
		float y = offsetY (a);
		// offsetY, the adjacent side, becomes x, and offsetX, the opposite side, becomes y.
		return new PointF (y, x);
	}

	final PointF[] leadPoints () {
		// Fewer than three sides is rejected with a NullPointerException that carries a message.
		if (editor.sideCount < 3) {
			throw new NullPointerException ("Can not calculate Lead in/out point objects.");
		}

		PointF p[] = new PointF[2];
		PointF p1 = pointAt (0);
		PointF p2 = pointAt (1);
		PointF p3 = pointAt (editor.sideCount-1);

		float h = (float) TrigMath.hypotenuseFromOpposite((editor.toolSize)/2f, editor.maxTilting/2f);
		float i2 = editor.externalRadius/2f + h;
		float roundingRadius = (editor.externalRadius + editor.toolSize)/2f + editor.rounding;
		// use the larger of the two radii
		if (!(roundingRadius < i2)) {
			i2 = roundingRadius;
		}
		LineCircleIntersector intersections = new LineCircleIntersector ();
		// Slot 0 takes the first crossing of the edge from vertex 0 to 1, and slot 1 takes the
		// second crossing of the edge from the last vertex to vertex 0; a slot stays null unless
		// there are exactly two crossings.
		if (2 == intersections.intersectLineCircle (0, 0, i2, p1.x, p1.y, p2.x, p2.y)) {
			p[0] = new PointF (intersections.firstX, intersections.firstY);
		}

		if (2 == intersections.intersectLineCircle (0, 0, i2, p3.x, p3.y, p1.x, p1.y)) {
			p[1] = new PointF (intersections.secondX, intersections.secondY);
		}
		return p;
	}

}
