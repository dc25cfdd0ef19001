/*
 * Int constants that identify views; AboutDialog passes version_viewer to findViewById.
 */
package com.naver.blog.lathegeo.dialog;

public final class IdResources {
	public static final int title_view =
		2131230798;
	/**
	 * AboutDialog casts the view found under this identifier to TextView and calls setText on it
	 * with no null check.
	 */
	public static final int version_viewer =
		2131230800;
	public static final int textView5 =
		2131230805;
	public static final int tableRow3 =
		2131230801;
	public static final int product_list_viewer =
		2131230802;
	
	public static final int note_viewer =
		2131230799;
	
	public static final int LinearLayout1 = 2131230810;
	public static final int inf_text = 2131230912;
	public static final int check_button = 2131230913;
	public static final int textView1 = 2131230808;
	public static final int textView2 = 2131230809;
	public static final int textView4 = 2131230803;
	public static final int textView6 = 2131230806;
	public static final int tableRow1 = 2131230807;
	public static final int tableRow4 = 2131230804;
}
