package com.naver.blog.lathegeo.filebogo;

/**
 * String ids for titles, buttons, messages and toasts. Each must equal the id pinned in
 * res/values/public.xml.
 */
public final class StringIds {
	public static final int label_create = 2131099744;

	public static final int label_cancel = 2131099745;

	public static final int label_delete = 2131099746;

	public static final int label_ok = 2131099747;

	public static final int bogo_insert_new_directory = 2131099748;

	public static final int bogo_dont_make_file = 2131099749;

	public static final int bogo_msg_delete_has_child = 2131099750;

	public static final int bogo_msg_delete_selected_dir = 2131099751;

	public static final int bogo_msg_delete_selected_file = 2131099752;
}
