/*
 * Stores the parsed tool diameter field in the rench editor before it regenerates.
 */
package com.naver.blog.lathegeo.polar_interpolation;

class ToolDiaWatcher extends FloatFieldWatcher<RenchEditor>
{
	ToolDiaWatcher(RenchEditor e)
	{
		super(e);
	}

	@Override
	void store(float value)
	{
		editor.toolDia = value;
	}
}
