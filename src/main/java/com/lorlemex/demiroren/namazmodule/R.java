package com.lorlemex.demiroren.namazmodule;

public final class R {

  private R() {}

  public static final class array {

    private array() {}

    public static int fast_access_item_icons = 0x7f030001;

    public static int fast_access_item_titles = 0x7f030002;

    public static int more_item_icons = 0x7f030003;

    public static int more_item_titles = 0x7f030004;
  }

  public static final class attr {

    private attr() {}

    public static int ap_background_progressbar_width = 0x7f040052;

    public static int ap_foreground_progressbar_width = 0x7f040053;

    public static int ap_progress = 0x7f040054;

    public static int ap_progress_background_color = 0x7f040055;

    public static int ap_progress_color = 0x7f040056;

    public static int ap_progress_isClockwise = 0x7f040057;

    public static int ap_progress_maxscale = 0x7f040058;

    public static int ap_progress_roundedCorner = 0x7f040059;

    public static int ap_progress_touchEnabled = 0x7f04005a;

    public static int drawable = 0x7f0401ee;

    public static int titleVisible = 0x7f0405fe;
  }

  public static final class color {

    private color() {}

    public static int black = 0x7f060033;

    public static int black_100 = 0x7f060035;

    public static int black_50 = 0x7f060036;

    public static int black_65 = 0x7f060037;

    public static int black_base = 0x7f060039;

    public static int blur_background = 0x7f06003b;

    public static int color_primary = 0x7f060064;

    public static int content_divider_gray = 0x7f060081;

    public static int error_background = 0x7f0600d0;

    public static int gray_300 = 0x7f0600e5;

    public static int gray_400 = 0x7f0600e6;

    public static int gray_base = 0x7f0600e8;

    public static int green = 0x7f0600eb;

    public static int primary_100 = 0x7f0603a7;

    public static int primary_color = 0x7f0603a8;

    public static int purple_500 = 0x7f0603b6;

    public static int purple_700 = 0x7f0603b7;

    public static int red = 0x7f0603ba;

    public static int secondary_color = 0x7f0603c4;

    public static int selected_prayer_time = 0x7f0603d0;

    public static int success_background = 0x7f0603e8;

    public static int teal_200 = 0x7f0603fa;

    public static int teal_700 = 0x7f0603fb;

    public static int trans = 0x7f06040b;

    public static int white = 0x7f06041c;

    public static int white_200 = 0x7f06041d;

    public static int white_400 = 0x7f06041e;
  }

  public static final class dimen {

    private dimen() {}

    public static int bottom_button_margin = 0x7f070052;

    public static int content_margin = 0x7f070071;

    public static int content_margin_12dp = 0x7f070072;

    public static int content_margin_32dp = 0x7f070073;

    public static int content_margin_4dp = 0x7f070074;

    public static int content_margin_8dp = 0x7f070075;

    public static int dashboard_store_icon = 0x7f070076;

    public static int fab_margin = 0x7f0700cf;

    public static int icon_padding = 0x7f0700da;

    public static int text_14_sp = 0x7f07037b;

    public static int text_16_sp = 0x7f07037c;

    public static int text_18_sp = 0x7f07037d;

    public static int text_36_sp = 0x7f07037e;

    public static int toolbarHeight = 0x7f07037f;
  }

  public static final class drawable {

    private drawable() {}

    public static int bg_all_moseques_button = 0x7f0800ed;

    public static int bg_button_selected = 0x7f0800f0;

    public static int bg_button_selector = 0x7f0800f1;

    public static int bg_compass = 0x7f0800f4;

    public static int bg_day_btn = 0x7f0800f5;

    public static int bg_day_button = 0x7f0800f6;

    public static int bg_delete_button = 0x7f0800f7;

    public static int bg_focus_location = 0x7f0800f8;

    public static int bg_home_top = 0x7f0800f9;

    public static int bg_list_button = 0x7f0800fb;

    public static int bg_location_name = 0x7f0800fc;

    public static int bg_location_page = 0x7f0800fd;

    public static int bg_mosque_navigation_button = 0x7f0800fe;

    public static int bg_navigation_button = 0x7f0800ff;

    public static int bg_nearest_mosques = 0x7f080100;

    public static int bg_progress = 0x7f080101;

    public static int bg_radio_button = 0x7f080102;

    public static int bg_radio_button_empty = 0x7f080103;

    public static int bg_radio_button_selected = 0x7f080104;

    public static int bg_radius_all_10dp = 0x7f080105;

    public static int bg_ramadan = 0x7f080106;

    public static int bg_share_bottom = 0x7f08010b;

    public static int bg_share_map_button = 0x7f08010c;

    public static int bg_share_top = 0x7f08010d;

    public static int bg_zikir_button = 0x7f080114;

    public static int bg_zikir_button_select = 0x7f080115;

    public static int bg_zikir_button_selector = 0x7f080116;

    public static int box_color = 0x7f080125;

    public static int btn_mounthly_calendar = 0x7f08012a;

    public static int button_text_color = 0x7f080133;

    public static int check_box_empty = 0x7f080137;

    public static int check_box_selected = 0x7f080138;

    public static int check_box_selector = 0x7f080139;

    public static int custom_progress_drawable = 0x7f08016b;

    public static int day_text_color = 0x7f08016c;

    public static int early_time_background = 0x7f080180;

    public static int early_time_text_color = 0x7f080181;

    public static int ic_aksam = 0x7f0801e5;

    public static int ic_aksam_com = 0x7f0801e6;

    public static int ic_aksam_select = 0x7f0801e7;

    public static int ic_all = 0x7f0801e8;

    public static int ic_arrow_left = 0x7f0801f4;

    public static int ic_arrow_right = 0x7f0801f5;

    public static int ic_back = 0x7f0801f8;

    public static int ic_bell = 0x7f0801fe;

