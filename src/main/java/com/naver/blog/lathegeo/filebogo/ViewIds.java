/*
 * Holds integer view ID resource constants that code passes to findViewById to reach widgets in
 * inflated layouts. Only the names and values matter here, and findViewById returns null for an ID
 * absent from the layout it searches.
 */
package com.naver.blog.lathegeo.filebogo;

public final class ViewIds {
	public static final int action_bar = 2131230766;

	public static final int action_bar_activity_content = 2131230759;

	public static final int action_bar_container = 2131230765;

	public static final int action_bar_overlay_layout = 2131230769;

	public static final int action_bar_root = 2131230764;

	public static final int action_bar_subtitle = 2131230773;

	public static final int action_bar_title = 2131230772;

	public static final int action_context_bar = 2131230767;

	public static final int action_menu_divider = 2131230760;

	public static final int action_menu_presenter = 2131230761;

	public static final int action_mode_close_button = 2131230774;

	public static final int activity_chooser_view_content = 2131230775;

	public static final int always = 2131230750;

	public static final int beginning = 2131230755;

	/**
	 * CreateDirectoryClickListener reads the new directory's name from this field in the input
	 * dialog.
	 */
	public static final int bogo_editor_input = 2131230844;

	/**
	 * The input dialog's text view that shows the target directory and the prompt.
	 */
	public static final int bogo_view_msg = 2131230840;

	/**
	 * Bogo attaches ParentDirectoryClickListener to this image button.
	 */
	public static final int button_bogo_dir_up = 2131230834;

	/**
	 * Bogo attaches CreateDirectoryClickListener here to open the new-directory dialog.
	 */
	public static final int button_bogo_path_added = 2131230838;

	/**
	 * Bogo attaches DeleteClickListener here, which asks for confirmation before deleting the
	 * current entry.
	 */
	public static final int button_bogo_path_delete = 2131230839;

	/**
	 * Bogo attaches CancelButtonListener, which finishes with result 777.
	 */
	public static final int button_cancel = 2131230841;

	/**
	 * Bogo labels this button with the "approve_text" extra and attaches ApproveClickListener.
	 */
	public static final int button_ok = 2131230842;

	public static final int checkbox = 2131230783;

	public static final int collapseActionView = 2131230752;

	public static final int default_activity_button = 2131230778;

	public static final int delete_button = 2131230910;

	public static final int dialog = 2131230753;

	public static final int disableHome = 2131230747;

	public static final int dropdown = 2131230754;

	public static final int edit_query = 2131230786;

	public static final int end = 2131230757;

	public static final int expand_activities_button = 2131230776;

	public static final int expanded_menu = 2131230782;

	/**
	 * The ListView in Bogo's layout that shows FileListAdapter rows; its item clicks go to
	 * ListItemClickListener.
	 */
	public static final int file_list = 2131230836;

	public static final int home = 2131230758;

	public static final int homeAsUp = 2131230744;

	public static final int icon = 2131230780;

	public static final int ifRoom = 2131230749;

	public static final int image = 2131230777;

	public static final int layout_bogo = 2131230830;

	public static final int layout_bogo_bottom = 2131230837;

	public static final int layout_bogo_input = 2131230843;

	public static final int layout_bogo_item = 2131230845;

	public static final int layout_bogo_path = 2131230833;

	public static final int layout_bogo_title = 2131230831;

	public static final int layout_object_list = 2131230907;

	public static final int layout_objectlist_sub = 2131230908;

	public static final int listMode = 2131230740;

	public static final int list_item = 2131230779;

	public static final int middle = 2131230756;

	public static final int name_editor = 2131230909;

	public static final int never = 2131230748;

	public static final int none = 2131230720;

	public static final int normal = 2131230721;

	public static final int object_list = 2131230911;

	public static final int progress_circular = 2131230762;

	public static final int progress_horizontal = 2131230763;

	public static final int radio = 2131230785;

	public static final int search_badge = 2131230788;

	public static final int search_bar = 2131230787;

	public static final int search_button = 2131230789;

	public static final int search_close_btn = 2131230794;

	public static final int search_edit_frame = 2131230790;

	public static final int search_go_btn = 2131230796;

	public static final int search_mag_icon = 2131230791;

	public static final int search_plate = 2131230792;

	public static final int search_src_text = 2131230793;

	public static final int search_voice_btn = 2131230797;

	public static final int shortcut = 2131230784;

	public static final int showCustom = 2131230746;

	public static final int showHome = 2131230743;

	public static final int showTitle = 2131230745;

	public static final int split_action_bar = 2131230768;

	public static final int submit_area = 2131230795;

	public static final int tabMode = 2131230741;

	public static final int title = 2131230781;

	public static final int top_action_bar = 2131230770;

	public static final int up = 2131230771;

	public static final int useLogo = 2131230742;

	/**
	 * Bogo sets this text view to the "title" extra.
	 */
	public static final int viewer_bogo_title = 2131230832;

	/**
	 * FileListAdapter sets the directory, extension or generic file icon on this image view in
	 * each row.
	 */
	public static final int viewer_image = 2131230846;

	/**
	 * Bogo shows the current directory's full path here, and navigateTo updates it.
	 */
	public static final int viewer_parent_path = 2131230835;

	/**
	 * FileListAdapter puts each entry's name, without its directory, into this text view.
	 */
	public static final int viewer_path = 2131230847;

	public static final int withText = 2131230751;
}
