package com.naver.blog.lathegeo.filebogo;

/**
 * Layout ids passed to setContentView and LayoutInflater.inflate. Each must equal the id pinned in
 * res/values/public.xml.
 */
public final class LayoutIds {
	public static final int bogo = 2130903043;

	public static final int bogo_input = 2130903044;

	public static final int bogo_item = 2130903045;
}