    public static int ic_bell_check = 0x7f0801ff;

    public static int ic_bell_close_checked = 0x7f080200;

    public static int ic_bell_close_selector = 0x7f080201;

    public static int ic_bell_off = 0x7f080202;

    public static int ic_bell_selected = 0x7f080203;

    public static int ic_bell_selector = 0x7f080204;

    public static int ic_book = 0x7f080205;

    public static int ic_bottom_sheet_close = 0x7f080207;

    public static int ic_callender = 0x7f08021c;

    public static int ic_car = 0x7f080220;

    public static int ic_chevron_down = 0x7f080223;

    public static int ic_chevron_left = 0x7f080224;

    public static int ic_chevron_right = 0x7f080225;

    public static int ic_chevron_up = 0x7f080226;

    public static int ic_clock = 0x7f080229;

    public static int ic_clock_alert = 0x7f08022a;

    public static int ic_close = 0x7f08022d;

    public static int ic_compass = 0x7f080230;

    public static int ic_compass_needle = 0x7f080231;

    public static int ic_compass_needle_red = 0x7f080232;

    public static int ic_cuma = 0x7f080233;

    public static int ic_dialog_error = 0x7f080237;

    public static int ic_dialog_save_area = 0x7f080238;

    public static int ic_dialog_succes = 0x7f080239;

    public static int ic_early_info = 0x7f080240;

    public static int ic_early_info_deactive = 0x7f080241;

    public static int ic_edit = 0x7f080242;

    public static int ic_ezan = 0x7f08024e;

    public static int ic_ezan_selected = 0x7f08024f;

    public static int ic_ezan_selector = 0x7f080250;

    public static int ic_fast_access_button = 0x7f080253;

    public static int ic_focus_location = 0x7f080256;

    public static int ic_gunes = 0x7f08025f;

    public static int ic_gunes_com = 0x7f080260;

    public static int ic_gunes_select = 0x7f080261;

    public static int ic_handle_bottom_sheet = 0x7f080263;

    public static int ic_head = 0x7f080264;

    public static int ic_home = 0x7f080265;

    public static int ic_home_close = 0x7f080267;

    public static int ic_ikindi = 0x7f08026a;

    public static int ic_ikindi_com = 0x7f08026b;

    public static int ic_ikindi_select = 0x7f08026c;

    public static int ic_imsak = 0x7f08026d;

    public static int ic_imsak_com = 0x7f08026e;

    public static int ic_imsak_selected = 0x7f08026f;

    public static int ic_info = 0x7f080270;

    public static int ic_kabe = 0x7f080272;

    public static int ic_line = 0x7f08027c;

    public static int ic_load_bar = 0x7f080282;

    public static int ic_location = 0x7f080283;

    public static int ic_location_map = 0x7f080284;

    public static int ic_location_menu = 0x7f080285;

    public static int ic_logo = 0x7f080286;

    public static int ic_magic_book = 0x7f08028d;

    public static int ic_map_button = 0x7f08028e;

    public static int ic_message = 0x7f08028f;

    public static int ic_more = 0x7f080291;

    public static int ic_name = 0x7f080296;

    public static int ic_navigate = 0x7f080297;

    public static int ic_ogle = 0x7f08029f;

    public static int ic_ogle_com = 0x7f0802a0;

    public static int ic_ogle_selected = 0x7f0802a1;

    public static int ic_pin_map = 0x7f0802a4;

    public static int ic_play = 0x7f0802a8;

    public static int ic_player_pause = 0x7f0802ab;

    public static int ic_player_play = 0x7f0802ac;

    public static int ic_player_skip_back = 0x7f0802ad;

    public static int ic_player_skip_next = 0x7f0802ae;

    public static int ic_plus = 0x7f0802af;

    public static int ic_polygon = 0x7f0802b1;

    public static int ic_pray = 0x7f0802b2;

    public static int ic_prayer_rug = 0x7f0802b3;

    public static int ic_prayer_rug_red = 0x7f0802b4;

    public static int ic_qible_marker = 0x7f0802b5;

    public static int ic_qible_marker_green = 0x7f0802b6;

    public static int ic_rosary = 0x7f0802c3;

    public static int ic_save_mark = 0x7f0802ca;

    public static int ic_save_mark_selected = 0x7f0802cb;

    public static int ic_save_tutorial = 0x7f0802cc;

    public static int ic_search = 0x7f0802ce;

    public static int ic_selected = 0x7f0802d2;

    public static int ic_selected_pin_map = 0x7f0802d3;

    public static int ic_share = 0x7f0802d7;

    public static int ic_share_button = 0x7f0802da;

    public static int ic_silent = 0x7f0802dd;

    public static int ic_silent_check = 0x7f0802de;

    public static int ic_silent_selector = 0x7f0802df;

    public static int ic_sound_selector = 0x7f0802e4;

    public static int ic_speaker = 0x7f0802e5;

    public static int ic_speaker_close = 0x7f0802e6;

    public static int ic_star = 0x7f0802ea;

    public static int ic_surah_no_star = 0x7f0802ec;

    public static int ic_swipe_delete = 0x7f0802ed;

    public static int ic_target = 0x7f0802f0;

    public static int ic_toolbar_speaker = 0x7f0802f3;

    public static int ic_toolbar_speaker_close = 0x7f0802f4;

    public static int ic_trash = 0x7f0802f5;

    public static int ic_verse_save = 0x7f0802fb;

    public static int ic_verse_save_selector = 0x7f0802fc;

    public static int ic_verse_selected = 0x7f0802fd;

    public static int ic_verse_share = 0x7f0802fe;

    public static int ic_vibration = 0x7f080300;

    public static int ic_walk = 0x7f080303;

    public static int ic_welcome_pin = 0x7f080305;

    public static int ic_yatsi = 0x7f080306;

    public static int ic_yatsi_com = 0x7f080307;

