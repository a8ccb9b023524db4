package com.zenlavex.magnetotaku;

public final class R {

    public static final class mipmap {
        public static int bg_welcome = 2131689472;
        public static int ic_launcher = 2131689473;
        public static int ic_launcher_round = 2131689474;
        public static int icon_book_back = 2131689476;
        public static int icon_book_case_1 = 2131689477;
        public static int icon_book_case_10 = 2131689478;
        public static int icon_book_case_1_1 = 2131689479;
        public static int icon_book_case_2 = 2131689480;
        public static int icon_book_case_2_2 = 2131689481;
        public static int icon_book_case_3 = 2131689482;
        public static int icon_book_case_3_3 = 2131689483;
        public static int icon_book_case_4 = 2131689484;
        public static int icon_book_case_5 = 2131689485;
        public static int icon_book_case_6 = 2131689486;
        public static int icon_book_case_7 = 2131689487;
        public static int icon_book_case_8 = 2131689488;
        public static int icon_book_case_9 = 2131689489;
        public static int icon_book_case_item_direct = 2131689490;
        public static int icon_book_case_more = 2131689491;
        public static int icon_book_close = 2131689492;
        public static int icon_book_collect_default = 2131689493;
        public static int icon_book_collect_load = 2131689494;
        public static int icon_book_collect_load_full = 2131689495;
        public static int icon_book_collect_nodata = 2131689496;
        public static int icon_book_collect_selected = 2131689497;
        public static int icon_book_collect_unselected = 2131689498;
        public static int icon_book_complete_back = 2131689499;
        public static int icon_book_complete_go_case = 2131689500;
        public static int icon_book_complete_reload = 2131689501;
        public static int icon_book_complete_view = 2131689502;
        public static int icon_book_read_add_collect = 2131689503;
        public static int icon_book_read_back = 2131689504;
        public static int icon_book_read_collect = 2131689505;
        public static int icon_book_read_has_collect = 2131689506;
        public static int icon_book_read_remand_close = 2131689507;
        public static int icon_book_remand_bg = 2131689508;
        public static int icon_book_remand_close = 2131689509;
        public static int icon_book_remand_read = 2131689510;
        public static int icon_book_remand_read_text = 2131689511;
        public static int icon_book_search = 2131689512;
        public static int icon_book_search_del = 2131689513;
        public static int icon_calendar_bg = 2131689514;
        public static int icon_file_edit_down = 2131689519;
        public static int icon_file_menu_audio = 2131689520;
        public static int icon_file_menu_img = 2131689521;
        public static int icon_file_menu_office = 2131689522;
        public static int icon_file_menu_vedio = 2131689523;
        public static int icon_file_menu_zip = 2131689524;
        public static int icon_fluency_player_btn = 2131689535;
        public static int icon_player_switch_tips = 2131689536;
        public static int icon_smooth_play_bg = 2131689538;
        public static int icon_smooth_play_btn = 2131689539;
        public static int icon_smooth_play_close = 2131689540;
        public static int icon_smooth_play_progress_bg = 2131689541;
        public static int icon_smooth_play_selected = 2131689542;
        public static int icon_smooth_play_start = 2131689543;
        public static int icon_smooth_play_unselected = 2131689544;
        public static int icon_smooth_play_upload = 2131689545;
        public static int icon_vedio_play_quick_load_tip = 2131689551;
        public static int icon_vedio_play_svip_back = 2131689552;
        public static int icon_vedio_play_svip_click = 2131689553;
        public static int icon_vedio_play_svip_loading = 2131689554;
        public static int icon_vedio_play_svip_more = 2131689555;
        public static int icon_vedio_play_svip_offline = 2131689556;
        public static int icon_vedio_play_svip_quick = 2131689557;
        public static int icon_vedio_play_svip_quick_load_tip = 2131689558;
        public static int icon_vedio_play_svip_try = 2131689559;
        public static int icon_web_player_fluency_tip = 2131689561;
        public static int icon_web_player_fuency = 2131689562;
        public static int icon_web_player_fuency_res = 2131689563;
        public static int icon_web_welfare_choujiang = 2131689564;
        public static int icon_web_welfare_yaoqianshu = 2131689565;
        public static int img_fluency_open = 2131689566;
        public static int logo = 2131689569;
        public static int skin_main_tab_web_vip_white = 2131689571;
        public static int skin_play_seekbar_bgline_norma_svip = 2131689573;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int fluency_float_open = 2131820544;
        public static int fluency_play_bg = 2131820545;
        public static int home_try_click = 2131820546;
        public static int loading = 2131820547;
        public static int loading_normal = 2131820548;
        public static int svip_offline_play = 2131820550;
        public static int svip_play = 2131820551;
        public static int svip_try_offline_play = 2131820552;
        public static int svip_try_play = 2131820553;
        public static int upload_loading_animation = 2131820554;
        public static int web_ads = 2131820555;

