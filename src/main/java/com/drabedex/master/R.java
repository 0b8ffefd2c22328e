package com.drabedex.master;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int layout_fall_down = 2130772041;
        public static final int layout_fall_down_item = 2130772042;
        public static final int layout_from_bottom = 2130772043;
        public static final int layout_from_bottom_item = 2130772044;
        public static final int layout_from_right = 2130772045;
        public static final int layout_from_right_item = 2130772046;
        public static final int left_in_activity = 2130772047;
        public static final int left_out_activity = 2130772048;
        public static final int right_in_activity = 2130772054;
        public static final int right_out_activity = 2130772055;
        public static final int shake_anim = 2130772058;
        public static final int shake_interpolator = 2130772059;
        public static final int window_bottom_in = 2130772099;
        public static final int window_bottom_out = 2130772100;
        public static final int window_ios_in = 2130772101;
        public static final int window_ios_out = 2130772102;
        public static final int window_left_in = 2130772103;
        public static final int window_left_out = 2130772104;
        public static final int window_right_in = 2130772105;
        public static final int window_right_out = 2130772106;
        public static final int window_scale_in = 2130772107;
        public static final int window_scale_out = 2130772108;
        public static final int window_top_in = 2130772109;
        public static final int window_top_out = 2130772110;

        private anim() {
        }
    }

    public static final class array {
        public static final int home_titles = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static final int CircleMargin = 2130968576;
        public static final int IndicatorAlign = 2130968577;
        public static final int Radius = 2130968594;
        public static final int SelectColor = 2130968595;
        public static final int UnSelectColor = 2130968598;
        public static final int autoScroller = 2130968662;
        public static final int bar_leftDrawable = 2130968685;
        public static final int bar_leftDrawablePadding = 2130968686;
        public static final int bar_leftDrawableSize = 2130968687;
        public static final int bar_leftDrawableTint = 2130968688;
        public static final int bar_leftText = 2130968689;
        public static final int bar_leftTextColor = 2130968690;
        public static final int bar_leftTextHint = 2130968691;
        public static final int bar_leftTextSize = 2130968692;
        public static final int bar_lineDrawable = 2130968693;
        public static final int bar_lineMargin = 2130968694;
        public static final int bar_lineSize = 2130968695;
        public static final int bar_lineVisible = 2130968696;
        public static final int bar_rightAddEndLayout = 2130968697;
        public static final int bar_rightDrawable = 2130968698;
        public static final int bar_rightDrawablePadding = 2130968699;
        public static final int bar_rightDrawableSize = 2130968700;
        public static final int bar_rightDrawableTint = 2130968701;
        public static final int bar_rightText = 2130968702;
        public static final int bar_rightTextColor = 2130968703;
        public static final int bar_rightTextHint = 2130968704;
        public static final int bar_rightTextSize = 2130968705;
        public static final int duration = 2130968948;
        public static final int fullscreenBackgroundColor = 2130969036;
        public static final int fullscreenTextColor = 2130969037;
        public static final int selectColor = 2130969963;
        public static final int shadowBottomHeight = 2130969968;
        public static final int shadowCardColor = 2130969969;
        public static final int shadowColor = 2130969970;
        public static final int shadowLeftHeight = 2130969971;
        public static final int shadowOffsetX = 2130969972;
        public static final int shadowOffsetY = 2130969973;
        public static final int shadowRadius = 2130969974;
        public static final int shadowRightHeight = 2130969975;
        public static final int shadowRound = 2130969976;
        public static final int shadowShape = 2130969977;
        public static final int shadowTopHeight = 2130969978;
        public static final int showIndicator = 2130969986;
        public static final int unSelectColor = 2130970254;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099687;
        public static final int black10 = 2131099688;
        public static final int black15 = 2131099689;
        public static final int black20 = 2131099690;
        public static final int black25 = 2131099691;
        public static final int black30 = 2131099692;
        public static final int black35 = 2131099693;
        public static final int black40 = 2131099694;
        public static final int black45 = 2131099695;
        public static final int black5 = 2131099696;
        public static final int black50 = 2131099697;
        public static final int black55 = 2131099698;
        public static final int black60 = 2131099699;
        public static final int black65 = 2131099700;
        public static final int black70 = 2131099701;
        public static final int black75 = 2131099702;
        public static final int black80 = 2131099703;
        public static final int black85 = 2131099704;
        public static final int black90 = 2131099705;
        public static final int black95 = 2131099706;
        public static final int black_overlay = 2131099707;
        public static final int blue = 2131099708;
        public static final int bottom_tab_background_color = 2131099709;
        public static final int card_bg = 2131099727;
        public static final int common_accent_color = 2131099750;
        public static final int common_button_disable_color = 2131099751;
        public static final int common_button_pressed_color = 2131099752;
        public static final int common_cancel_text_color = 2131099753;
        public static final int common_confirm_text_color = 2131099754;
        public static final int common_icon_color = 2131099755;
        public static final int common_line_color = 2131099756;
        public static final int common_primary_color = 2131099757;
        public static final int common_primary_dark_color = 2131099758;
        public static final int common_text_color = 2131099759;
        public static final int common_text_hint_color = 2131099760;
        public static final int common_window_background_color = 2131099761;
        public static final int gold = 2131099816;
        public static final int gradient_end = 2131099817;
        public static final int gradient_start = 2131099818;
        public static final int gray = 2131099819;
        public static final int gray_text_color = 2131099820;
        public static final int green = 2131099821;
        public static final int light_blue_600 = 2131099858;
        public static final int light_blue_900 = 2131099859;
        public static final int light_blue_A200 = 2131099860;
        public static final int light_blue_A400 = 2131099861;
        public static final int light_green_color = 2131099862;
        public static final int light_text_color = 2131099863;
        public static final int md_theme_dark_background = 2131099892;
        public static final int md_theme_dark_error = 2131099893;
        public static final int md_theme_dark_errorContainer = 2131099894;
        public static final int md_theme_dark_inverseOnSurface = 2131099895;
        public static final int md_theme_dark_inversePrimary = 2131099896;
        public static final int md_theme_dark_inverseSurface = 2131099897;
        public static final int md_theme_dark_onBackground = 2131099898;
        public static final int md_theme_dark_onError = 2131099899;
        public static final int md_theme_dark_onErrorContainer = 2131099900;
        public static final int md_theme_dark_onPrimary = 2131099901;
        public static final int md_theme_dark_onPrimaryContainer = 2131099902;
        public static final int md_theme_dark_onSecondary = 2131099903;
        public static final int md_theme_dark_onSecondaryContainer = 2131099904;
        public static final int md_theme_dark_onSurface = 2131099905;
        public static final int md_theme_dark_onSurfaceVariant = 2131099906;
        public static final int md_theme_dark_onTertiary = 2131099907;
        public static final int md_theme_dark_onTertiaryContainer = 2131099908;
        public static final int md_theme_dark_outline = 2131099909;
        public static final int md_theme_dark_outlineVariant = 2131099910;
        public static final int md_theme_dark_primary = 2131099911;
        public static final int md_theme_dark_primaryContainer = 2131099912;
        public static final int md_theme_dark_scrim = 2131099913;
        public static final int md_theme_dark_secondary = 2131099914;
        public static final int md_theme_dark_secondaryContainer = 2131099915;
        public static final int md_theme_dark_shadow = 2131099916;
        public static final int md_theme_dark_surface = 2131099917;
        public static final int md_theme_dark_surfaceTint = 2131099918;
        public static final int md_theme_dark_surfaceVariant = 2131099919;
        public static final int md_theme_dark_tertiary = 2131099920;
        public static final int md_theme_dark_tertiaryContainer = 2131099921;
        public static final int md_theme_light_background = 2131099922;
        public static final int md_theme_light_error = 2131099923;
        public static final int md_theme_light_errorContainer = 2131099924;
        public static final int md_theme_light_inverseOnSurface = 2131099925;
        public static final int md_theme_light_inversePrimary = 2131099926;
        public static final int md_theme_light_inverseSurface = 2131099927;
        public static final int md_theme_light_onBackground = 2131099928;
        public static final int md_theme_light_onError = 2131099929;
        public static final int md_theme_light_onErrorContainer = 2131099930;
        public static final int md_theme_light_onPrimary = 2131099931;
        public static final int md_theme_light_onPrimaryContainer = 2131099932;
        public static final int md_theme_light_onSecondary = 2131099933;
        public static final int md_theme_light_onSecondaryContainer = 2131099934;
        public static final int md_theme_light_onSurface = 2131099935;
        public static final int md_theme_light_onSurfaceVariant = 2131099936;
        public static final int md_theme_light_onTertiary = 2131099937;
        public static final int md_theme_light_onTertiaryContainer = 2131099938;
        public static final int md_theme_light_outline = 2131099939;
        public static final int md_theme_light_outlineVariant = 2131099940;
        public static final int md_theme_light_primary = 2131099941;
        public static final int md_theme_light_primary60 = 2131099942;
        public static final int md_theme_light_primaryContainer = 2131099943;
        public static final int md_theme_light_scrim = 2131099944;
        public static final int md_theme_light_secondary = 2131099945;
        public static final int md_theme_light_secondaryContainer = 2131099946;
        public static final int md_theme_light_shadow = 2131099947;
        public static final int md_theme_light_surface = 2131099948;
        public static final int md_theme_light_surfaceTint = 2131099949;
        public static final int md_theme_light_surfaceVariant = 2131099950;
        public static final int md_theme_light_tertiary = 2131099951;
        public static final int md_theme_light_tertiary50 = 2131099952;
        public static final int md_theme_light_tertiaryContainer = 2131099953;
        public static final int onBackGround = 2131100016;
        public static final int onCard = 2131100017;
        public static final int orange = 2131100018;
        public static final int panda = 2131100019;
        public static final int pink = 2131100020;
        public static final int purple = 2131100029;
        public static final int red = 2131100077;
        public static final int seed = 2131100086;
        public static final int select_color = 2131100087;
        public static final int shadow_card_default_color = 2131100089;
        public static final int shadow_default_color = 2131100090;
        public static final int tab_background_color = 2131100103;
        public static final int tab_text_select_color = 2131100104;
        public static final int tab_text_unselect_color = 2131100105;
        public static final int transparent = 2131100114;
        public static final int unselect_color = 2131100123;
        public static final int white = 2131100129;
        public static final int white10 = 2131100130;
        public static final int white15 = 2131100131;
        public static final int white20 = 2131100132;
        public static final int white25 = 2131100133;
        public static final int white30 = 2131100134;
        public static final int white35 = 2131100135;
        public static final int white40 = 2131100136;
        public static final int white45 = 2131100137;
        public static final int white5 = 2131100138;
        public static final int white50 = 2131100139;
        public static final int white55 = 2131100140;
        public static final int white60 = 2131100141;
        public static final int white65 = 2131100142;
        public static final int white70 = 2131100143;
        public static final int white75 = 2131100144;
        public static final int white80 = 2131100145;
        public static final int white85 = 2131100146;
        public static final int white90 = 2131100147;
        public static final int white95 = 2131100148;
        public static final int white_gray = 2131100149;
        public static final int yellow = 2131100150;

        private color() {
        }
    }

    public static final class dimen {
        public static final int button_circle_size = 2131165269;
        public static final int card_default_radius = 2131165270;
        public static final int card_radius = 2131165271;
        public static final int dialog_ui_round_size = 2131165332;
        public static final int dp_1 = 2131165570;
        public static final int fab_margin = 2131165574;
        public static final int sp_10 = 2131165990;
        public static final int zero_radius = 2131166092;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg1 = 2131231124;
        public static final int bg_card_corner_shape = 2131231131;
        public static final int bg_circle_shape = 2131231132;
        public static final int bg_circle_shape_back50 = 2131231133;
        public static final int bg_circle_shape_sec = 2131231134;
        public static final int bg_circle_shape_tran = 2131231135;
        public static final int bg_half_circle = 2131231145;
        public static final int bg_rect_green = 2131231149;
        public static final int button_circle_selector = 2131231175;
        public static final int button_rect_selector = 2131231176;
        public static final int gradient_background = 2131231518;
        public static final int heart_shape = 2131231523;
        public static final int ic_launcher_background = 2131231527;
        public static final int icon_back = 2131231534;
        public static final int icon_back_black = 2131231535;
        public static final int icon_flower_normal = 2131231537;
        public static final int icon_flower_press = 2131231538;
        public static final int icon_forward = 2131231539;
        public static final int icon_garden_normal = 2131231540;
        public static final int icon_garden_press = 2131231541;
        public static final int icon_home_normal = 2131231542;
        public static final int icon_home_press = 2131231543;
        public static final int icon_knowledge_normal = 2131231544;
        public static final int icon_knowledge_press = 2131231545;
        public static final int icon_mine_normal = 2131231546;
        public static final int icon_mine_press = 2131231547;
        public static final int icon_plant_normal = 2131231548;
        public static final int icon_plant_press = 2131231549;
        public static final int icon_seedling_normal = 2131231550;
        public static final int icon_seedling_press = 2131231551;
        public static final int rounded_corner = 2131231880;
        public static final int rounded_corner_2 = 2131231881;
        public static final int rounded_corner_3 = 2131231882;
        public static final int rounded_corner_big = 2131231883;
        public static final int rounded_corner_black50 = 2131231884;
        public static final int splash = 2131231907;
        public static final int switch_thumb = 2131231999;
        public static final int switch_track = 2131232000;
        public static final int tab1 = 2131232001;
        public static final int tab1_normal = 2131232002;
        public static final int tab1_press = 2131232003;
        public static final int tab2 = 2131232004;
        public static final int tab2_normal = 2131232005;
        public static final int tab2_press = 2131232006;
        public static final int tab3 = 2131232007;
        public static final int tab3_normal = 2131232008;
        public static final int tab3_press = 2131232009;
        public static final int tab4_normal = 2131232010;
        public static final int tab4_press = 2131232011;
        public static final int tab5_normal = 2131232012;
        public static final int tab5_press = 2131232013;
        public static final int tab6_normal = 2131232014;
        public static final int tab6_press = 2131232015;
        public static final int xieyiqueren = 2131232057;
        public static final int xinxituisong = 2131232058;
        public static final int yijianfankui = 2131232059;
        public static final int yinsibaohuyanzhengma = 2131232060;
        public static final int zhuxiaozhanghao = 2131232061;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appbar = 2131296379;
        public static final int banner_view = 2131296395;
        public static final int cardView = 2131296463;
        public static final int flexible_example_collapsing = 2131296663;
        public static final int frameLayout = 2131296672;
        public static final int frameLayout2 = 2131296673;
        public static final int horizontalScrollView = 2131296707;
        public static final int iv_back = 2131296778;
        public static final int iv_show = 2131296793;
        public static final int iv_show1 = 2131296794;
        public static final int iv_show2 = 2131296795;
        public static final int root_view = 2131297691;
        public static final int rv_list = 2131297694;
        public static final int setting_feedback = 2131297799;
        public static final int setting_info_list = 2131297802;
        public static final int setting_logout = 2131297811;
        public static final int setting_more = 2131297813;
        public static final int setting_permissions = 2131297817;
        public static final int setting_policy = 2131297818;
        public static final int setting_protocol = 2131297820;
        public static final int setting_push = 2131297821;
        public static final int setting_sdk_list = 2131297823;
        public static final int setting_system = 2131297826;
        public static final int switch_view = 2131297932;
        public static final int tabItemLayout = 2131297934;
        public static final int tab_item_layout = 2131297936;
        public static final int tab_layout = 2131297937;
        public static final int tagViewHolder = 2131297938;
        public static final int tv_back = 2131298047;
        public static final int tv_body = 2131298048;
        public static final int tv_desc = 2131298056;
        public static final int tv_exit = 2131298061;
        public static final int tv_go_details = 2131298064;
        public static final int tv_id = 2131298066;
        public static final int tv_img = 2131298067;
        public static final int tv_title = 2131298092;
        public static final int view_page = 2131298150;
        public static final int vp_content = 2131298161;
        public static final int vp_plant_wiki = 2131298162;
        public static final int webView = 2131298163;

        private id() {
        }
    }

    public static final class integer {
        public static final int activity_anim_duration = 2131361794;
        public static final int window_anim_duration = 2131361815;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_aar_article_details = 2131492892;
        public static final int activity_garden_detail2 = 2131492898;
        public static final int activity_main = 2131492901;
        public static final int activity_setting = 2131492910;
        public static final int activity_splash = 2131492912;
        public static final int activity_webview = 2131492914;
        public static final int fragment_audit = 2131493207;
        public static final int fragment_card_page = 2131493208;
        public static final int fragment_coordinator_list = 2131493210;
        public static final int fragment_entry = 2131493211;
        public static final int fragment_garden = 2131493213;
        public static final int fragment_grid = 2131493214;
        public static final int fragment_list = 2131493215;
        public static final int fragment_mine = 2131493216;
        public static final int fragment_plant_wiki = 2131493217;
        public static final int fragment_splash_screen = 2131493218;
        public static final int fragment_tab_select = 2131493219;
        public static final int fragment_tab_select_horizontal = 2131493220;
        public static final int fragment_tab_select_type2 = 2131493221;
        public static final int item_card_image_view = 2131493224;
        public static final int item_card_navigation_view = 2131493225;
        public static final int item_card_page_view = 2131493226;
        public static final int item_card_page_view_type2 = 2131493227;
        public static final int item_card_title_view = 2131493228;
        public static final int item_grid_type1 = 2131493231;
        public static final int item_grid_type2 = 2131493232;
        public static final int item_grid_type3 = 2131493233;
        public static final int item_grid_type4 = 2131493234;
        public static final int item_grid_type5 = 2131493235;
        public static final int item_grid_type6 = 2131493236;
        public static final int item_grid_type7 = 2131493237;
        public static final int item_grid_type8 = 2131493238;
        public static final int item_grid_type9 = 2131493239;
        public static final int item_grid_water_fall_type1 = 2131493240;
        public static final int item_list_type1 = 2131493242;
        public static final int item_list_type1_1 = 2131493243;
        public static final int item_list_type1_2 = 2131493244;
        public static final int item_list_type1_3 = 2131493245;
        public static final int item_single_line_type1 = 2131493252;
        public static final int item_single_line_type10 = 2131493253;
        public static final int item_single_line_type11 = 2131493254;
        public static final int item_single_line_type2 = 2131493255;
        public static final int item_single_line_type3 = 2131493256;
        public static final int item_single_line_type4 = 2131493257;
        public static final int item_single_line_type5 = 2131493258;
        public static final int item_single_line_type6 = 2131493259;
        public static final int item_single_line_type7 = 2131493260;
        public static final int item_single_line_type8 = 2131493261;
        public static final int item_single_line_type9 = 2131493262;
        public static final int layout_switch = 2131493417;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558427;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int dummy_button = 2131755355;
        public static final int dummy_content = 2131755356;
        public static final int first_fragment_label = 2131755362;
        public static final int hello_blank_fragment = 2131755363;
        public static final int line1 = 2131755410;
        public static final int line2 = 2131755411;
        public static final int next = 2131755491;
        public static final int previous = 2131755506;
        public static final int second_fragment_label = 2131755516;
        public static final int tab1_title = 2131755559;
        public static final int tab2_title = 2131755560;
        public static final int tab3_title = 2131755561;
        public static final int tab4_title = 2131755562;
        public static final int tab5_title = 2131755563;
        public static final int title_activity_garden_detail = 2131755564;
        public static final int title_name = 2131755566;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131820558;
        public static final int ButtonStyle = 2131820784;
        public static final int CollapsingTextAppearance = 2131820788;
        public static final int CollapsingTextAppearance_Inverse = 2131820789;
        public static final int EditTextStyle = 2131820811;
        public static final int FullScreenTheme = 2131820815;
        public static final int HorizontalLineStyle = 2131820818;
        public static final int LeftToRightAnimStyle = 2131820821;
        public static final int RectButtonStyle = 2131820919;
        public static final int SplashTheme = 2131820964;
        public static final int ThemeOverlay_Immutableaar_FullscreenContainer = 2131821157;
        public static final int VerticalLineStyle = 2131821198;
        public static final int Widget_Theme_Immutableaar_ButtonBar_Fullscreen = 2131821382;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BannerView_IndicatorAlign = 0;
        public static final int BannerView_autoScroller = 1;
        public static final int BannerView_duration = 2;
        public static final int BannerView_selectColor = 3;
        public static final int BannerView_showIndicator = 4;
        public static final int BannerView_unSelectColor = 5;
        public static final int DotView_CircleMargin = 0;
        public static final int DotView_Radius = 1;
        public static final int DotView_SelectColor = 2;
        public static final int DotView_UnSelectColor = 3;
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int SettingBar_bar_leftDrawable = 0;
        public static final int SettingBar_bar_leftDrawablePadding = 1;
        public static final int SettingBar_bar_leftDrawableSize = 2;
        public static final int SettingBar_bar_leftDrawableTint = 3;
        public static final int SettingBar_bar_leftText = 4;
        public static final int SettingBar_bar_leftTextColor = 5;
        public static final int SettingBar_bar_leftTextHint = 6;
        public static final int SettingBar_bar_leftTextSize = 7;
        public static final int SettingBar_bar_lineDrawable = 8;
        public static final int SettingBar_bar_lineMargin = 9;
        public static final int SettingBar_bar_lineSize = 10;
        public static final int SettingBar_bar_lineVisible = 11;
        public static final int SettingBar_bar_rightAddEndLayout = 12;
        public static final int SettingBar_bar_rightDrawable = 13;
        public static final int SettingBar_bar_rightDrawablePadding = 14;
        public static final int SettingBar_bar_rightDrawableSize = 15;
        public static final int SettingBar_bar_rightDrawableTint = 16;
        public static final int SettingBar_bar_rightText = 17;
        public static final int SettingBar_bar_rightTextColor = 18;
        public static final int SettingBar_bar_rightTextHint = 19;
        public static final int SettingBar_bar_rightTextSize = 20;
        public static final int ShadowView_shadowBottomHeight = 0;
        public static final int ShadowView_shadowCardColor = 1;
        public static final int ShadowView_shadowColor = 2;
        public static final int ShadowView_shadowLeftHeight = 3;
        public static final int ShadowView_shadowOffsetX = 4;
        public static final int ShadowView_shadowOffsetY = 5;
        public static final int ShadowView_shadowRadius = 6;
        public static final int ShadowView_shadowRightHeight = 7;
        public static final int ShadowView_shadowRound = 8;
        public static final int ShadowView_shadowShape = 9;
        public static final int ShadowView_shadowTopHeight = 10;
        public static final int[] BannerView = {R.attr.IndicatorAlign, R.attr.autoScroller, R.attr.duration, R.attr.selectColor, R.attr.showIndicator, R.attr.unSelectColor};
        public static final int[] DotView = {R.attr.CircleMargin, R.attr.Radius, R.attr.SelectColor, R.attr.UnSelectColor};
        public static final int[] FullscreenAttrs = {R.attr.fullscreenBackgroundColor, R.attr.fullscreenTextColor};
        public static final int[] SettingBar = {R.attr.bar_leftDrawable, R.attr.bar_leftDrawablePadding, R.attr.bar_leftDrawableSize, R.attr.bar_leftDrawableTint, R.attr.bar_leftText, R.attr.bar_leftTextColor, R.attr.bar_leftTextHint, R.attr.bar_leftTextSize, R.attr.bar_lineDrawable, R.attr.bar_lineMargin, R.attr.bar_lineSize, R.attr.bar_lineVisible, R.attr.bar_rightAddEndLayout, R.attr.bar_rightDrawable, R.attr.bar_rightDrawablePadding, R.attr.bar_rightDrawableSize, R.attr.bar_rightDrawableTint, R.attr.bar_rightText, R.attr.bar_rightTextColor, R.attr.bar_rightTextHint, R.attr.bar_rightTextSize};
        public static final int[] ShadowView = {R.attr.shadowBottomHeight, R.attr.shadowCardColor, R.attr.shadowColor, R.attr.shadowLeftHeight, R.attr.shadowOffsetX, R.attr.shadowOffsetY, R.attr.shadowRadius, R.attr.shadowRightHeight, R.attr.shadowRound, R.attr.shadowShape, R.attr.shadowTopHeight};

        private styleable() {
        }
    }
}