    public static int ic_yatsi_select = 0x7f080308;

    public static int ic_zikir_empty = 0x7f08030a;

    public static int ic_zikir_refresh = 0x7f08030b;

    public static int ic_zikir_setting = 0x7f08030c;

    public static int kabe_player = 0x7f080310;

    public static int location_selector = 0x7f080316;

    public static int notification_icon_area = 0x7f080366;

    public static int player_color_selctor = 0x7f08037c;

    public static int radio_text_color = 0x7f080381;

    public static int rounded_dialog = 0x7f080389;

    public static int save_mark_selector = 0x7f08038a;

    public static int tesbih_item_selector = 0x7f0803b4;

    public static int thumb_selector = 0x7f0803b7;

    public static int track_selector = 0x7f0803bf;
  }

  public static final class font {

    private font() {}

    public static int metropolis_black = 0x7f09001a;

    public static int metropolis_blackitalic = 0x7f09001b;

    public static int metropolis_bold = 0x7f09001c;

    public static int metropolis_bolditalic = 0x7f09001d;

    public static int metropolis_extrabold = 0x7f09001e;

    public static int metropolis_extrabolditalic = 0x7f09001f;

    public static int metropolis_extralight = 0x7f090020;

    public static int metropolis_extralightitalic = 0x7f090021;

    public static int metropolis_light = 0x7f090022;

    public static int metropolis_lightitalic = 0x7f090023;

    public static int metropolis_medium = 0x7f090024;

    public static int metropolis_mediumitalic = 0x7f090025;

    public static int metropolis_regular = 0x7f090026;

    public static int metropolis_regularitalic = 0x7f090027;

    public static int metropolis_semibold = 0x7f090028;

    public static int metropolis_semibolditalic = 0x7f090029;

    public static int metropolis_thin = 0x7f09002a;

    public static int metropolis_thinitalic = 0x7f09002b;
  }

  public static final class id {

    private id() {}

    public static int action_editZikirFragment_to_zikirFragment = 0x7f0a0052;

    public static int action_myZikirFragment_to_editZikirFragment = 0x7f0a0069;

    public static int action_myZikirFragment_to_zikirFragment = 0x7f0a006a;

    public static int action_nav_home_to_mounthlyCalendarFragment = 0x7f0a006b;

    public static int action_nav_home_to_nav_calender = 0x7f0a006c;

    public static int action_nav_home_to_nav_hadis = 0x7f0a006d;

    public static int action_nav_home_to_nav_messages = 0x7f0a006e;

    public static int action_nav_home_to_nav_more = 0x7f0a006f;

    public static int action_nav_home_to_nav_mosques = 0x7f0a0070;

    public static int action_nav_home_to_nav_names = 0x7f0a0071;

    public static int action_nav_home_to_nav_pray_time = 0x7f0a0072;

    public static int action_nav_home_to_nav_prayers = 0x7f0a0073;

    public static int action_nav_home_to_nav_qible = 0x7f0a0074;

    public static int action_nav_home_to_nav_quran = 0x7f0a0075;

    public static int action_nav_home_to_nav_zikir = 0x7f0a0076;

    public static int action_nav_more_to_nav_calender = 0x7f0a0077;

    public static int action_nav_more_to_nav_hadis = 0x7f0a0078;

    public static int action_nav_more_to_nav_messages = 0x7f0a0079;

    public static int action_nav_more_to_nav_mosques = 0x7f0a007a;

    public static int action_nav_more_to_nav_names = 0x7f0a007b;

    public static int action_nav_more_to_nav_names2 = 0x7f0a007c;

    public static int action_nav_more_to_nav_pray_time = 0x7f0a007d;

    public static int action_nav_more_to_nav_prayers = 0x7f0a007e;

    public static int action_nav_more_to_nav_qible = 0x7f0a007f;

    public static int action_nav_more_to_nav_quran = 0x7f0a0080;

    public static int action_nav_more_to_nav_zikir = 0x7f0a0081;

    public static int action_nav_mosques_to_nav_home = 0x7f0a0082;

    public static int action_nav_pray_time_to_mounthlyCalendarFragment = 0x7f0a0083;

    public static int action_nav_prayers_to_nav_home = 0x7f0a0084;

    public static int action_nav_prayers_to_prayItemFragment = 0x7f0a0085;

    public static int action_nav_quran_to_verseFragment = 0x7f0a0086;

    public static int action_nav_zikir_to_editZikirFragment = 0x7f0a0087;

    public static int action_nav_zikir_to_myZikirFragment = 0x7f0a0088;

    public static int action_nav_zikir_to_zikirFragment = 0x7f0a0089;

    public static int ad_view_container = 0x7f0a00a3;

    public static int add_zikir_button = 0x7f0a00a6;

    public static int add_zikir_button_empty = 0x7f0a00a7;

    public static int alert_dialog_icon = 0x7f0a00ac;

    public static int all_button = 0x7f0a00b1;

    public static int all_moseques_button = 0x7f0a00b2;

    public static int app_close_button = 0x7f0a00c1;

    public static int approve_button = 0x7f0a00c6;

    public static int arabic_text = 0x7f0a00c9;

    public static int arabic_textview = 0x7f0a00ca;

    public static int asr_component = 0x7f0a00e7;

    public static int automatic_button = 0x7f0a0119;

    public static int automatic_text = 0x7f0a011a;

    public static int back_button = 0x7f0a011f;

    public static int background_imageview = 0x7f0a0121;

    public static int bip_sound = 0x7f0a012b;

    public static int bottom_navigation = 0x7f0a0133;

    public static int button_cardview = 0x7f0a016e;

    public static int calendar_component = 0x7f0a0178;

    public static int cancel_button = 0x7f0a017c;

    public static int car_min_textview = 0x7f0a017f;

    public static int card_view = 0x7f0a0185;

