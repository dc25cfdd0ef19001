package com.naver.blog.lathegeo.polar_interpolation;

/**
 * Determines where the line through a start point and an end point crosses
 * a circle.
 */
public class LineCircleIntersector
{
	float firstX;
	float firstY;
	float secondX;
	float secondY;


	/**
	 * Computes the intersections of a circle with the line through two
	 * points, storing them in the first and second coordinate fields.
	 *
	 * @param cx
	 *            Circle center X.
	 * @param cy
	 *            Circle center Y.
	 * @param radius
	 *            Circle radius.
	 * @param x1
	 *            Start point X.
	 * @param y1
	 *            Start point Y.
	 * @param x2
	 *            End point X.
	 * @param y2
	 *            End point Y.
	 * @return Number of intersections, may be 0, 1 or 2.
	 */
	public int intersectLineCircle(float cx, float cy, float radius,
			float x1, float y1, float x2, float y2)
	{
		// The line is P = P1 + t(P2 - P1), and t solves a t squared + b t + c = 0.
		int intersectCount = 0;
		// use quadratic formula for intersection point
		float a = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
		float b = 2 * ((x1 - cx) * (x2 - x1) + (y1 - cy) * (y2 - y1));
		float c = (x1 - cx) * (x1 - cx) + (y1 - cy) * (y1 - cy)
				- radius * radius;
		float d = b * b - 4 * a * c;

		// When a is nearly zero the two points coincide and no line exists. On 0 the coordinate
		// fields keep their previous values.
		if ((a <= .0000001) || (d < 0))
		{
			// no intersection points
			intersectCount = 0;
		}
		else if (d == 0)
		{
			// find single intersection point
			float t = -b / (2 * a);
			// In the tangent case only the first fields are set and the second keep old values.
			firstX = x1 + t * (x2 - x1);
			firstY = y1 + t * (y2 - y1);
			intersectCount = 1;
		}
		else
		{
			// find first intersection point
			float t = (-b - (float) Math.sqrt(d)) / (2 * a);
			// The smaller root comes first. Example: unit circle at the origin and a line from
			// (-2, 0) to (2, 0) give t 0.25 and 0.75, i.e. x -1 then x 1. A t outside 0 to 1 still
			// counts, because the whole line is tested, not the segment.
			firstX = x1 + t * (x2 - x1);
			firstY = y1 + t * (y2 - y1);
			// find second intersection point
			t = (-b + (float) Math.sqrt(d)) / (2 * a);
			secondX = x1 + t * (x2 - x1);
			secondY = y1 + t * (y2 - y1);
			intersectCount = 2;
		}

		return intersectCount;
	}
}
