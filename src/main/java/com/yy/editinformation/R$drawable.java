/*
 * Gives each drawable resource a fixed int identifier, which Android code passes to
 * resource-loading calls such as getDrawable or setImageResource in place of a name. Every member
 * is a public static final int field with a literal value, so each one is a compile-time constant
 * that javac copies into the classes that read it. There are no methods, no mutable state and no
 * required call order. The values rise strictly in declaration order from 2131230727 to
 * 2131231057, so all of them are distinct and positive.
 */
package com.yy.editinformation;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit public one, but an instance holds nothing because every member is static and is read
 * through the class name, as in R$drawable.add_photo.
 */
public final class R$drawable {
	/**
	 * This initializer is a constant expression, so a class that reads the field stores the
	 * literal 2131230727 in its own compiled form. Changing the value here without recompiling
	 * those readers leaves them using the old number, and that number has to match the identifier
	 * in the resource table packaged with the app.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	public static final int abc_action_bar_item_background_material = 2131230728;
	public static final int abc_btn_borderless_material = 2131230729;
	public static final int abc_btn_check_material = 2131230730;
	public static final int abc_btn_check_material_anim = 2131230731;
	/**
	 * This field and the next sit on adjacent values, 2131230732 and 2131230733. Adjacency is not
	 * a rule of this class, so code should name each frame's field rather than add an offset to
	 * the first one.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	public static final int abc_btn_colored_material = 2131230734;
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	public static final int abc_btn_radio_material = 2131230736;
	public static final int abc_btn_radio_material_anim = 2131230737;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	public static final int abc_cab_background_internal_bg = 2131230742;
	public static final int abc_cab_background_top_material = 2131230743;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
	public static final int abc_control_background_material = 2131230745;
	public static final int abc_dialog_material_background = 2131230746;
	public static final int abc_edit_text_material = 2131230747;
	public static final int abc_ic_ab_back_material = 2131230748;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
	public static final int abc_ic_clear_material = 2131230750;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
	public static final int abc_ic_go_search_api_material = 2131230752;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
	public static final int abc_ic_menu_overflow_material = 2131230755;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
	public static final int abc_ic_search_api_material = 2131230759;
	public static final int abc_ic_star_black_16dp = 2131230760;
	public static final int abc_ic_star_black_36dp = 2131230761;
	public static final int abc_ic_star_black_48dp = 2131230762;
	public static final int abc_ic_star_half_black_16dp = 2131230763;
	public static final int abc_ic_star_half_black_36dp = 2131230764;
	public static final int abc_ic_star_half_black_48dp = 2131230765;
	public static final int abc_ic_voice_search_api_material = 2131230766;
	public static final int abc_item_background_holo_dark = 2131230767;
	public static final int abc_item_background_holo_light = 2131230768;
	public static final int abc_list_divider_material = 2131230769;
	public static final int abc_list_divider_mtrl_alpha = 2131230770;
	public static final int abc_list_focused_holo = 2131230771;
	public static final int abc_list_longpressed_holo = 2131230772;
	public static final int abc_list_pressed_holo_dark = 2131230773;
	public static final int abc_list_pressed_holo_light = 2131230774;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
	public static final int abc_list_selector_background_transition_holo_light = 2131230776;
	public static final int abc_list_selector_disabled_holo_dark = 2131230777;
	public static final int abc_list_selector_disabled_holo_light = 2131230778;
	public static final int abc_list_selector_holo_dark = 2131230779;
	public static final int abc_list_selector_holo_light = 2131230780;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
	public static final int abc_popup_background_mtrl_mult = 2131230782;
	public static final int abc_ratingbar_indicator_material = 2131230783;
	public static final int abc_ratingbar_material = 2131230784;
	public static final int abc_ratingbar_small_material = 2131230785;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
	public static final int abc_seekbar_thumb_material = 2131230791;
	public static final int abc_seekbar_tick_mark_material = 2131230792;
	public static final int abc_seekbar_track_material = 2131230793;
	public static final int abc_spinner_mtrl_am_alpha = 2131230794;
	public static final int abc_spinner_textfield_background_material = 2131230795;
	public static final int abc_switch_thumb_material = 2131230796;
	public static final int abc_switch_track_mtrl_alpha = 2131230797;
	public static final int abc_tab_indicator_material = 2131230798;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
	public static final int abc_text_cursor_material = 2131230800;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
	public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
	public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
	public static final int abc_textfield_default_mtrl_alpha = 2131230808;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
	public static final int abc_textfield_search_material = 2131230811;
	public static final int abc_vector_test = 2131230812;
	/**
	 * The sequence jumps here: add_photo is 2131230813 but the next field, avd_hide_password, is
	 * 2131230816. So add_photo + 1 gives 2131230814, which no field in this class defines, and
	 * arithmetic on identifiers can produce numbers that stand for nothing declared here.
	 */
	public static final int add_photo = 2131230813;
	public static final int avd_hide_password = 2131230816;
	public static final int avd_show_password = 2131230817;
	public static final int back_white = 2131230819;
	public static final int bg_base_dialog_shape = 2131230823;
	public static final int bg_freeze = 2131230830;
	public static final int bg_toast = 2131230847;
	public static final int bga_adapter_divider_shape = 2131230858;
	public static final int bga_adapter_white_gray = 2131230859;
	/**
	 * Every value is above Short.MAX_VALUE (32767) and below Integer.MAX_VALUE (2147483647), with
	 * 2147483647 − 2131231057 = 16252590 to spare. Identifiers must therefore be stored and passed
	 * as int, because narrowing to short or char silently keeps only the low 16 bits and yields a
	 * different number.
	 */
	public static final int bga_refresh_loding = 2131230860;
	public static final int black_background = 2131230861;
	public static final int brvah_sample_footer_loading = 2131230865;
	public static final int brvah_sample_footer_loading_progress = 2131230866;
	public static final int btn_bg = 2131230867;
	public static final int btn_checkbox_checked_mtrl = 2131230868;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230869;
	public static final int btn_checkbox_unchecked_mtrl = 2131230870;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230871;
	public static final int btn_radio_off_mtrl = 2131230874;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230875;
	public static final int btn_radio_on_mtrl = 2131230876;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230877;
	public static final int cancel_btn_bg = 2131230879;
	public static final int chat_btn_bg = 2131230880;
	public static final int chat_icon = 2131230881;
	/**
	 * Because these are constant expressions, they can serve as case labels in a switch on an int
	 * resource identifier. The strictly rising values mean no two labels taken from this class
	 * clash; if two did, Java would reject them as duplicate labels.
	 */
	public static final int close = 2131230894;
	public static final int delete = 2131230896;
	public static final int design_bottom_navigation_item_background = 2131230897;
	public static final int design_fab_background = 2131230898;
	public static final int design_ic_visibility = 2131230899;
	public static final int design_ic_visibility_off = 2131230900;
	public static final int design_password_eye = 2131230901;
	public static final int design_snackbar_background = 2131230902;
	public static final int edit_nick_input_bg = 2131230906;
	public static final int gg_back = 2131230909;
	public static final int gg_transparent_bg = 2131230911;
	public static final int gray_radius = 2131230914;
	public static final int height_item_select_bg = 2131230915;
	public static final int ic_calendar_black_24dp = 2131230919;
	public static final int ic_clear_black_24dp = 2131230921;
	public static final int ic_edit_black_24dp = 2131230922;
	public static final int ic_keyboard_arrow_left_black_24dp = 2131230926;
	public static final int ic_keyboard_arrow_right_black_24dp = 2131230927;
	public static final int ic_launcher_background = 2131230928;
	public static final int ic_menu_arrow_down_black_24dp = 2131230930;
	public static final int ic_menu_arrow_up_black_24dp = 2131230931;
	public static final int ic_mtrl_checked_circle = 2131230932;
	public static final int ic_mtrl_chip_checked_black = 2131230933;
	public static final int ic_mtrl_chip_checked_circle = 2131230934;
	public static final int ic_mtrl_chip_close_circle = 2131230935;
	/**
	 * indicator_selected (2131230942) and indicator_unselected (2131230943) are separate
	 * identifiers. Code showing a selected or unselected state has to pick one field or the other
	 * for each item.
	 */
	public static final int indicator_selected = 2131230942;
	public static final int indicator_unselected = 2131230943;
	public static final int mtrl_dialog_background = 2131230958;
	public static final int mtrl_dropdown_arrow = 2131230959;
	public static final int mtrl_ic_arrow_drop_down = 2131230960;
	public static final int mtrl_ic_arrow_drop_up = 2131230961;
	public static final int mtrl_ic_cancel = 2131230962;
	public static final int mtrl_ic_error = 2131230963;
	public static final int mtrl_popupmenu_background = 2131230964;
	public static final int mtrl_popupmenu_background_dark = 2131230965;
	public static final int mtrl_tabs_default_indicator = 2131230966;
	/**
	 * None of the values is zero, so a stored 0 can mark that no drawable is chosen without
	 * matching any identifier declared here.
	 */
	public static final int navigation_empty_icon = 2131230970;
	public static final int next_black = 2131230973;
	public static final int no_banner = 2131230977;
	public static final int normal_config_item_bg = 2131230979;
	public static final int notification_action_background = 2131230980;
	public static final int notification_bg = 2131230981;
	public static final int notification_bg_low = 2131230982;
	public static final int notification_bg_low_normal = 2131230983;
	public static final int notification_bg_low_pressed = 2131230984;
	public static final int notification_bg_normal = 2131230985;
	public static final int notification_bg_normal_pressed = 2131230986;
	public static final int notification_icon_background = 2131230987;
	public static final int notification_template_icon_bg = 2131230988;
	public static final int notification_template_icon_low_bg = 2131230989;
	public static final int notification_tile_bg = 2131230990;
	public static final int notify_panel_notification_icon_bg = 2131230991;
	/**
	 * The other_person_ fields run on consecutive values, 2131230992 through 2131230997, yet they
	 * are six independent constants. Callers should keep the field name rather than a copied
	 * literal, so that a recompile picks up any change made to this file.
	 */
	public static final int other_person_appearance_bg = 2131230992;
	public static final int other_person_character_bg = 2131230993;
	public static final int other_person_interest_bg = 2131230994;
	public static final int other_person_label_bg = 2131230995;
	public static final int other_person_nestedscrollview_bg = 2131230996;
	public static final int other_person_sport_bg = 2131230997;
	public static final int round_white_bg = 2131231005;
	public static final int save_btn_bg = 2131231007;
	public static final int select_config_item_bg = 2131231010;
	public static final int selector_pickerview_btn = 2131231011;
	/**
	 * The four sex_ fields hold distinct values, 2131231015 to 2131231018. A pairing such as
	 * sex_girl with sex_girl_bg exists only through the names, and nothing in this class links the
	 * two values.
	 */
	public static final int sex_boy = 2131231015;
	public static final int sex_boy_bg = 2131231016;
	public static final int sex_girl = 2131231017;
	public static final int sex_girl_bg = 2131231018;
	public static final int test_custom_background = 2131231025;
	public static final int tooltip_frame_dark = 2131231026;
	public static final int tooltip_frame_light = 2131231027;
	/**
	 * This is the last and largest value, 2131231057. A range test between 2131230727 and this
	 * number cannot confirm that an identifier belongs to this class, because many numbers in
	 * between, such as 2131231030, match no field here.
	 */
	public static final int white_radius = 2131231057;
}