    public static int chevron_imageview = 0x7f0a019d;

    public static int chrow_left_button = 0x7f0a01a0;

    public static int chrow_right_button = 0x7f0a01a1;

    public static int city_name_text = 0x7f0a01a3;

    public static int close = 0x7f0a01c1;

    public static int close_button = 0x7f0a01c8;

    public static int close_image = 0x7f0a01c9;

    public static int close_text = 0x7f0a01cb;

    public static int cluster_text = 0x7f0a01ce;

    public static int compass_bottom_text = 0x7f0a01ec;

    public static int compass_imageView = 0x7f0a01ed;

    public static int compass_layout = 0x7f0a01ee;

    public static int connection_fail_textview = 0x7f0a01f2;

    public static int content_textview = 0x7f0a0201;

    public static int content_textview_share = 0x7f0a0202;

    public static int count_layout = 0x7f0a020d;

    public static int current_location_text = 0x7f0a0217;

    public static int date_text_view = 0x7f0a0224;

    public static int date_textview = 0x7f0a0225;

    public static int day_textview = 0x7f0a0226;

    public static int days_layout = 0x7f0a0227;

    public static int degreeTextView = 0x7f0a022d;

    public static int deleteButton = 0x7f0a022e;

    public static int delete_button = 0x7f0a022f;

    public static int desc = 0x7f0a0233;

    public static int desc2 = 0x7f0a0234;

    public static int desc3 = 0x7f0a0235;

    public static int desc_1 = 0x7f0a0236;

    public static int desc_text_view = 0x7f0a0237;

    public static int desc_textview = 0x7f0a0238;

    public static int description2_text = 0x7f0a0239;

    public static int description_text = 0x7f0a023a;

    public static int description_textview = 0x7f0a023b;

    public static int dhikrmatic_count = 0x7f0a0248;

    public static int dhikrmatic_layout = 0x7f0a0249;

    public static int dhikrmatic_loop_text = 0x7f0a024a;

    public static int dhuhr_component = 0x7f0a024b;

    public static int dialog_container_layout = 0x7f0a024d;

    public static int directionTextView = 0x7f0a0257;

    public static int distance_textview = 0x7f0a025f;

    public static int divider = 0x7f0a0262;

    public static int divider_1 = 0x7f0a0263;

    public static int divider_2 = 0x7f0a0264;

    public static int divider_automatic = 0x7f0a0265;

    public static int down_button = 0x7f0a0268;

    public static int early_card_view = 0x7f0a028f;

    public static int early_reminder_settings = 0x7f0a0290;

    public static int early_time_info = 0x7f0a0291;

    public static int early_time_text = 0x7f0a0292;

    public static int editZikirFragment = 0x7f0a029c;

    public static int edit_button = 0x7f0a029d;

    public static int empty_layout = 0x7f0a02aa;

    public static int errorDesc = 0x7f0a02b3;

    public static int errorTitle = 0x7f0a02b4;

    public static int fajr_component = 0x7f0a02fb;

    public static int fast_access_recyclerview = 0x7f0a02fc;

    public static int fast_access_view = 0x7f0a02fd;

    public static int fragmentContainerView = 0x7f0a031b;

    public static int friday_component = 0x7f0a031d;

    public static int getLocationButton = 0x7f0a0339;

    public static int hadis_recyclerview = 0x7f0a0350;

    public static int hadit_image = 0x7f0a0351;

    public static int hadith_component = 0x7f0a0352;

    public static int head_image = 0x7f0a0357;

    public static int hijri_date_text_view = 0x7f0a035d;

    public static int image = 0x7f0a037d;

    public static int imageView = 0x7f0a037f;

    public static int image_layout = 0x7f0a0381;

    public static int image_view = 0x7f0a0382;

    public static int imgVw_progress = 0x7f0a0386;

    public static int intent_edit_text = 0x7f0a039a;

    public static int intent_text_input_layout = 0x7f0a039b;

    public static int intent_textview = 0x7f0a039c;

    public static int isha_component = 0x7f0a03a3;

    public static int item_icon = 0x7f0a03a5;

    public static int item_image = 0x7f0a03a8;

    public static int item_text = 0x7f0a03aa;

    public static int juz_name_layout = 0x7f0a03e0;

    public static int juz_number_text_view = 0x7f0a03e1;

    public static int kabe_imageView = 0x7f0a03e2;

    public static int kabe_layout = 0x7f0a03e3;

    public static int latin_textview = 0x7f0a03e8;

    public static int left_chevron = 0x7f0a03ef;

    public static int linear_layout = 0x7f0a03fd;

    public static int list_recyclerview = 0x7f0a0401;

    public static int location_icon = 0x7f0a041e;

    public static int location_layout = 0x7f0a041f;

    public static int location_name_layout = 0x7f0a0420;

    public static int location_name_text = 0x7f0a0421;

    public static int location_pin = 0x7f0a0423;

    public static int location_search_edit_text = 0x7f0a0424;

    public static int location_search_text_input_layout = 0x7f0a0425;

    public static int location_select_textview = 0x7f0a0426;

    public static int location_text = 0x7f0a0428;

    public static int maghrib_component = 0x7f0a0444;

    public static int manuel_button = 0x7f0a044e;

    public static int manuel_title = 0x7f0a044f;

    public static int map = 0x7f0a0450;

    public static int material_switch_sound = 0x7f0a0463;

    public static int material_switch_vibration = 0x7f0a0464;

    public static int meal_text = 0x7f0a046f;

    public static int meal_textview = 0x7f0a0470;

    public static int message_dialog_card = 0x7f0a0489;

    public static int message_dialog_close = 0x7f0a048a;

    public static int message_image = 0x7f0a048b;

    public static int message_recyclerview = 0x7f0a048c;

    public static int message_textview = 0x7f0a048d;

    public static int mosque_search_edit_text = 0x7f0a04a3;

