package com.naver.blog.lathegeo.polar_interpolation;

import android.graphics.PointF;

/**
 * Computes the rench path from the editor's inputs and appends eight points to owner.points, all
 * within the constructor.
 */
class ToolPathBuilder
{
	final RenchEditor owner;
	float toolCenterRadius;
	float angleOffset;
    float innerRadius;
    float outerRadius;
    float startAngle;
    float endAngle;
    float arcRadius;

    ToolPathBuilder(RenchEditor e)
	{
		owner = e;
		
		owner.points.clear();
		// Example: cutHeight 3 and toolDia 10 give a tool centre radius of 8.
		toolCenterRadius = owner.cutHeight + owner.toolDia / 2f;
		angleOffset = 90f + owner.angle;
		// Start from inside.
		innerRadius = (owner.workDia + owner.toolDia) / 2f;
		outerRadius = innerRadius + owner.leadIn;
		// Then determine the internal tangent angles for left and 
		// right starting points.
		this.startAngle = (float) TrigMath
        			.arcCosineDeg(innerRadius, toolCenterRadius);
		PointF leftPivot = leftPoint(startAngle, innerRadius);
		PointF rightPivot = rightPoint(startAngle, innerRadius);
		// The mirror points negate both coordinates, i.e. a half turn about the origin.
		PointF mirrorLeftPivot = new PointF(- leftPivot.x,
						- leftPivot.y);
		PointF mirrorRightPivot = new PointF(- rightPivot.x,
						- rightPivot.y);
		// Determine the angle and position of the turning point.
		PointF leftTurn, rightTurn;
		PointF mirrorLeftTurn, mirrorRightTurn;
		// A zero or negative lead-in puts all four turning points at the origin and makes the arc
		// use the inner radius.
		if (owner.leadIn > 0f)
		{
			this.endAngle = (float) TrigMath
				.arcCosineDeg(outerRadius, toolCenterRadius);
			leftTurn = leftPoint(endAngle, outerRadius);
			rightTurn = rightPoint(endAngle, outerRadius);
			mirrorLeftTurn = new PointF(- leftTurn.x,
					- leftTurn.y);
			mirrorRightTurn = new PointF(- rightTurn.x,
					- rightTurn.y);
			arcRadius = outerRadius;
		}
		else
		{
			// No lead-in: the turning points stay at the origin.
			leftTurn = new PointF(0f, 0f);
			rightTurn = new PointF(0f, 0f);
			mirrorLeftTurn = new PointF(0f, 0f);
			mirrorRightTurn = new PointF(0f, 0f);
			arcRadius = innerRadius;
		}
		// Check the mode, see if build clockwise or counter-clockwise
		// cut.
		if (owner.getDirection() == 111)
		{
			/* Mode 111 is cut with G2 (clockwise); entry 5 carries the
			 * arc radius.
			 */
			owner.points.add(new PolarPoint(1,mirrorRightTurn));
			owner.points.add(new PolarPoint(2,mirrorRightPivot));
			owner.points.add(new PolarPoint(3,mirrorLeftPivot));
			owner.points.add(new PolarPoint(4,mirrorLeftTurn));
			owner.points.add(new PolarPoint(5,
					rightTurn.x, rightTurn.y, this.arcRadius));
			owner.points.add(new PolarPoint(6,rightPivot));
			owner.points.add(new PolarPoint(7,leftPivot));
			owner.points.add(new PolarPoint(8,leftTurn));
		}
		else if (owner.getDirection() == 112)
		{
			/* Mode 112 is cut with G3 (counter clockwise); entry 5
			 * carries the arc radius.
			 */
			owner.points.add(new PolarPoint(1,leftTurn));
			owner.points.add(new PolarPoint(2,leftPivot));
			owner.points.add(new PolarPoint(3,rightPivot));
			owner.points.add(new PolarPoint(4,rightTurn));
			owner.points.add(new PolarPoint(5,
					mirrorLeftTurn.x, mirrorLeftTurn.y, this.arcRadius));
			owner.points.add(new PolarPoint(6,mirrorLeftPivot));
			owner.points.add(new PolarPoint(7,mirrorRightPivot));
			owner.points.add(new PolarPoint(8,mirrorRightTurn));
		}
	}

	/**
	 * Calculates the point at the angle offset minus the given angle, on
	 * the circle of the given radius.
	 * 
	 * @param alpha The internal angle.
	 * @param radius The circle radius.
	 * 
	 * @return The target point.
	 */
	PointF leftPoint(float alpha, float radius)
	{
		// Example: angle 0 gives an offset of 90. With alpha 57.8 and radius 15, the point is at
		// 32.2 degrees, about (12.69, 7.99).
		float internalAngle = angleOffset - alpha;
		float parallel = (float) TrigMath
			.sideOpposite(radius, internalAngle);
		float perpendicular =  (float) TrigMath
			.sideAdjacent(radius, internalAngle);

		// x takes the cosine term and y the sine term.
		return new PointF(perpendicular, parallel);
	}


	/**
	 * Calculates the point at the angle offset plus the given angle, on
	 * the circle of the given radius.
	 * 
	 * @param alpha The internal angle.
	 * @param radius The circle radius.
	 * 
	 * @return The target point.
	 */
	PointF rightPoint(float alpha, float radius)
	{
		// With the same numbers the point is at 147.8 degrees, about (-12.69, 7.99).
		float internalAngle = angleOffset + alpha;
		float parallel = (float) TrigMath
			.sideOpposite(radius, internalAngle);
		float perpendicular =  (float) TrigMath
			.sideAdjacent(radius, internalAngle);

		return new PointF(perpendicular, parallel);
	}
}
