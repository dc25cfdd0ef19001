/*
 * Holds integer dimension resource IDs as public constants. Their values mean something only as
 * arguments to Android Resources lookups such as getDimension, which throws
 * Resources.NotFoundException for an ID that names no packaged dimension. Only static constants
 * are declared, so code refers to them by class name.
 */
package com.naver.blog.lathegeo.filebogo;

public final class DimenIds {
	public static final int abc_action_bar_default_height = 2131492866;

	public static final int abc_action_bar_icon_vertical_padding = 2131492867;

	public static final int abc_action_bar_progress_bar_size = 2131492874;

	public static final int abc_action_bar_stacked_max_height = 2131492873;

	public static final int abc_action_bar_stacked_tab_max_width = 2131492865;

	public static final int abc_action_bar_subtitle_bottom_margin = 2131492871;

	public static final int abc_action_bar_subtitle_text_size = 2131492869;

	public static final int abc_action_bar_subtitle_top_margin = 2131492870;

	public static final int abc_action_bar_title_text_size = 2131492868;

	public static final int abc_action_button_min_width = 2131492872;

	public static final int abc_config_prefDialogWidth = 2131492864;

	public static final int abc_dropdownitem_icon_width = 2131492880;

	public static final int abc_dropdownitem_text_padding_left = 2131492878;

	public static final int abc_dropdownitem_text_padding_right = 2131492879;

	public static final int abc_panel_menu_list_width = 2131492875;

	public static final int abc_search_view_preferred_width = 2131492877;

	public static final int abc_search_view_text_min_width = 2131492876;

	public static final int activity_horizontal_margin = 2131492885;

	/** Bogo reads it for the window height. */
	public static final int activity_vertical_margin = 2131492886;

	public static final int dialog_fixed_height_major = 2131492883;

	public static final int dialog_fixed_height_minor = 2131492884;

	public static final int dialog_fixed_width_major = 2131492881;

	public static final int dialog_fixed_width_minor = 2131492882;

	public static final int txt_size = 2131492887;
}
