package sytaro.mobil.core;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int astroloji_color = 2131099687;

    public static int background_color = 2131099689;

    public static int big_para_color = 2131099698;

    public static int black = 2131099699;

    public static int black_background = 2131099704;

    public static int bottom_navigation_title_active = 2131099712;

    public static int bottom_navigation_title_inactive = 2131099713;

    public static int card_color = 2131099734;

    public static int card_title_default_color = 2131099735;

    public static int category_bigpara = 2131099740;

    public static int category_cumartesi = 2131099741;

    public static int category_fallow_button = 2131099742;

    public static int category_kelebek = 2131099743;

    public static int category_lezzetli = 2131099744;

    public static int category_pazar = 2131099745;

    public static int category_spor = 2131099746;

    public static int category_yasam = 2131099747;

    public static int content_color_dark = 2131099773;

    public static int content_color_light = 2131099775;

    public static int content_color_medium = 2131099776;

    public static int copy_right = 2131099779;

    public static int dark_background = 2131099780;

    public static int dark_background_red = 2131099781;

    public static int dark_red_background = 2131099783;

    public static int dark_text_color = 2131099784;

    public static int detail_text = 2131099825;

    public static int detail_text_color = 2131099826;

    public static int detail_title_color = 2131099827;

    public static int drawer_category_text_color = 2131099838;

    public static int drawer_dvider = 2131099839;

    public static int error_dark_color = 2131099859;

    public static int error_light_color = 2131099860;

    public static int error_main_color = 2131099861;

    public static int error_medium_color = 2131099862;

    public static int galleri_detail_text_color = 2131099874;

    public static int gallery_detail_text = 2131099875;

    public static int gray_background = 2131099879;

    public static int hint_color = 2131099888;

    public static int info_dark_color = 2131099894;

    public static int info_light_color = 2131099895;

    public static int info_main_color = 2131099896;

    public static int info_medium_color = 2131099897;

    public static int label_color = 2131099898;

    public static int light_text_color = 2131099900;

    public static int link_color = 2131099902;

    public static int main_background = 2131100346;

    public static int notification_indicator = 2131100568;

    public static int onboarding_button_color = 2131100570;

    public static int onboarding_intro_description_color = 2131100571;

    public static int onboarding_intro_title_color = 2131100572;

    public static int onboarding_next_color = 2131100573;

    public static int onboarding_skip_color = 2131100574;

    public static int onboarding_tab_indicator_gray = 2131100575;

    public static int onboarding_text_color = 2131100576;

    public static int paragraph_color = 2131100578;

    public static int placeholder_bg = 2131100579;

    public static int primary_color_dark = 2131100585;

    public static int primary_color_light = 2131100586;

    public static int primary_color_main = 2131100587;

    public static int primary_color_medium = 2131100588;

    public static int purple_200 = 2131100597;

    public static int purple_500 = 2131100598;

    public static int purple_700 = 2131100599;

    public static int read_notification_text = 2131100600;

    public static int real_red = 2131100601;

    public static int red = 2131100602;

    public static int secondary_color_dark = 2131100613;

    public static int secondary_color_dark_blue = 2131100614;

    public static int secondary_color_light = 2131100615;

    public static int secondary_color_light_blue = 2131100616;

    public static int secondary_color_medium = 2131100617;

    public static int secondary_color_medium_blue = 2131100618;

    public static int slider_background = 2131100635;

    public static int spor_arena = 2131100636;

    public static int spor_arena_active = 2131100637;

    public static int spor_arena_color = 2131100638;

    public static int stroke_color = 2131100646;

    public static int strong_color = 2131100647;

    public static int success_dark_color = 2131100649;

    public static int success_light_color = 2131100650;

    public static int success_main_color = 2131100651;

    public static int success_medium_color = 2131100652;

    public static int tab_bar_background = 2131100660;

    public static int tab_indicator_selected_color = 2131100661;

    public static int tab_indicator_unselected_color = 2131100662;

    public static int tab_selected = 2131100663;

    public static int tab_unselected = 2131100664;

    public static int tablet_background = 2131100665;

    public static int teal_200 = 2131100666;

    public static int teal_700 = 2131100667;

    public static int text_color = 2131100673;

    public static int title_color = 2131100680;

    public static int trend_layout_background = 2131100689;

    public static int trend_text = 2131100690;

    public static int trend_text_color = 2131100691;

    public static int warning_dark_color = 2131100695;

    public static int warning_light_color = 2131100696;

    public static int warning_main_color = 2131100697;

    public static int warning_medium_color = 2131100698;

    public static int white = 2131100700;

    public static int white_background = 2131100703;

    public static int writer_tag_color = 2131100712;

    public static int yasam_color = 2131100713;

    public static int yazarlar_color = 2131100714;
  }

  public static final class dimen {
    private dimen() {}

    public static int offset = 2131166050;

    public static int pageMargin = 2131166051;

    public static int pageMarginAndOffset = 2131166052;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_close = 2131231277;

    public static int ic_placeholder = 2131231398;

    public static int ic_placeholder_vertical = 2131231399;

    public static int ic_round_placeholder_small = 2131231428;
  }

  public static final class font {
    private font() {}

    public static int gotham_black = 2131296256;

    public static int gotham_bold = 2131296257;

    public static int gotham_bookitalic = 2131296258;

    public static int gotham_light = 2131296259;

    public static int gotham_thin = 2131296260;

    public static int gotham_thinitalic = 2131296261;

    public static int gotham_ultraitalic = 2131296262;

    public static int gotham_xlight = 2131296263;

    public static int gotham_xlightitalic = 2131296264;

    public static int gothambold = 2131296265;

    public static int gothambolditalic = 2131296266;

    public static int gothambook = 2131296267;

    public static int gothambookitalic = 2131296268;

    public static int gothamlight = 2131296269;

    public static int gothamlightitalic = 2131296270;

    public static int gothammedium = 2131296271;

    public static int gothammedium_1 = 2131296272;

    public static int gothammediumitalic = 2131296273;

    public static int helvetica_bold = 2131296274;

    public static int helvetica_light = 2131296275;

    public static int helvetica_regular = 2131296276;

    public static int inter_bold = 2131296277;

    public static int inter_light = 2131296278;

    public static int inter_medium = 2131296279;

    public static int inter_regular = 2131296280;

    public static int inter_semibold = 2131296281;

    public static int metropolis_bold = 2131296284;

    public static int metropolis_medium = 2131296292;

    public static int metropolis_regular = 2131296294;

    public static int metropolis_semibold = 2131296296;
  }

  public static final class id {
    private id() {}

    public static int bigPhoto_close = 2131362089;

    public static int bigPhoto_image = 2131362090;

    public static int html5_webview_error_console = 2131362672;

    public static int html5_webview_fullscreen_custom_content = 2131362673;

    public static int html5_webview_main_content = 2131362674;

    public static int progress_indicator = 2131363232;
  }

  public static final class layout {
    private layout() {}

    public static int dialog_big_photo = 2131558500;

    public static int html5_webview_custom_screen = 2131558622;

    public static int html5_webview_video_loading = 2131558623;
  }

  public static final class style {
    private style() {}

    public static int font_inter_body1_17 = 2132083961;

    public static int font_inter_body2_16 = 2132083962;

    public static int font_inter_button_large_16 = 2132083963;

    public static int font_inter_button_small_14 = 2132083964;

    public static int font_inter_caption_14 = 2132083965;

    public static int font_inter_h1_headline_35 = 2132083966;

    public static int font_inter_h2_headline_26 = 2132083967;

    public static int font_inter_h3_headline_20 = 2132083968;

    public static int font_inter_h4_headline_18 = 2132083969;

    public static int font_inter_h5_headline_16 = 2132083970;

    public static int font_inter_overline_12 = 2132083971;

    public static int font_inter_red_label1_15 = 2132083972;

    public static int font_inter_red_label2_13 = 2132083973;

    public static int font_inter_rounded_label_text_15 = 2132083974;

    public static int font_inter_subtitle1_20 = 2132083975;

    public static int font_inter_subtitle2_18 = 2132083976;
  }
}
