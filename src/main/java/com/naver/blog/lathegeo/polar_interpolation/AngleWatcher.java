/*
 * Stores the parsed angle field in the rench editor before it regenerates.
 */
package com.naver.blog.lathegeo.polar_interpolation;

class AngleWatcher extends FloatFieldWatcher<RenchEditor>
{
	AngleWatcher(RenchEditor e)
	{
		super(e);
	}

	@Override
	void store(float value)
	{
		editor.angle = value;
	}
}