        private raw() {
        }
    }

    public static final class string {
        public static int activity_gallery_big_browse_load_img_fail = 2131886107;
        public static int activity_gallery_big_browse_save_error = 2131886108;
        public static int activity_gallery_big_browse_save_local_done = 2131886109;
        public static int add_to_cloud = 2131886110;
        public static int all = 2131886111;
        public static int and_add_cloud_note = 2131886113;
        public static int app_name = 2131886115;
        public static int app_name2 = 2131886116;
        public static int app_name3 = 2131886117;
        public static int app_name4 = 2131886118;
        public static int book_case_nodata = 2131886123;
        public static int book_collect_book_case_good = 2131886124;
        public static int book_collect_del_success = 2131886125;
        public static int book_collect_no_read = 2131886126;
        public static int book_complete_add_collect = 2131886127;
        public static int book_complete_go_case = 2131886128;
        public static int book_complete_has_collect = 2131886129;
        public static int book_del_confirm_title = 2131886130;
        public static int book_import_case_success = 2131886131;
        public static int book_load_local_tip = 2131886132;
        public static int book_mine_book_case = 2131886133;
        public static int book_mine_collect_book = 2131886134;
        public static int book_mine_collect_title = 2131886135;
        public static int book_no_collect_book = 2131886136;
        public static int book_search_case_search_book = 2131886137;
        public static int book_search_clear_his_title = 2131886138;
        public static int book_search_his_no_data = 2131886139;
        public static int book_search_no_data = 2131886140;
        public static int book_search_please_input_search_content = 2131886141;
        public static int custom_file_type = 2131886217;
        public static int del_complete = 2131886221;
        public static int directory = 2131886227;
        public static int empty_list_tips_file_picker = 2131886231;
        public static int error_vedio_play_change_try = 2131886234;
        public static int file_audio_nodata = 2131886238;
        public static int file_audio_title = 2131886239;
        public static int file_doc_nodata = 2131886240;
        public static int file_doc_title = 2131886241;
        public static int file_img_nodata = 2131886243;
        public static int file_img_title = 2131886244;
        public static int file_picker_go_back = 2131886247;
        public static int file_picker_request_permission_failed = 2131886248;
        public static int file_picker_selected_count = 2131886249;
        public static int file_picker_tv_deselect_all = 2131886250;
        public static int file_picker_tv_sd_card = 2131886251;
        public static int file_picker_tv_select_all = 2131886252;
        public static int file_picker_tv_select_done = 2131886253;
        public static int file_video_nodata = 2131886254;
        public static int file_video_title = 2131886255;
        public static int file_zip_nodata = 2131886256;
        public static int file_zip_title = 2131886257;
        public static int fluency_has_subscribe = 2131886258;
        public static int fluency_play_load_fail = 2131886259;
        public static int fluency_player_his = 2131886260;
        public static int fluency_player_list_nowait_tips = 2131886261;
        public static int fluency_player_load_fail = 2131886262;
        public static int fluency_player_regist_videoitem = 2131886263;
        public static int fluency_player_subscribe_success = 2131886264;
        public static int fluency_player_unsubscribe_success = 2131886265;
        public static int fluency_subscribe = 2131886266;
        public static int fluency_title_bar = 2131886267;
        public static int fluency_tmdb_title = 2131886268;
        public static int gallery_big_browse_load_fail = 2131886269;
        public static int gallery_load_more = 2131886270;
        public static int go_look = 2131886271;
        public static int has_add_uoload_list = 2131886273;
        public static int hello_blank_fragment = 2131886274;
        public static int max_select_count_tips = 2131886329;
        public static int none = 2131886392;
        public static int one_key_save_cloud = 2131886394;
        public static int open_url_intro = 2131886395;
        public static int ptr_pull_down = 2131886478;
        public static int ptr_pull_down_to_refresh = 2131886479;
        public static int ptr_refresh_complete = 2131886480;
        public static int ptr_refreshing = 2131886481;
        public static int regular = 2131886484;
        public static int setting_clean_success = 2131886493;
        public static int setting_icp_content = 2131886494;
        public static int smooth_play_dialog_ask_tip = 2131886497;
        public static int smooth_play_dialog_vedio_title = 2131886498;
        public static int smooth_play_progress_success = 2131886499;
        public static int smooth_play_progress_tip = 2131886500;
        public static int smooth_play_saving_0 = 2131886501;
        public static int sort = 2131886505;
        public static int sort_file_create_time = 2131886506;
        public static int sort_file_down = 2131886507;
        public static int sort_file_name = 2131886508;
        public static int sort_file_size = 2131886509;
        public static int sort_file_up = 2131886510;
        public static int string_register_item = 2131886529;
        public static int string_register_item2 = 2131886530;
        public static int toast_path_create_dir_fail = 2131886532;
        public static int toast_path_sdcard_full = 2131886533;
        public static int toast_path_sdcard_not_mounted = 2131886534;
        public static int toast_sdcard_cannot_create_dir = 2131886535;
        public static int toast_sdcard_not_mounted = 2131886536;
        public static int too_many_files_tips = 2131886537;
        public static int user_account_title = 2131886539;

