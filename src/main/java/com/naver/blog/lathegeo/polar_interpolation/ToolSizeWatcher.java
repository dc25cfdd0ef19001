/*
 * Stores the parsed tool size, then recomputes the polygon editor's pivot radius before
 * regenerating.
 */
package com.naver.blog.lathegeo.polar_interpolation;

class ToolSizeWatcher extends FloatFieldWatcher<PolygonEditor>
{
	ToolSizeWatcher(PolygonEditor e)
	{
		super(e);
	}

	@Override
	void store(float value)
	{
		editor.toolSize = value;
		editor.pivotRadius = editor.computePivotRadius();
	}
}
