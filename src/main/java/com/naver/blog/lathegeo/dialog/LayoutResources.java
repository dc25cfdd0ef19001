/*
 * Layout identifiers; AboutDialog inflates about_layout as its dialog content.
 */
package com.naver.blog.lathegeo.dialog;

public final class LayoutResources {
	public static final int about_layout =
		2130903064;
	
	public static final int sayongsngin_layout = 2130903076;
}