        private string() {
        }
    }

    public static final class style {
        public static int ActionBarBack = 2131951616;
        public static int ActionBarLayout = 2131951617;
        public static int ActionBarMenu = 2131951618;
        public static int ActionBarMenuDefaultImgBtn = 2131951619;
        public static int ActionBarMenuDefaultTxtBtn = 2131951620;
        public static int ActionBarTitle = 2131951621;
        public static int ActivityNoAnimation = 2131951622;
        public static int AnimActivity = 2131951625;
        public static int AnimationActivity = 2131951635;
        public static int AppTheme = 2131951636;
        public static int AppTheme_AppBarOverlay = 2131951637;
        public static int AppTheme_NoActionBar = 2131951638;
        public static int AppTheme_PopupOverlay = 2131951639;
        public static int AppTheme_Transparent = 2131951640;
        public static int Base_AppTheme = 2131951646;
        public static int FilePickerThemeCrane = 2131951922;
        public static int FilePickerThemeCraneButtonStyle = 2131951923;
        public static int FilePickerThemeRail = 2131951924;
        public static int FilePickerThemeRailButtonStyle = 2131951925;
        public static int FilePickerThemeReply = 2131951926;
        public static int FilePickerThemeReplyButtonStyle = 2131951927;
        public static int FilePickerThemeShrine = 2131951928;
        public static int FilePickerThemeShrineButtonStyle = 2131951929;
        public static int JPushDialogStyle = 2131951930;
        public static int JPushTheme = 2131951931;
        public static int MinimizedTheme = 2131951952;
        public static int ShapeStyle16 = 2131952053;
        public static int ShapeStyle8 = 2131952054;
        public static int SplashThemeImage = 2131952056;
        public static int Theme_AppCompat_DayNight_NoActionBar = 2131952190;
        public static int Theme_Mo_android_new = 2131952284;
        public static int anim_menu_bottombar = 2131952775;
        public static int anim_menu_topbar = 2131952776;
        public static int dialog_custom = 2131952783;
        public static int dialog_custom_full = 2131952784;
        public static int dialog_loading = 2131952785;
        public static int noAnimation = 2131952786;
        public static int pop_window_bottom_anim = 2131952787;
        public static int pop_window_right_anim = 2131952788;

        private style() {
        }
    }