    public static int mosque_search_text_input_layout = 0x7f0a04a4;

    public static int mosquesRecyclerView = 0x7f0a04a5;

    public static int mosques_name_textview = 0x7f0a04a6;

    public static int mounthlyCalendarFragment = 0x7f0a04a8;

    public static int myZikirFragment = 0x7f0a04c1;

    public static int name_edit_text = 0x7f0a04c4;

    public static int name_first_char = 0x7f0a04c6;

    public static int name_text_input_layout = 0x7f0a04c7;

    public static int name_textview = 0x7f0a04c8;

    public static int names_recyclerview = 0x7f0a04c9;

    public static int nav_calender = 0x7f0a04cb;

    public static int nav_hadis = 0x7f0a04ce;

    public static int nav_home = 0x7f0a04cf;

    public static int nav_messages = 0x7f0a04d1;

    public static int nav_more = 0x7f0a04d2;

    public static int nav_mosques = 0x7f0a04d3;

    public static int nav_names = 0x7f0a04d4;

    public static int nav_pray_time = 0x7f0a04d5;

    public static int nav_prayers = 0x7f0a04d6;

    public static int nav_qible = 0x7f0a04d7;

    public static int nav_quran = 0x7f0a04d8;

    public static int nav_zikir = 0x7f0a04d9;

    public static int navigation_button = 0x7f0a04e1;

    public static int near_moseques_view = 0x7f0a04e3;

    public static int needle_imageView = 0x7f0a04e4;

    public static int note_edit_text = 0x7f0a0513;

    public static int note_text_input_layout = 0x7f0a0514;

    public static int note_textview = 0x7f0a0515;

    public static int notification_image = 0x7f0a051a;

    public static int notification_imageview = 0x7f0a051b;

    public static int now_date_textview = 0x7f0a0523;

    public static int okey_button = 0x7f0a052b;

    public static int oneDayBefore = 0x7f0a0534;

    public static int pharmacyRecyclerViewVertical = 0x7f0a0571;

    public static int play_imageview = 0x7f0a0575;

    public static int player_card_view = 0x7f0a0576;

    public static int player_play_pause = 0x7f0a0577;

    public static int player_skip_back = 0x7f0a0578;

    public static int player_skip_next = 0x7f0a0579;

    public static int player_surah_name = 0x7f0a057a;

    public static int player_surah_number = 0x7f0a057b;

    public static int player_surah_verse = 0x7f0a057c;

    public static int prayItemFragment = 0x7f0a0581;

    public static int pray_component = 0x7f0a0582;

    public static int pray_main_subtitle = 0x7f0a0583;

    public static int pray_main_title = 0x7f0a0584;

    public static int pray_recyclerview = 0x7f0a0585;

    public static int pray_sound = 0x7f0a0586;

    public static int pray_title = 0x7f0a0587;

    public static int prayerIcon = 0x7f0a0588;

    public static int prayerName = 0x7f0a0589;

    public static int prayerTime = 0x7f0a058a;

    public static int prayer_time_asr = 0x7f0a058b;

    public static int prayer_time_dhuhr = 0x7f0a058c;

    public static int prayer_time_fajr = 0x7f0a058d;

    public static int prayer_time_isha = 0x7f0a058e;

    public static int prayer_time_maghrib = 0x7f0a058f;

    public static int prayer_time_sunrise = 0x7f0a0590;

    public static int prayer_times_recycler_view = 0x7f0a0591;

    public static int present_location_container = 0x7f0a0592;

    public static int progress = 0x7f0a0599;

    public static int progressBar = 0x7f0a059a;

    public static int progressText = 0x7f0a059b;

    public static int progress_background = 0x7f0a059c;

    public static int progress_layout = 0x7f0a05a1;

    public static int ramadan_image_view = 0x7f0a05a6;

    public static int ramadan_layout = 0x7f0a05a7;

    public static int ramadan_textview = 0x7f0a05a8;

    public static int ramadan_title_textview = 0x7f0a05a9;

    public static int ready_zikir_recyclerview = 0x7f0a05ac;

    public static int ready_zikir_title = 0x7f0a05ad;

    public static int recyclerView = 0x7f0a05cd;

    public static int recyclerView_selected = 0x7f0a05d0;

    public static int recycler_card_view = 0x7f0a05d3;

    public static int recycler_card_view_selected = 0x7f0a05d4;

    public static int recycler_view = 0x7f0a05d6;

    public static int recyclerview = 0x7f0a05d7;

    public static int referance_textview = 0x7f0a05d8;

    public static int referance_textview_share = 0x7f0a05d9;

    public static int refresh_button = 0x7f0a05da;

    public static int reject_button = 0x7f0a05db;

    public static int remaining_time = 0x7f0a05e7;

    public static int reminderGroup = 0x7f0a05e8;

    public static int reminder_cardview = 0x7f0a05e9;

    public static int remorse_text = 0x7f0a05ea;

    public static int right_chevron = 0x7f0a05f4;

    public static int root_layout = 0x7f0a0606;

    public static int save_button = 0x7f0a0619;

    public static int save_imageview = 0x7f0a061a;

    public static int search_edit_text = 0x7f0a0639;

    public static int search_text_input_layout = 0x7f0a0643;

    public static int selected_icon = 0x7f0a064a;

    public static int setting_button = 0x7f0a064c;

    public static int share_bottom_image = 0x7f0a0650;

    public static int share_button = 0x7f0a0651;

    public static int share_component = 0x7f0a0652;

    public static int share_layout = 0x7f0a0654;

    public static int share_layouts = 0x7f0a0655;

    public static int share_meal_button = 0x7f0a0656;

    public static int share_text_button = 0x7f0a0658;

    public static int share_text_view = 0x7f0a0659;

    public static int share_top_image = 0x7f0a065a;

    public static int shimmer_image = 0x7f0a065e;

