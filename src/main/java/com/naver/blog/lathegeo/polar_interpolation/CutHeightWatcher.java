/*
 * Stores the parsed cut height field in the rench editor before it regenerates.
 */
package com.naver.blog.lathegeo.polar_interpolation;

class CutHeightWatcher extends FloatFieldWatcher<RenchEditor>
{
	CutHeightWatcher(RenchEditor e)
	{
		super(e);
	}

	@Override
	void store(float value)
	{
		editor.cutHeight = value;
	}
}