    public static final class styleable {
        public static int DividerGridView_dividerLineColor;
        public static int[] DividerGridView = {
                2130969000
        };
        public static int ExpandableLayout_animAlphaStart;
        public static int ExpandableLayout_animDuration = 1;
        public static int ExpandableLayout_collapseText = 2;
        public static int ExpandableLayout_expandText = 3;
        public static int ExpandableLayout_maxCollapsedLines = 4;
        public static int[] ExpandableLayout = {
                2130968627, 2130968628, 2130968840, 2130969075, 2130969456
        };
        public static int FluencyPlayerLabelView_labelTitle;
        public static int[] FluencyPlayerLabelView = {
                2130969260
        };
        public static int FuencyPlayerMenu_icon;
        public static int FuencyPlayerMenu_title = 1;
        public static int FuencyPlayerMenu_titleSize = 2;
        public static int[] FuencyPlayerMenu = {
                2130969190, 2130969979, 2130969990
        };
        public static int IndicatorView_indicator_icon;
        public static int IndicatorView_indicator_margin = 1;
        public static int IndicatorView_indicator_smooth = 2;
        public static int[] IndicatorView = {
                2130969214, 2130969215, 2130969216
        };
        public static int IvPref_pref_des;
        public static int IvPref_pref_forwardVisibility = 1;
        public static int IvPref_pref_header = 2;
        public static int IvPref_pref_key = 3;
        public static int IvPref_pref_title = 4;
        public static int IvPref_pref_value = 5;
        public static int[] IvPref = {
                2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613
        };
        public static int MaterialRippleLayout_mrl_rippleAlpha;
        public static int MaterialRippleLayout_mrl_rippleBackground = 1;
        public static int MaterialRippleLayout_mrl_rippleColor = 2;
        public static int MaterialRippleLayout_mrl_rippleDelayClick = 3;
        public static int MaterialRippleLayout_mrl_rippleDimension = 4;
        public static int MaterialRippleLayout_mrl_rippleDuration = 5;
        public static int MaterialRippleLayout_mrl_rippleFadeDuration = 6;
        public static int MaterialRippleLayout_mrl_rippleHover = 7;
        public static int MaterialRippleLayout_mrl_rippleInAdapter = 8;
        public static int MaterialRippleLayout_mrl_rippleOverlay = 9;
        public static int MaterialRippleLayout_mrl_ripplePersistent = 10;
        public static int MaterialRippleLayout_mrl_rippleRoundedCorners = 11;
        public static int[] MaterialRippleLayout = {
                2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540
        };
        public static int PagerSlidingTabStrip_dividerColor;
        public static int PagerSlidingTabStrip_indicatorColor = 1;
        public static int PagerSlidingTabStrip_indicatorHeight = 2;
        public static int PagerSlidingTabStrip_scrollOffset = 3;
        public static int PagerSlidingTabStrip_shouldExpand = 4;
        public static int PagerSlidingTabStrip_slideTabBackground = 5;
        public static int PagerSlidingTabStrip_tabPaddingLeftRight = 6;
        public static int PagerSlidingTabStrip_tabtextColor = 7;
        public static int PagerSlidingTabStrip_underlineColor = 8;
        public static int PagerSlidingTabStrip_underlineHeight = 9;
        public static int[] PagerSlidingTabStrip = {
                2130968993, 2130969208, 2130969211, 2130969667, 2130969690, 2130969721, 2130969863, 2130969874, 2130970066, 2130970067
        };
        public static int ProgressWheel_barColor;
        public static int ProgressWheel_barLength = 1;
        public static int ProgressWheel_barWidth = 2;
        public static int ProgressWheel_circleColor = 3;
        public static int ProgressWheel_contourColor = 4;
        public static int ProgressWheel_contourSize = 5;
        public static int ProgressWheel_delayMillis = 6;
        public static int ProgressWheel_proBarLength = 7;
        public static int ProgressWheel_rimColor = 8;
        public static int ProgressWheel_rimWidth = 9;
        public static int ProgressWheel_spinSpeed = 10;
        public static int ProgressWheel_text = 11;
        public static int ProgressWheel_textColor = 12;
        public static int ProgressWheel_textSize = 13;
        public static int[] ProgressWheel = {
                2130968705, 2130968706, 2130968707, 2130968816, 2130968936, 2130968937, 2130968984, 2130969619, 2130969656, 2130969657, 2130969728, 2130969883, 2130969927, 2130969945
        };
        public static int PxBlurringView_blurRadius;
        public static int PxBlurringView_downsampleFactor = 1;
        public static int PxBlurringView_overlayColor = 2;
        public static int[] PxBlurringView = {
                2130968724, 2130969004, 2130969569
        };
        public static int StickyScrollView_stuckShadowDrawable;
        public static int StickyScrollView_stuckShadowHeight = 1;
        public static int[] StickyScrollView = {
                2130969821, 2130969822
        };
        public static int TasksCompletedView_taskview_circleColor;
        public static int TasksCompletedView_taskview_radius = 1;
        public static int TasksCompletedView_taskview_ringColor = 2;
        public static int TasksCompletedView_taskview_strokeWidth = 3;
        public static int[] TasksCompletedView = {
                2130969876, 2130969877, 2130969878, 2130969879
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static int adsuyi_file_paths = 2132082688;
        public static int file_provider = 2132082689;
        public static int filepaths = 2132082690;
        public static int network_security_config = 2132082691;

        private xml() {
        }
    }
}