    public static int shimmer_view_container = 0x7f0a0660;

    public static int showListButton = 0x7f0a066c;

    public static int showMapButton = 0x7f0a066d;

    public static int silent = 0x7f0a0695;

    public static int sound = 0x7f0a06a6;

    public static int speaker_icon = 0x7f0a06ac;

    public static int spinner = 0x7f0a06b0;

    public static int star_imageview = 0x7f0a06c2;

    public static int start_desc = 0x7f0a06c8;

    public static int start_margin = 0x7f0a06c9;

    public static int start_text_view = 0x7f0a06ca;

    public static int sunrise_component = 0x7f0a06da;

    public static int surah_name_text_view = 0x7f0a06dc;

    public static int tabLayout = 0x7f0a06e7;

    public static int target_count = 0x7f0a06ff;

    public static int target_edit_text = 0x7f0a0700;

    public static int target_text_input_layout = 0x7f0a0701;

    public static int target_textview = 0x7f0a0702;

    public static int target_textview_share = 0x7f0a0703;

    public static int tesbih_black = 0x7f0a0706;

    public static int tesbih_blue = 0x7f0a0707;

    public static int tesbih_button = 0x7f0a0708;

    public static int tesbih_count = 0x7f0a0709;

    public static int tesbih_dark_blue = 0x7f0a070a;

    public static int tesbih_green = 0x7f0a070b;

    public static int tesbih_loop_text = 0x7f0a070c;

    public static int tesbih_purple = 0x7f0a070d;

    public static int tesbih_red = 0x7f0a070e;

    public static int tesbih_select_layout = 0x7f0a070f;

    public static int tesbih_text_layout = 0x7f0a0710;

    public static int tesbih_view = 0x7f0a0711;

    public static int tesbih_white = 0x7f0a0712;

    public static int text_view = 0x7f0a0721;

    public static int theme_text = 0x7f0a072f;

    public static int time_layout = 0x7f0a0731;

    public static int time_text = 0x7f0a0732;

    public static int title = 0x7f0a0741;

    public static int title_text = 0x7f0a0745;

    public static int title_textview = 0x7f0a0746;

    public static int title_textview_share = 0x7f0a0747;

    public static int today_count = 0x7f0a074d;

    public static int toggleButtonFri = 0x7f0a074f;

    public static int toggleButtonMon = 0x7f0a0750;

    public static int toggleButtonSat = 0x7f0a0751;

    public static int toggleButtonSun = 0x7f0a0752;

    public static int toggleButtonThu = 0x7f0a0753;

    public static int toggleButtonTue = 0x7f0a0754;

    public static int toggleButtonWed = 0x7f0a0755;

    public static int toolbar = 0x7f0a0757;

    public static int toolbar_block = 0x7f0a0758;

    public static int toolbar_title = 0x7f0a0759;

    public static int total_count = 0x7f0a075f;

    public static int try_again_button = 0x7f0a0772;

    public static int turkish_text = 0x7f0a0773;

    public static int twoDaysBefore = 0x7f0a07c1;

    public static int txt_alert_dialog_base_desc = 0x7f0a07ca;

    public static int txt_dialog_title = 0x7f0a07cc;

    public static int txt_message_dialog_base_title = 0x7f0a07cd;

    public static int up_button = 0x7f0a07db;

    public static int verseFragment = 0x7f0a07e9;

    public static int verse_card_view = 0x7f0a07ea;

    public static int verse_component = 0x7f0a07eb;

    public static int verse_name_layout = 0x7f0a07ec;

    public static int verse_name_text_view = 0x7f0a07ed;

    public static int verse_number_layout = 0x7f0a07ee;

    public static int verse_number_text_view = 0x7f0a07ef;

    public static int vibration = 0x7f0a07f2;

    public static int viewPager = 0x7f0a07fa;

    public static int view_divider = 0x7f0a07fe;

    public static int view_divider2 = 0x7f0a07ff;

    public static int view_text = 0x7f0a0802;

    public static int walk_min_textview = 0x7f0a080e;

    public static int webview = 0x7f0a081a;

    public static int zikirFragment = 0x7f0a083a;

    public static int zikir_button = 0x7f0a083b;

    public static int zikir_image = 0x7f0a083c;

    public static int zikir_layout = 0x7f0a083d;

    public static int zikir_title = 0x7f0a083e;
  }

  public static final class layout {

    private layout() {}

    public static int activity_namaz = 0x7f0d001f;

    public static int bottom_sheet_location = 0x7f0d0031;

    public static int bottom_sheet_mosque_list = 0x7f0d0035;

    public static int bottom_sheet_network_error = 0x7f0d0036;

    public static int bottom_sheet_prayer_time = 0x7f0d0038;

    public static int bottom_sheet_share = 0x7f0d0039;

    public static int bottom_sheet_share_hadis = 0x7f0d003a;

    public static int bottom_sheet_share_message = 0x7f0d003b;

    public static int bottom_sheet_share_name = 0x7f0d003c;

    public static int bottom_sheet_share_zikir = 0x7f0d003d;

    public static int bottom_sheet_zikir_list = 0x7f0d003e;

    public static int bottom_sheet_zikir_setting = 0x7f0d003f;

    public static int cluster_icon_layout = 0x7f0d0043;

    public static int component_fast_access = 0x7f0d004b;

    public static int component_home_general = 0x7f0d004c;

    public static int component_item = 0x7f0d004d;

    public static int component_list = 0x7f0d004e;

    public static int component_list_cardview = 0x7f0d004f;

    public static int component_nearest_mosques = 0x7f0d0050;

    public static int dialog_base_error = 0x7f0d0063;

    public static int dialog_calendar_notification = 0x7f0d0065;

    public static int dialog_save_tutorial = 0x7f0d006f;

    public static int dialog_share_verse = 0x7f0d0071;

    public static int dialog_sound = 0x7f0d0072;

