package com.naver.blog.lathegeo.polar_interpolation;

/**
 * Trigonometric calculations, for commonly needed formulas.
 */
public final class TrigMath
{
	/**
	 * The result lies strictly between -90 and 90, so the quadrant is lost. An adjacent of zero
	 * gives plus or minus 90, and zero over zero gives NaN.
	 */
	public static final double arcTangentDeg(double adjacent, double opposite)
	{
		return Math.toDegrees(Math.atan(opposite / adjacent));
	}


	/**
	 * Calculates the right triangle leg opposite to the angle with sinus.
	 * 
	 * @param hypotenuse
	 *            Length of the longest edge.
	 * @param angleInDegrees
	 *            The angle in degrees.
	 * @return Length of the opposite leg.
	 */
	public static final double sideOpposite(double hypotenuse,
			double angleInDegrees)
	{
		// The angle is in degrees and converted to radians here.
		double sinus = Math.sin(Math.toRadians(angleInDegrees));

		return hypotenuse * sinus;
	}


	/**
	 * Calculates the length of a right triangle hypotenuse from the length
	 * of the leg opposite to the angle.
	 * 
	 * @param opposite
	 *            The leg opposite to the angle.
	 * @param angleInDegrees
	 *            The angle in degrees.
	 * @return The hypotenuse length.
	 */
	public static final double hypotenuseFromOpposite(double opposite,
			double angleInDegrees)
	{
		double sinus = Math.sin(Math.toRadians(angleInDegrees));

		// At 0 degrees the sine is zero, so the result is infinite, or NaN when opposite is also
		// zero.
		return opposite / sinus;
	}


	/**
	 * Calculates the length of a right triangle edge.
	 * 
	 * @param hypotenuse
	 *            Measure of the main edge.
	 * @param angleInDegrees
	 *            The angle between the diagonal and the adjacent edge.
	 * @return The length of the adjacent edge.
	 */
	public static final double sideAdjacent(double hypotenuse, 
			double angleInDegrees)
	{
		double cosinus = Math.cos(Math.toRadians(angleInDegrees));

		return hypotenuse * cosinus;
	}


	/**
	 * Calculates the hypotenuse from the leg adjacent to the angle.
	 * 
	 * @param adjacent
	 *            The leg adjacent to the angle.
	 * @param angleInDegrees
	 *            The angle in degrees.
	 * @return The hypotenuse length.
	 */
	public static final double hypotenuseFromAdjacent(double adjacent, 
			double angleInDegrees)
	{
		double cosinus = Math.cos(Math.toRadians(angleInDegrees));

		// Near 90 degrees the cosine approaches zero and the result grows without bound.
		return adjacent / cosinus;
	}


	/**
	 *  Provides the angle from the triangle sides, as the arc cosinus
	 *  of the adjacent side divided by the hypotenuse.
	 * @param hypotenuse Length of the diagonal.
	 * @param adjacent Length of the leg of the right triangle.
	 * @return The angle in degrees.
	 */
	public static final double arcCosineDeg(double hypotenuse,
			double adjacent)
	{
		// The hypotenuse comes first. The result runs from 0 to 180 degrees. A ratio outside -1 to
		// 1, or a zero hypotenuse, gives NaN.
		double arcCosine = Math.acos(adjacent / hypotenuse);
		
		return Math.toDegrees(arcCosine);
	}
}
