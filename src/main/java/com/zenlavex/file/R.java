package com.zenlavex.file;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int pop_in = 2130772019;
        public static int pop_out = 2130772020;
        public static int slide_bottom_in = 2130772039;
        public static int slide_bottom_out = 2130772040;

        private anim() {
        }
    }

    public static final class attr {
        public static int title = 2130969979;
        public static int titleSize = 2130969990;

        private attr() {
        }
    }

    public static final class color {
        public static int c111111 = 2131099705;
        public static int c19000000 = 2131099709;
        public static int c292934 = 2131099715;
        public static int c2B8DFF = 2131099717;
        public static int c333333 = 2131099720;
        public static int c57B2FE = 2131099727;
        public static int c58d114 = 2131099729;
        public static int c606060 = 2131099732;
        public static int c666666 = 2131099734;
        public static int c6B3406 = 2131099735;
        public static int c8F2420 = 2131099743;
        public static int c981500 = 2131099747;
        public static int c999999 = 2131099748;
        public static int c9A2D25 = 2131099749;
        public static int c9B2118 = 2131099750;
        public static int cE5AD62 = 2131099758;
        public static int cE5E5E5 = 2131099759;
        public static int cF2F4F5 = 2131099761;
        public static int cF65444 = 2131099765;
        public static int cF8F8F8 = 2131099767;
        public static int cF9D77C = 2131099768;
        public static int cFB7299 = 2131099771;
        public static int cFED975 = 2131099774;
        public static int cFF5250 = 2131099776;
        public static int cFFCA3C = 2131099777;
        public static int cFFD3A9 = 2131099778;
        public static int cFFEBC0 = 2131099781;
        public static int cc8ceda = 2131099790;
        public static int ce6aa73 = 2131099796;
        public static int cebecf1 = 2131099797;
        public static int ceeeeee = 2131099799;
        public static int cfefcec = 2131099805;
        public static int cff3d3d = 2131099806;
        public static int cff5000 = 2131099807;
        public static int white = 2131100709;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_file_edit = 2131230939;
        public static int icon_file_del = 2131231320;
        public static int icon_file_down = 2131231321;
        public static int icon_file_down_uneable = 2131231322;
        public static int icon_file_edit = 2131231323;
        public static int icon_file_edit_uneable = 2131231324;
        public static int icon_file_folder_default = 2131231327;
        public static int icon_rename_close = 2131231381;
        public static int rect_c333333_6dp = 2131231609;
        public static int rect_cf5f5f5_6dp = 2131231612;
        public static int rect_cfb7299_3dp = 2131231613;
        public static int rect_cfb7299_4dp = 2131231614;
        public static int rect_cfb7299_6dp = 2131231615;
        public static int rect_cfff_10dp = 2131231616;
        public static int shape_cccccc_6dp = 2131231648;
        public static int shape_e6e6e6_8dp = 2131231658;
        public static int shape_f2f4f5_16dp = 2131231664;
        public static int shape_f5f6f9_8dp = 2131231671;
        public static int shape_ffffff_10dp = 2131231689;
        public static int shape_ffffff_16dp_top = 2131231691;
        public static int shape_ffffff_8dp = 2131231694;
        public static int skin_create_folder_back = 2131231734;
        public static int skin_file_list_video_small_normal = 2131231768;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_rename_cancel = 2131296507;
        public static int btn_rename_confirm = 2131296508;
        public static int card_file_edit = 2131296538;
        public static int ctl_file_search_his = 2131296695;
        public static int et_rename = 2131296821;
        public static int fali_file_audio = 2131296830;
        public static int fali_file_doc = 2131296831;
        public static int fali_file_folder = 2131296832;
        public static int fali_file_img = 2131296833;
        public static int fali_file_video = 2131296834;
        public static int fali_file_zip = 2131296835;
        public static int falv_file_vedio_all = 2131296836;
        public static int fev_file_search = 2131296850;
        public static int fev_file_video = 2131296851;
        public static int flv_file_video = 2131296891;
        public static int fsv_file_video = 2131296910;
        public static int img_file_default = 2131296984;
        public static int img_file_detail_default = 2131296985;
        public static int img_file_search_default = 2131296986;
        public static int include_search_needclick = 2131296996;
        public static int iv_file_detail = 2131297080;
        public static int iv_file_detail_select = 2131297081;
        public static int iv_file_search_del = 2131297082;
        public static int iv_file_search_img = 2131297083;
        public static int iv_file_vedio = 2131297086;
        public static int iv_file_vedio_select = 2131297087;
        public static int iv_file_video_more = 2131297088;
        public static int iv_pop_file__size = 2131297148;
        public static int iv_pop_file_create_time = 2131297149;
        public static int iv_pop_file_name = 2131297150;
        public static int iv_pop_file_sort_bg = 2131297151;
        public static int iv_rename_clear = 2131297152;
        public static int iv_rename_edit_bg = 2131297153;
        public static int iv_video_file_del = 2131297180;
        public static int iv_video_file_down = 2131297181;
        public static int iv_video_file_rename = 2131297182;
        public static int ll_file_del = 2131297265;
        public static int ll_file_down = 2131297266;
        public static int ll_file_rename = 2131297268;
        public static int ll_pop_file_create_time = 2131297293;
        public static int ll_pop_file_name = 2131297294;
        public static int ll_pop_file_size = 2131297295;
        public static int more_lay = 2131297446;
        public static int play_more_img = 2131297659;
        public static int pop_file_sort_title = 2131297675;
        public static int refresh_file_vedio = 2131297750;
        public static int rlv_book_search_his = 2131297800;
        public static int rlv_file_vedio = 2131297802;
        public static int rlv_file_video = 2131297803;
        public static int stub_file_search = 2131298017;
        public static int stub_file_vedio = 2131298018;
        public static int tab_file_search = 2131298036;
        public static int tfs_file_search = 2131298084;
        public static int title_file_vedio = 2131298110;
        public static int tv_book_tip_cancel = 2131298183;
        public static int tv_book_tip_content = 2131298184;
        public static int tv_book_tip_sure = 2131298185;
        public static int tv_book_tip_title = 2131298186;
        public static int tv_file_detail = 2131298230;
        public static int tv_file_detail_date = 2131298231;
        public static int tv_file_label = 2131298232;
        public static int tv_file_search_his = 2131298234;
        public static int tv_file_search_tab = 2131298235;
        public static int tv_file_vedio = 2131298238;
        public static int tv_file_vedio_date = 2131298239;
        public static int tv_file_video_more = 2131298240;
        public static int tv_pop_file_create_time = 2131298331;
        public static int tv_pop_file_create_time_text = 2131298332;
        public static int tv_pop_file_name = 2131298333;
        public static int tv_pop_file_name_text = 2131298334;
        public static int tv_pop_file_size = 2131298335;
        public static int tv_pop_file_size_text = 2131298336;
        public static int tv_rename_title = 2131298343;
        public static int tv_video_file_del = 2131298394;
        public static int tv_video_file_down = 2131298395;
        public static int tv_video_file_rename = 2131298396;
        public static int view_file_video_top = 2131298484;
        public static int view_pop_file_sort = 2131298497;
        public static int view_un_click = 2131298505;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_file = 2131492914;
        public static int activity_file_search = 2131492915;
        public static int dialog_file_del = 2131492997;
        public static int dialog_file_tip_del_his = 2131492998;
        public static int dlg_file_rename = 2131493028;
        public static int item_file_audio = 2131493077;
        public static int item_file_detail = 2131493078;
        public static int item_file_dic = 2131493079;
        public static int item_file_doc = 2131493080;
        public static int item_file_img = 2131493081;
        public static int item_file_search = 2131493088;
        public static int item_file_search_his = 2131493089;
        public static int item_file_vedio = 2131493090;
        public static int item_file_zip = 2131493091;
        public static int pop_file_sort = 2131493242;
        public static int view_file_all = 2131493296;
        public static int view_file_all_item = 2131493297;
        public static int view_file_edit = 2131493298;
        public static int view_file_label = 2131493299;
        public static int view_more_lay = 2131493319;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int icon_book_search_del = 2131689513;
        public static int icon_file_audio_default = 2131689516;
        public static int icon_file_doc_default = 2131689517;
        public static int icon_file_edit_down = 2131689519;
        public static int icon_file_more_down = 2131689525;
        public static int icon_file_more_right = 2131689526;
        public static int icon_file_sort_down = 2131689529;
        public static int icon_file_sort_up = 2131689530;
        public static int icon_file_vedio_default = 2131689532;
        public static int icon_file_zip_default = 2131689534;
        public static int skin_file_list_img_big_normal = 2131689570;

        private mipmap() {
        }
    }

    public static final class string {
        public static int all = 2131886111;
        public static int cancel = 2131886152;
        public static int clear_search_his = 2131886156;
        public static int del_complete = 2131886221;
        public static int del_confirm = 2131886222;
        public static int del_file = 2131886223;
        public static int del_file_tip = 2131886224;
        public static int directory = 2131886227;
        public static int doc_preview = 2131886228;
        public static int download = 2131886229;
        public static int file_audio_nodata = 2131886238;
        public static int file_audio_title = 2131886239;
        public static int file_doc_nodata = 2131886240;
        public static int file_doc_title = 2131886241;
        public static int file_folder_title = 2131886242;
        public static int file_img_nodata = 2131886243;
        public static int file_img_title = 2131886244;
        public static int file_look_more = 2131886245;
        public static int file_nodata = 2131886246;
        public static int file_video_nodata = 2131886254;
        public static int file_video_title = 2131886255;
        public static int file_zip_nodata = 2131886256;
        public static int file_zip_title = 2131886257;
        public static int has_add_download = 2131886272;
        public static int none = 2131886392;
        public static int regular = 2131886484;
        public static int rename = 2131886485;
        public static int rename_complete = 2131886486;
        public static int search_result_null_change = 2131886489;
        public static int sort = 2131886505;
        public static int sort_file_create_time = 2131886506;
        public static int sort_file_down = 2131886507;
        public static int sort_file_name = 2131886508;
        public static int sort_file_size = 2131886509;
        public static int sort_file_up = 2131886510;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_AppCompat_DayNight_NoActionBar = 2131952190;
        public static int anim_menu_topbar = 2131952776;
        public static int dialog_custom = 2131952783;
        public static int pop_window_bottom_anim = 2131952787;

        private style() {
        }
    }

    public static final class styleable {
        public static int FileLabelView_title = 0;
        public static int FileLabelView_titleSize = 1;
        public static int[] FileLabelView = {2130969979, 2130969990};

        private styleable() {
        }
    }
}