    public static int dialog_surah_list = 0x7f0d0073;

    public static int dialog_zikir_target = 0x7f0d0078;

    public static int fragment_calendar = 0x7f0d0098;

    public static int fragment_edit_zikir = 0x7f0d00a5;

    public static int fragment_hadis = 0x7f0d00aa;

    public static int fragment_kible_home = 0x7f0d00ac;

    public static int fragment_messages = 0x7f0d00b1;

    public static int fragment_more = 0x7f0d00b2;

    public static int fragment_mountly_calendar = 0x7f0d00b3;

    public static int fragment_my_zikir = 0x7f0d00b5;

    public static int fragment_names = 0x7f0d00b6;

    public static int fragment_nearest_mosques = 0x7f0d00b7;

    public static int fragment_pray_list = 0x7f0d00bc;

    public static int fragment_pray_rug = 0x7f0d00bd;

    public static int fragment_pray_time = 0x7f0d00be;

    public static int fragment_prayers = 0x7f0d00bf;

    public static int fragment_qible_finder = 0x7f0d00c1;

    public static int fragment_qible_map = 0x7f0d00c2;

    public static int fragment_quran = 0x7f0d00c3;

    public static int fragment_surah_list = 0x7f0d00cd;

    public static int fragment_verse = 0x7f0d00d1;

    public static int fragment_video = 0x7f0d00d2;

    public static int fragment_welcome = 0x7f0d00d7;

    public static int fragment_zikir = 0x7f0d00d8;

    public static int fragment_zikir_list = 0x7f0d00d9;

    public static int item_calendar = 0x7f0d00f4;

    public static int item_dialog_surah = 0x7f0d0102;

    public static int item_fast_access = 0x7f0d010c;

    public static int item_hadis = 0x7f0d011b;

    public static int item_hadit_component = 0x7f0d011c;

    public static int item_location_bottom_sheet = 0x7f0d0126;

    public static int item_manuel_location = 0x7f0d0127;

    public static int item_messages = 0x7f0d0128;

    public static int item_more = 0x7f0d0129;

    public static int item_mosques = 0x7f0d012a;

    public static int item_mosques_vertical = 0x7f0d012b;

    public static int item_mounthly_calendar = 0x7f0d012c;

    public static int item_mounthly_calendar_child = 0x7f0d012d;

    public static int item_my_zikir = 0x7f0d012e;

    public static int item_names = 0x7f0d012f;

    public static int item_pray_main = 0x7f0d0138;

    public static int item_pray_title = 0x7f0d0139;

    public static int item_prayer_component = 0x7f0d013a;

    public static int item_prayer_time = 0x7f0d013b;

    public static int item_surah = 0x7f0d014a;

    public static int item_verse_quran = 0x7f0d015c;

    public static int item_zikir_bottom_sheet = 0x7f0d0161;

    public static int item_zikir_main = 0x7f0d0162;

    public static int layout_progress_bar = 0x7f0d0168;

    public static int layout_toolbar_kible = 0x7f0d0169;

    public static int location_dialog = 0x7f0d016c;

    public static int manuel_select_location_dialog = 0x7f0d0172;

    public static int message_dialog_base = 0x7f0d0181;

    public static int permission_dialog = 0x7f0d01c5;

    public static int pray_item_fragment = 0x7f0d01c8;

    public static int share_zikir_layout = 0x7f0d01df;

    public static int video_component_layout = 0x7f0d01e5;
  }

  public static final class menu {

    private menu() {}

    public static int bottom_nav_menu_kible = 0x7f0f0000;
  }

  public static final class mipmap {

    private mipmap() {}

    public static int ic_kabe = 0x7f100000;

    public static int ic_selected_pin_map = 0x7f100004;

    public static int ic_tesbih_black = 0x7f100005;

    public static int ic_tesbih_blue = 0x7f100006;

    public static int ic_tesbih_dark_blue = 0x7f100007;

    public static int ic_tesbih_purple = 0x7f100008;

    public static int ic_tesbih_red = 0x7f100009;

    public static int ic_tesbih_white = 0x7f10000a;

    public static int ic_zikir_green = 0x7f10000b;
  }

  public static final class navigation {

    private navigation() {}

    public static int nav_graph_kible = 0x7f110001;
  }

  public static final class raw {

    private raw() {}

    public static int aksam = 0x7f130000;

    public static int click = 0x7f130001;

    public static int ikindi = 0x7f130004;

    public static int ogle = 0x7f130007;

    public static int sabah = 0x7f130009;

    public static int yatsi = 0x7f13000b;
  }

  public static final class string {

    private string() {}

    public static int add_zikir = 0x7f14001d;

    public static int aksam_time = 0x7f140031;

    public static int all = 0x7f140032;

    public static int app_version_text = 0x7f140035;

    public static int approve_button = 0x7f140037;

    public static int automatic_location_button = 0x7f140039;

    public static int automatic_location_dialog = 0x7f14003a;

    public static int bip_sound = 0x7f14003f;

    public static int calender = 0x7f14004c;

    public static int close = 0x7f14005c;

    public static int compass_bottom_desc = 0x7f14008a;

    public static int count = 0x7f140093;

    public static int daily_prayer = 0x7f140094;

    public static int daily_verse = 0x7f140095;

    public static int dialog_reject = 0x7f14009a;

    public static int down_button_text = 0x7f14009b;

    public static int early_time = 0x7f14009e;

    public static int early_time_message = 0x7f14009f;

    public static int edit_zikir = 0x7f1400a1;

    public static int error_message = 0x7f1400a4;

    public static int fast_access_title = 0x7f1400e5;

    public static int friday = 0x7f1400eb;

    public static int friday_messages = 0x7f1400ec;

    public static int gunes_time = 0x7f1400f3;

    public static int hadisler = 0x7f1400f5;

