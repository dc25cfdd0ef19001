/*
 * Stores the parsed work diameter field in the rench editor before it regenerates.
 */
package com.naver.blog.lathegeo.polar_interpolation;

class WorkDiaWatcher extends FloatFieldWatcher<RenchEditor>
{
	WorkDiaWatcher(RenchEditor e)
	{
		super(e);
	}

	@Override
	void store(float value)
	{
		editor.workDia = value;
	}
}
