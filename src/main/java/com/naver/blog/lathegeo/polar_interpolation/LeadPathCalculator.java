/*
 * Builds the geometry for the lead branch of PolygonEditor.regenerate: the first point, the
 * crossings of each edge with a circle around the origin, and the trailing lead path as flat float
 * arrays that regenerate copies into PolarPoints. Vertices come from a LeadPointFinder. Editor
 * values are read at call time, except circleRadius, which is fixed in the constructor.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.graphics.PointF;

class LeadPathCalculator {

	final PolygonEditor editor;

	/**
	 * Radius of the circle that edgeIntersections cuts each edge with, set once from leadIn,
	 * toolSize, maxTilting and externalRadius.
	 */
	float circleRadius;
	LineCircleIntersector intersector;
	LeadPointFinder leadCalc;

	public LeadPathCalculator (PolygonEditor editor) {
		this.editor = editor;

		float o = editor.leadIn + editor.toolSize/2f;
		// For six sides maxTilting is 120, so t is 90 - 60 = 30.
		float t = 90f - editor.maxTilting/2f;
		float ea = (float) TrigMath.hypotenuseFromAdjacent(editor.leadIn, t) - 
			(float) TrigMath.sideAdjacent(o, t);
		float eo = (float) (TrigMath.sideOpposite(o, t));
		circleRadius = (float) (TrigMath.hypotenuseFromAdjacent(
				editor.externalRadius/2f-ea, (float) (TrigMath.arcTangentDeg((editor.externalRadius/2f-ea), eo))));
		intersector = new LineCircleIntersector ();
		leadCalc = new LeadPointFinder (editor);
	}

	/**
	 * Direction 111 enters at the second lead point, other directions at the first.
	 */
	final PointF leadPoint () {
		PointF[] points = leadCalc.leadPoints ();
		return editor.getDirection () == 111 ?
				points[1] : points[0];
	}

	final float[] leadPathTo (PointF to) {
		if (to == null) { throw new NullPointerException (); }

		// Result slots: 0 and 1 hold the offset point, 2 holds half the tool size, and 3 and 4
		// hold the first crossing with radius i2, left at 0 when the line misses.
		float a[] = new float[5];
		float step = (float) TrigMath.hypotenuseFromOpposite (editor.toolSize/2f, 45);
		// With maxTilting 120 and tilting 60 this is 45 + 90 - 60 = 75.
		float angle = 45 + (90 - (editor.maxTilting-editor.tilting));
		float ly = editor.toolSize/2;
		a[2] = ly;
		float dy = (float) TrigMath.sideOpposite(step, angle);
		float dx = (float) TrigMath.sideAdjacent (step, angle);
		a[0] = to.x + dx;
		a[1] = to.y + dy;
		editor.log (String.valueOf (dy) + ", " + dx + " ->> " + a[0] + ", " + a[1]);

		PointF c = new PointF ((float) TrigMath.sideAdjacent (editor.toolSize/2f, 90+(90-(editor.maxTilting-editor.tilting))) + to.x,
						(float) TrigMath.sideOpposite(editor.toolSize/2f, 90+(90-(editor.maxTilting-editor.tilting))) + to.y);

		float i2 = (editor.externalRadius+editor.toolSize)/2f + editor.rounding;

		LineCircleIntersector intersections = new LineCircleIntersector ();
		// The line runs from the offset point through c, and only the first intersection is kept.
		if (intersections.intersectLineCircle (0, 0, i2, a[0], a[1], c.x, c.y) > 0) {
			a[3] = intersections.firstX;
			a[4] = intersections.firstY;
		}
		
		return a;
	}

	final float[] leadPathAt (PointF to, float tilting) {
		if (to == null) { throw new NullPointerException (); }

		float angle;
		float step = (float) TrigMath.hypotenuseFromOpposite (editor.toolSize/2f, 45);
		// Same slot layout as leadPathTo, but the angles come from the tilting argument: tilting
		// 60 gives -75 here and -120 for c.
		angle = tilting - 90 - 45;
		float ly = editor.toolSize/2;
		float x = (float) TrigMath.sideAdjacent (step, angle) + to.x;
		float y = (float) TrigMath.sideOpposite(step, angle) + to.y;

		angle = -(180 - tilting);
		PointF c = new PointF ((float) TrigMath.sideAdjacent (editor.toolSize/2f, angle) + to.x,
						(float) TrigMath.sideOpposite(editor.toolSize/2f, angle) + to.y);

		float i2 = (editor.externalRadius+editor.toolSize)/2f + editor.rounding;

		LineCircleIntersector intersections = new LineCircleIntersector ();
		float a[] = new float[5];
		if (intersections.intersectLineCircle (0, 0, i2, x, y, c.x, c.y) > 0) {
			a[3] = intersections.firstX;
			a[4] = intersections.firstY;
		}
		a[0] = x;
		a[1] = y;
		a[2] = ly;
		
		return a;
	}

	final float[] leadPathRounded (PointF to, float tilting, float round) {
		// Steps back from to by round along tilting, then appends the leadPathAt array for that
		// point, giving seven slots: 0-1 for the stepped point and 2-6 for leadPathAt. A null to
		// throws NullPointerException on to.x.
		float oa = (float) TrigMath.sideOpposite(round, tilting);
		float x = (float) TrigMath.sideAdjacent(round, tilting);
		float a[] = new float[7];
		a[0] = to.x - x;
		a[1] = to.y - oa;
		PointF o = new PointF (a[0], a[1]);

		float b[] = leadPathAt (o, tilting);

		a[2] = b[0];
		a[3] = b[1];
		a[4] = b[2];
		a[5] = b[3];
		a[6] = b[4];

		return a;
	}

	final PointF[] edgeIntersections (int p1, int p2) {
		PointF a = leadCalc.pointAt (p1);
		PointF b = leadCalc.pointAt (p2);
		PointF p[] = new PointF[2];
		// Both entries stay null unless the edge line crosses the circle exactly twice;
		// intersector is shared, so its coordinates are copied out before the next call.
		if (2 == intersector.intersectLineCircle (0, 0, circleRadius, a.x, a.y, b.x, b.y)) {
			p[0] = new PointF (intersector.firstX, intersector.firstY);
			p[1] = new PointF (intersector.secondX, intersector.secondY);
		}
		return p;
	}

	final float[] leadPathArc (PointF to, float tilting, float round) {
		// Like leadPathRounded, but steps forward from to at 180 - (maxTilting - tilting) and
		// appends leadPathTo, which does not take the tilting argument.
		float angle = 180 - (editor.maxTilting - tilting);
		float oa = (float) TrigMath.sideOpposite(round, angle);
		float x = (float) TrigMath.sideAdjacent(round, angle);
		float a[] = new float[7];
		a[0] = x + to.x;
		a[1] = oa + to.y;
		PointF o = new PointF (a[0], a[1]);

		float b[] = leadPathTo (o);

		a[2] = b[0];
		a[3] = b[1];
		a[4] = b[2];
		a[5] = b[3];
		a[6] = b[4];

		return a;
	}
}
