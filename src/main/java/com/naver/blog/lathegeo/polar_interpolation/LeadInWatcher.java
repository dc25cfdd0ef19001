package com.naver.blog.lathegeo.polar_interpolation;

/**
 * In the polygon editor the field editor_polygon_leadin holds the rounding (see readState and
 * writeState); in the rench editor this watcher's field holds the lead-in.
 */
class LeadInWatcher extends FloatFieldWatcher<EditorBase>
{
	private final PolygonEditor polygon;
	private final RenchEditor rench;

	LeadInWatcher(PolygonEditor e)
	{
		super(e);
		polygon = e;
		rench = null;
	}

	LeadInWatcher(RenchEditor e)
	{
		super(e);
		polygon = null;
		rench = e;
	}

	@Override
	void store(float value)
	{
		if (polygon != null)
		{
			polygon.rounding = value;
		}
		else
		{
			rench.leadIn = value;
		}
	}
}
