/*
 * Stores the parsed tilting, then recomputes the polygon editor's start angle and pivot radius
 * before the base watcher regenerates.
 */
package com.naver.blog.lathegeo.polar_interpolation;

class TiltingWatcher extends FloatFieldWatcher<PolygonEditor>
{
	TiltingWatcher(PolygonEditor e)
	{
		super(e);
	}

	@Override
	void store(float value)
	{
		editor.tilting = value;
		editor.startAngle = editor.computeStartAngle();
		editor.pivotRadius = editor.computePivotRadius();
	}
}
