package com.naver.blog.lathegeo.polar_interpolation;

class OverlapWatcher extends FloatFieldWatcher<PolygonEditor>
{
	OverlapWatcher(PolygonEditor e)
	{
		super(e);
	}

	@Override
	void store(float value)
	{
		editor.overlap = value;
		// The generator writes the third trailing point only while arcHeight is positive.
		editor.calculator.arcHeight = value;
	}
}