    public static int ikindi_time = 0x7f140105;

    public static int imsak_time = 0x7f140108;

    public static int location_service_error = 0x7f14010f;

    public static int loop_count = 0x7f140113;

    public static int manuel_location_button = 0x7f140127;

    public static int manuel_location_desc = 0x7f140128;

    public static int manuel_location_title = 0x7f140129;

    public static int manuel_select_desc = 0x7f14012a;

    public static int monday = 0x7f140144;

    public static int my_zikir_title = 0x7f140183;

    public static int names = 0x7f140184;

    public static int nearest_mosques = 0x7f14018a;

    public static int ogle_time = 0x7f1401a7;

    public static int okey = 0x7f1401a8;

    public static int permission_desc = 0x7f1401ae;

    public static int permission_dialog = 0x7f1401af;

    public static int permission_dialog_desc = 0x7f1401b0;

    public static int permission_dialog_desc_notification = 0x7f1401b1;

    public static int pray_sound = 0x7f1401b2;

    public static int pray_time = 0x7f1401b3;

    public static int prayer_time_save = 0x7f1401b4;

    public static int prayer_time_title = 0x7f1401b5;

    public static int prayers = 0x7f1401b6;

    public static int praytime_days_description = 0x7f1401b7;

    public static int qible_finder = 0x7f1401c9;

    public static int qible_km_text = 0x7f1401ca;

    public static int quran = 0x7f1401cb;

    public static int ready_zikir_title = 0x7f1401cc;

    public static int reject = 0x7f1401cf;

    public static int relief_time = 0x7f1401d2;

    public static int remaining_time = 0x7f1401d3;

    public static int reminder_type = 0x7f1401d4;

    public static int sat = 0x7f1401dc;

    public static int settings_dialog = 0x7f1401e3;

    public static int share_arabic_images = 0x7f1401f5;

    public static int share_meal_images = 0x7f1401f6;

    public static int share_text = 0x7f1401f7;

    public static int show_list_button = 0x7f1401f8;

    public static int slient = 0x7f140201;

    public static int sound_off_alert = 0x7f140202;

    public static int sound_on_alert = 0x7f140203;

    public static int start_text = 0x7f140205;

    public static int succes_message = 0x7f140209;

    public static int sunday = 0x7f14020b;

    public static int target = 0x7f140210;

    public static int target_text = 0x7f140211;

    public static int target_text_hint = 0x7f140212;

    public static int tesbih = 0x7f140214;

    public static int theme = 0x7f140215;

    public static int thu = 0x7f140216;

    public static int today = 0x7f140218;

    public static int total = 0x7f140219;

    public static int tue = 0x7f14021b;

    public static int up_button_text = 0x7f140222;

    public static int video_component_title = 0x7f140226;

    public static int view_text = 0x7f140228;

    public static int wed = 0x7f14022b;

    public static int welcome_message = 0x7f14022c;

    public static int yatsi_time = 0x7f14022e;

    public static int zikir = 0x7f14022f;

    public static int zikir_button_text = 0x7f140230;

    public static int zikir_intent_hint = 0x7f140231;

    public static int zikir_intent_text = 0x7f140232;

    public static int zikir_matik = 0x7f140233;

    public static int zikir_name = 0x7f140234;

    public static int zikir_name_hint = 0x7f140235;

    public static int zikir_note = 0x7f140236;

    public static int zikir_note_hint = 0x7f140237;

    public static int zikir_setting_title = 0x7f140238;

    public static int zikir_start_desc = 0x7f140239;

    public static int zikir_target_diaog = 0x7f14023a;
  }

  public static final class style {

    private style() {}

    public static int AlertBackGround = 0x7f150000;

    public static int AppBottomSheetDialogTheme = 0x7f15000c;

    public static int AppModalStyle = 0x7f15000d;

    public static int Divider_Bg_Gray = 0x7f15012e;

    public static int EditTextStyle = 0x7f150131;

    public static int SelectButton = 0x7f1501b7;

    public static int ShapeAppearanceOverlayExtended = 0x7f1501fe;

    public static int ShapeAppearanceOverlay_MaterialCardView_Cut = 0x7f1501f5;

    public static int ShapeAppearance_CustomTextInputLayout = 0x7f1501b8;

    public static int SurahCardView = 0x7f150203;

    public static int TextBold18Black = 0x7f150284;

    public static int TextInputLayoutStyle = 0x7f150285;

    public static int TextMedium14 = 0x7f150286;

    public static int TextSemiBold14Black = 0x7f150287;

    public static int TextSemiBold14White = 0x7f150288;

    public static int Theme_Namaz = 0x7f1502f7;
  }

  public static final class styleable {

    private styleable() {}

    public static int[] ArcProgress =
        new int[] {
          0x7f040052,
          0x7f040053,
          0x7f040054,
          0x7f040055,
          0x7f040056,
          0x7f040057,
          0x7f040058,
          0x7f040059,
          0x7f04005a
        };

    public static int ArcProgress_ap_background_progressbar_width = 0;

    public static int ArcProgress_ap_foreground_progressbar_width = 1;

    public static int ArcProgress_ap_progress = 2;

    public static int ArcProgress_ap_progress_background_color = 3;

    public static int ArcProgress_ap_progress_color = 4;

    public static int ArcProgress_ap_progress_isClockwise = 5;

    public static int ArcProgress_ap_progress_maxscale = 6;

    public static int ArcProgress_ap_progress_roundedCorner = 7;

    public static int ArcProgress_ap_progress_touchEnabled = 8;

    public static int[] CalendarComponent = new int[] {0x7f0405fe};

    public static int CalendarComponent_titleVisible = 0;

    public static int[] TesbihView = new int[] {0x7f0401ee};

    public static int TesbihView_drawable = 0;
  }

  public static final class xml {

    private xml() {}

    public static int file_paths = 0x7f170002;
  }
}
