package com.naver.blog.lathegeo.filebogo;

/**
 * Drawable ids for the folder and file icons of the list. Each must equal the id pinned in
 * res/values/public.xml.
 */
public final class DrawableIds {
	public static final int bogo_dir = 2130837506;

	public static final int bogo_file = 2130837507;
}
