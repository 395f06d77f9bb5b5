package sytaro.mobil.component;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int RoundedImageView_borderColor = 2130968576;

    public static int RoundedImageView_borderWidth = 2130968577;

    public static int RoundedImageView_cornerRadius = 2130968578;

    public static int RoundedShapeView_borderColor = 2130968579;

    public static int RoundedShapeView_borderWidth = 2130968580;

    public static int RoundedShapeView_color = 2130968581;

    public static int RoundedShapeView_cornerRadius = 2130968582;

    public static int RoundedShapeView_endColor = 2130968583;

    public static int RoundedShapeView_gradientOrientation = 2130968584;

    public static int RoundedShapeView_gradientType = 2130968585;

    public static int RoundedShapeView_startColor = 2130968586;

    public static int background = 2130968689;

    public static int button_visibility = 2130968776;

    public static int count_visibility = 2130968992;

    public static int defaultImage = 2130969022;

    public static int difference = 2130969043;

    public static int errorText = 2130969123;

    public static int font = 2130969200;

    public static int hintText = 2130969255;

    public static int horoscope_name = 2130969262;

    public static int image = 2130969276;

    public static int inputHintColor = 2130969305;

    public static int inputImage = 2130969306;

    /**
     * This attr value used to set LayoutManager for HModuleRecyclerView
     */
    public static int layout_manager = 2130969435;

    /**
     * This attr value used to set line color for HModuleRecyclerView
     */
    public static int line_color = 2130969454;

    /**
     * This attr value used to set main title for HModuleRecyclerView
     */
    public static int main_title = 2130969499;

    /**
     * This attr value used to set custom typeface for HModuleRecyclerView
     */
    public static int main_title_font = 2130969500;

    public static int name = 2130969631;

    public static int price = 2130969723;

    public static int set_thumb = 2130969794;

    public static int set_track = 2130969795;

    public static int tag = 2130969988;

    public static int title = 2130970095;

    /**
     * This attr value used to set top title for HModuleRecyclerView
     */
    public static int top_title = 2130970121;

    /**
     * This attr value used to set custom typeface for HModuleRecyclerView
     */
    public static int top_title_font = 2130970122;
  }

  public static final class color {
    private color() {}

    public static int content_color_date = 2131099774;

    public static int content_color_medium = 2131099776;

    public static int date_color = 2131099785;

    public static int detail_title_color = 2131099827;

    public static int exchange_text_color = 2131099863;

    public static int gray = 2131099876;

    public static int gray_mat = 2131099881;

    public static int horoscope_text_color = 2131099890;

    public static int indicator_default_color = 2131099892;

    public static int indicator_selected_color = 2131099893;

    public static int light_gray = 2131099899;

    public static int line_color = 2131099901;

    public static int main_background = 2131100346;

    public static int real_red = 2131100601;

    public static int red = 2131100602;

    public static int s_white_t70 = 2131100608;

    public static int search_card_background = 2131100611;

    public static int slider_background = 2131100635;

    public static int strong_color = 2131100647;

    public static int text_color_dark_gray = 2131100674;

    public static int timeline_continue_reading_color = 2131100676;

    public static int timeline_line_color = 2131100677;

    public static int timeline_share_color = 2131100678;

    public static int timeline_title_color = 2131100679;

    public static int title_color = 2131100680;

    public static int white = 2131100700;
  }

  public static final class dimen {
    private dimen() {}

    public static int bottom_margin = 2131165267;

    public static int default_size = 2131165304;
  }

  public static final class drawable {
    private drawable() {}

    public static int baseline_pause_24 = 2131230953;

    public static int baseline_play_arrow_24 = 2131230954;

    public static int baseline_volume_off_24 = 2131230955;

    public static int baseline_volume_up_24 = 2131230956;

    public static int card_border = 2131231029;

    public static int card_border_no_radius = 2131231030;

    public static int content_card_border = 2131231081;

    public static int controller_background = 2131231082;

    public static int default_empty_input_background = 2131231085;

    public static int default_error_input_background = 2131231086;

    public static int default_focused_input_background = 2131231087;

    public static int default_input_image = 2131231088;

    public static int green_bg = 2131231202;

    public static int ic_aquarius = 2131231213;

    public static int ic_aries = 2131231214;

    public static int ic_arrow_down_white = 2131231218;

    public static int ic_baseline_fullscreen_24 = 2131231225;

    public static int ic_baseline_pause_24 = 2131231226;

    public static int ic_baseline_play_arrow_24 = 2131231227;

    public static int ic_baseline_volume_off_24 = 2131231228;

    public static int ic_baseline_volume_up_24 = 2131231229;

    public static int ic_bookmark = 2131231238;

    public static int ic_cancer = 2131231262;

    public static int ic_capricorn = 2131231263;

    public static int ic_close = 2131231277;

    public static int ic_deactive = 2131231284;

    public static int ic_exit_fullscreen = 2131231307;

    public static int ic_file_download = 2131231316;

    public static int ic_flash = 2131231317;

    public static int ic_fullscreen = 2131231320;

    public static int ic_fullscreen_close = 2131231321;

    public static int ic_fullscreen_open = 2131231322;

    public static int ic_gemini = 2131231324;

    public static int ic_grater_right = 2131231326;

    public static int ic_leo = 2131231354;

    public static int ic_libra = 2131231355;

    public static int ic_logo = 2131231366;

    public static int ic_module_title_line = 2131231376;

    public static int ic_pause = 2131231394;

    public static int ic_pisces = 2131231397;

    public static int ic_play = 2131231400;

    public static int ic_right_arrow = 2131231420;

    public static int ic_right_arrow2 = 2131231421;

    public static int ic_right_arrow_black = 2131231422;

    public static int ic_right_arrow_timeline = 2131231424;

    public static int ic_right_arrow_white = 2131231425;

    public static int ic_right_arrow_white_small = 2131231426;

    public static int ic_sagittarius = 2131231432;

    public static int ic_scorpio = 2131231437;

    public static int ic_settings = 2131231446;

    public static int ic_share = 2131231447;

    public static int ic_share2 = 2131231448;

    public static int ic_share3 = 2131231449;

    public static int ic_sound_off = 2131231458;

    public static int ic_sound_on = 2131231459;

    public static int ic_taurus = 2131231473;

    public static int ic_timeline_time = 2131231474;

    public static int ic_video_play = 2131231489;

    public static int ic_virgo = 2131231490;

    public static int red_bg = 2131231618;

    public static int tab_indicator_default = 2131231654;

    public static int tab_indicator_selected = 2131231655;

    public static int tab_selector = 2131231657;

    public static int tablayout_indicator_default = 2131231661;

    public static int tablayout_indicator_selected = 2131231662;

    public static int tablayout_indicator_selector = 2131231663;

    public static int tag_background = 2131231665;

    public static int thumb = 2131231670;

    public static int thumbnail_live_video_player = 2131231672;

    public static int timeline_background = 2131231673;

    public static int timeline_continue_reading_background = 2131231674;

    public static int track = 2131231677;
  }

  public static final class font {
    private font() {}

    /**
     * Helvetica Regular font family
     */
    public static int helvetica_regular = 2131296276;

    /**
     * Inter Bold font family
     */
    public static int inter_bold = 2131296277;

    /**
     * Inter Light font family
     */
    public static int inter_light = 2131296278;

    /**
     * Inter Medium font family
     */
    public static int inter_medium = 2131296279;

    /**
     * Inter Regular font family
     */
    public static int inter_regular = 2131296280;

    /**
     * Inter Semi-Bold font family
     */
    public static int inter_semibold = 2131296281;

    /**
     * Metropolis Bold font family
     */
    public static int metropolis_bold = 2131296284;

    /**
     * Metropolis Medium font family
     */
    public static int metropolis_medium = 2131296292;

    /**
     * Metropolis Regular font family
     */
    public static int metropolis_regular = 2131296294;

    /**
     * Metropolis Semi-Bold font family
     */
    public static int metropolis_semibold = 2131296296;
  }

  public static final class id {
    private id() {}

    public static int adLayout = 2131361953;

    public static int aquarius = 2131361992;

    public static int aries = 2131361996;

    public static int articleDetail_constraintLayout_webViewLayout = 2131361997;

    public static int articleDetail_constraintLayout_writerLayout = 2131361998;

    public static int articleDetail_imageView_articleImage = 2131361999;

    public static int articleDetail_linearLayout_adLayout = 2131362000;

    public static int articleDetail_recyclerView_contentTags = 2131362002;

    public static int articleDetail_recyclerView_featuredNews = 2131362003;

    public static int articleDetail_shapeableImage_writerImage = 2131362005;

    public static int articleDetail_textView_featuredNewsTitle = 2131362006;

    public static int articleDetail_textView_modifiedDate = 2131362007;

    public static int articleDetail_textView_showAllFeaturedNews = 2131362008;

    public static int articleDetail_textView_title = 2131362009;

    public static int articleDetail_textView_writerSubtitle = 2131362010;

    public static int articleDetail_textView_writerTitle = 2131362011;

    public static int articleDetail_view_line = 2131362012;

    public static int articleDetail_webView_embedVideo = 2131362013;

    public static int article_date = 2131362015;

    public static int article_detail_arrow = 2131362017;

    public static int article_textView_description = 2131362019;

    public static int article_textview_date = 2131362020;

    public static int article_title = 2131362021;

    public static int astrologyRecycler_arrow = 2131362025;

    public static int astrologyRecycler_horoscopeList = 2131362026;

    public static int astrologyRecycler_lineView = 2131362027;

    public static int astrologyRecycler_mainTitle = 2131362028;

    public static int astrologyRecycler_recyclerView = 2131362029;

    public static int astrologyRecycler_thinTitle = 2131362030;

    public static int astrologyRecycler_titleLayout = 2131362031;

    public static int astroloji_card_tag = 2131362032;

    public static int audioItem_root = 2131362034;

    public static int audioItem_webView = 2131362035;

    public static int authorDetail_imageView_backImage = 2131362038;

    public static int authorRecycler_arrow = 2131362044;

    public static int authorRecycler_mainTitle = 2131362045;

    public static int authorRecycler_recyclerView = 2131362046;

    public static int authorRecycler_tabLayout = 2131362047;

    public static int authorRecycler_thinTitle = 2131362048;

    public static int authorRecycler_titleLayout = 2131362049;

    public static int author_bookmark = 2131362053;

    public static int author_constraint = 2131362054;

    public static int author_image = 2131362055;

    public static int author_image_card = 2131362056;

    public static int author_image_layout = 2131362059;

    public static int author_last_article_date = 2131362060;

    public static int author_layout = 2131362061;

    public static int author_name = 2131362062;

    public static int author_notification = 2131362064;

    public static int author_share = 2131362066;

    public static int author_title = 2131362067;

    public static int bl_tr = 2131362092;

    public static int bottom_top = 2131362101;

    public static int br_tl = 2131362107;

    public static int btnArticleHeaderRefresh = 2131362122;

    public static int btnDown = 2131362124;

    public static int btnFullscreen = 2131362125;

    public static int btnMute = 2131362128;

    public static int btnPlay = 2131362130;

    public static int btnRefresh = 2131362131;

    public static int btnSettings = 2131362135;

    public static int cancer = 2131362173;

    public static int capricorn = 2131362174;

    public static int clMultipleWriterLayout = 2131362217;

    public static int cl_contentLayout = 2131362225;

    public static int cl_detailLayout = 2131362226;

    public static int colorfulBgModuleRecycler_constraint = 2131362258;

    public static int colorfulBgModuleRecycler_mainTitle = 2131362259;

    public static int colorfulBgModuleRecycler_moreImage = 2131362260;

    public static int colorfulBgModuleRecycler_moreText = 2131362261;

    public static int colorfulBgModuleRecycler_recyclerView = 2131362262;

    public static int colorfulBgModuleRecycler_thinTitle = 2131362263;

    public static int columnDetail_imageView_authorImage = 2131362266;

    public static int columnDetail_textView_articleTitle = 2131362268;

    public static int columnDetail_textView_description = 2131362269;

    public static int columnDetail_textView_modifiedDate = 2131362270;

    public static int columnModel_textView_authorName = 2131362272;

    public static int content_card_bookmark = 2131362296;

    public static int content_card_dailymotion = 2131362297;

    public static int content_card_dailymotion_linear = 2131362298;

    public static int content_card_image = 2131362299;

    public static int content_card_play_button = 2131362300;

    public static int content_card_share = 2131362301;

    public static int content_card_tag = 2131362302;

    public static int content_card_title = 2131362303;

    public static int content_card_view_root = 2131362304;

    public static int controlItem_description = 2131362311;

    public static int controlItem_image = 2131362312;

    public static int controlItem_subDescription = 2131362313;

    public static int currency_difference = 2131362321;

    public static int currency_name = 2131362322;

    public static int currency_price = 2131362323;

    public static int download_switch = 2131362409;

    public static int featuredNewsItem_image = 2131362558;

    public static int featuredNewsItem_title = 2131362559;

    public static int galleryDetail_constraintLayout_writerLayout = 2131362594;

    public static int galleryDetail_imageView_detailImage = 2131362595;

    public static int galleryDetail_imageView_writerImage = 2131362596;

    public static int galleryDetail_imageView_writerImage2 = 2131362597;

    public static int galleryDetail_linearLayout_adLayout = 2131362598;

    public static int galleryDetail_recyclerView_contentTags = 2131362599;

    public static int galleryDetail_textView_detailText = 2131362601;

    public static int galleryDetail_textView_modifiedDate = 2131362602;

    public static int galleryDetail_textView_title = 2131362603;

    public static int galleryDetail_textView_writerSubtitle = 2131362604;

    public static int galleryDetail_textView_writerTitle = 2131362605;

    public static int gallery_cardview = 2131362607;

    public static int gallery_detail_desc = 2131362608;

    public static int gallery_detail_title = 2131362610;

    public static int gallery_image = 2131362611;

    public static int gallery_image_cardView = 2131362612;

    public static int gallery_image_countLayout = 2131362613;

    public static int gallery_image_count_textview = 2131362614;

    public static int gallery_image_current_textview = 2131362615;

    public static int gemini = 2131362616;

    public static int gone = 2131362623;

    public static int grid = 2131362627;

    public static int guideline3 = 2131362632;

    public static int guideline4 = 2131362633;

    public static int h_content_cardView = 2131362634;

    public static int h_content_card_bookmark = 2131362635;

    public static int h_content_card_image = 2131362636;

    public static int h_content_card_share = 2131362637;

    public static int h_content_card_tag = 2131362638;

    public static int h_content_card_title = 2131362639;

    public static int horoscope = 2131362669;

    public static int horoscope_image = 2131362670;

    public static int horoscope_text = 2131362671;

    public static int imageItem_image = 2131362686;

    public static int inputButtonImage = 2131362707;

    public static int inputEditText = 2131362708;

    public static int inputError = 2131362709;

    public static int inputLayout = 2131362710;

    public static int ivTitleIndicator = 2131362761;

    public static int iv_news = 2131362765;

    public static int left_right = 2131362800;

    public static int leo = 2131362803;

    public static int libra = 2131362804;

    public static int linear = 2131362809;

    public static int ll_titleLayout = 2131362838;

    public static int mcv_author_image = 2131362926;

    public static int moduleRecycler_arrow = 2131362964;

    public static int moduleRecycler_mainTitle = 2131362965;

    public static int moduleRecycler_recyclerView = 2131362966;

    public static int moduleRecycler_thinTitle = 2131362967;

    public static int moduleRecycler_titleLayout = 2131362968;

    public static int moduleTitle_arrow = 2131362969;

    public static int moduleTitle_lineView = 2131362970;

    public static int moduleTitle_mainTitle = 2131362971;

    public static int moduleTitle_thinTitle = 2131362972;

    public static int paragraphItem_text = 2131363150;

    public static int parentLayout = 2131363153;

    public static int parent_layout = 2131363156;

    public static int parent_of_video_Layout = 2131363158;

    public static int pisces = 2131363188;

    public static int pvLiveVideoPlayer = 2131363234;

    public static int pvVideoPlayer = 2131363235;

    public static int radial = 2131363236;

    public static int relatedContentItem_constraintLayout_mainLayout = 2131363292;

    public static int relatedContentItem_contentLayout = 2131363293;

    public static int relatedContentItem_detailArrow = 2131363294;

    public static int relatedContentItem_detailLayout = 2131363295;

    public static int relatedContentItem_detailText = 2131363296;

    public static int relatedContentItem_image = 2131363297;

    public static int relatedContentItem_moreImage = 2131363298;

    public static int relatedContentItem_moreText = 2131363299;

    public static int relatedContentItem_newsTitle = 2131363300;

    public static int relatedContentItem_titleLayout = 2131363301;

    public static int relatedContentItem_topTitle = 2131363302;

    public static int right_left = 2131363318;

    public static int root = 2131363332;

    public static int sagittarius = 2131363351;

    public static int scorpio = 2131363363;

    public static int search_result_cardView = 2131363389;

    public static int search_result_image = 2131363390;

    public static int search_result_root_view = 2131363391;

    public static int search_result_tag = 2131363392;

    public static int search_result_title = 2131363393;

    public static int shortsRecycler_arrow = 2131363429;

    public static int shortsRecycler_mainTitle = 2131363430;

    public static int shortsRecycler_recyclerView = 2131363431;

    public static int shortsRecycler_titleLayout = 2131363432;

    public static int show_all_articles = 2131363442;

    public static int show_all_post = 2131363444;

    public static int sliderTabLayout = 2131363482;

    public static int sliderViewPager = 2131363483;

    public static int spotLayout = 2131363511;

    public static int staggeredGrid = 2131363520;

    public static int taboola_view = 2131363566;

    public static int tag_name = 2131363572;

    public static int taurus = 2131363588;

    public static int timelineLive_recyclerView = 2131363635;

    public static int timelineLive_webView = 2131363636;

    public static int timeline_bottomLine = 2131363637;

    public static int timeline_bottomLine2 = 2131363638;

    public static int timeline_bottomView = 2131363639;

    public static int timeline_continueReadingLayout = 2131363640;

    public static int timeline_mainImage = 2131363641;

    public static int timeline_newsItems = 2131363642;

    public static int timeline_newsLayout = 2131363643;

    public static int timeline_share = 2131363644;

    public static int timeline_timeImage = 2131363645;

    public static int timeline_timeText = 2131363646;

    public static int timeline_title = 2131363647;

    public static int timeline_topLine = 2131363648;

    public static int tl_br = 2131363656;

    public static int top_bottom = 2131363676;

    public static int tr_bl = 2131363681;

    public static int tvWriterNames = 2131363744;

    public static int tv_newsTitle = 2131363751;

    public static int tv_topTitle = 2131363773;

    public static int txtGoToLive = 2131363782;

    public static int videoContainer = 2131363827;

    public static int videoContainerLiveStream = 2131363828;

    public static int video_volume_button = 2131363832;

    public static int virgo = 2131363849;

    public static int visible = 2131363850;

    public static int webViewItem_title = 2131363862;

    public static int webViewItem_twitterClickView = 2131363863;

    public static int webViewItem_webView = 2131363864;
  }

  public static final class layout {
    private layout() {}

    public static int astrology_content_card_view = 2131558438;

    public static int astrology_recycler_view = 2131558439;

    public static int author_all_content_card_view = 2131558440;

    public static int author_all_content_new_card_view = 2131558441;

    public static int author_content_card_view = 2131558442;

    public static int author_profile_all_article_item_view = 2131558443;

    public static int author_recycler_view = 2131558444;

    public static int colorful_bg_module_recycler_view = 2131558469;

    public static int content_card_view = 2131558481;

    public static int download_switch_view = 2131558523;

    public static int foreign_currency_view = 2131558540;

    public static int gallery_card_view = 2131558619;

    public static int horizontal_content_card_view = 2131558620;

    public static int horoscope_view = 2131558621;

    public static int input_edit_text = 2131558628;

    public static int item_admob_ads = 2131558632;

    public static int item_audio = 2131558635;

    public static int item_column_all_article_button = 2131558645;

    public static int item_columndetail_header = 2131558646;

    public static int item_content_tag = 2131558647;

    public static int item_detail_featured_news = 2131558651;

    public static int item_detail_header = 2131558653;

    public static int item_featured_news = 2131558669;

    public static int item_gallery_detail = 2131558678;

    public static int item_gallery_detail_header = 2131558680;

    public static int item_gallery_video = 2131558682;

    public static int item_horoscope = 2131558690;

    public static int item_image = 2131558692;

    public static int item_paragraph = 2131558711;

    public static int item_related_content = 2131558716;

    public static int item_related_content_sub = 2131558717;

    public static int item_related_control = 2131558718;

    public static int item_taboola = 2131558731;

    public static int item_timeline = 2131558733;

    public static int item_timeline_live = 2131558734;

    public static int item_vertical_video = 2131558749;

    public static int item_video = 2131558750;

    public static int item_webview = 2131558752;

    public static int layout_basic_exo_player_custom_controls = 2131558755;

    public static int layout_basic_exo_player_custom_controls_landscape = 2131558756;

    public static int layout_basic_exo_player_custom_controls_landscape_fullscreen = 2131558757;

    public static int layout_exo_player_fullscreen_basic_landscape = 2131558758;

    public static int layout_exo_player_fullscreen_landscape = 2131558759;

    public static int livestream_exo_player_custom_controls = 2131558762;

    public static int livestream_exo_player_custom_controls_landscape = 2131558763;

    public static int module_recycler_view = 2131558786;

    public static int module_title_view = 2131558787;

    public static int search_result_card_view = 2131558875;

    public static int shorts_recycler_view = 2131558880;

    public static int slider_view_pager = 2131558882;

    public static int video_content_card_view = 2131558886;
  }

  public static final class string {
    private string() {}

    public static int choose_video_quality = 2132017242;

    public static int default_video_quality = 2132017302;

    public static int high_video_quality = 2132017400;

    public static int live = 2132017418;

    public static int low_video_quality = 2132017428;

    public static int medium_video_quality = 2132017473;

    /**
     * Article and Gallery modified date text
     */
    public static int modified_date = 2132017475;

    public static int related_content_show_the_news = 2132017616;

    public static int related_content_title = 2132017617;
  }

  public static final class style {
    private style() {}

    public static int MaterialAlertDialog_Rounded = 2132083052;

    public static int OnlyTopRadiusCard = 2132083061;

    public static int PositiveButtonStyle = 2132083076;

    public static int ShapeAppearanceOverlay_App_Circle = 2132083172;

    public static int ShapeAppearanceOverlay_App_Rounded = 2132083173;

    public static int ShapeAppearanceOverlay_App_RoundedAll = 2132083175;

    public static int ShapeAppearanceOverlay_App_Rounded_OnlyTopRadius = 2132083174;

    public static int ShapeAppearanceOverlay_App_SelectedCornerCut = 2132083176;

    public static int ShapeAppearanceOverlay_MaterialAlertDialog_Rounded = 2132083188;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] HAstrologyRecyclerView;

    public static int HAstrologyRecyclerView_line_color = 0;

    public static int HAstrologyRecyclerView_main_title = 1;

    public static int HAstrologyRecyclerView_main_title_font = 2;

    public static int HAstrologyRecyclerView_top_title = 3;

    public static int HAstrologyRecyclerView_top_title_font = 4;

    public static int[] HAuthorRecyclerView;

    public static int HAuthorRecyclerView_line_color = 0;

    public static int HAuthorRecyclerView_main_title = 1;

    public static int HAuthorRecyclerView_main_title_font = 2;

    public static int HAuthorRecyclerView_top_title = 3;

    public static int HAuthorRecyclerView_top_title_font = 4;

    public static int[] HColorfulBgModuleRecyclerView;

    public static int HColorfulBgModuleRecyclerView_background = 0;

    public static int HColorfulBgModuleRecyclerView_layout_manager = 1;

    public static int HColorfulBgModuleRecyclerView_main_title = 2;

    public static int HColorfulBgModuleRecyclerView_main_title_font = 3;

    public static int HColorfulBgModuleRecyclerView_top_title = 4;

    public static int HColorfulBgModuleRecyclerView_top_title_font = 5;

    public static int[] HContentCardView;

    public static int HContentCardView_defaultImage = 0;

    public static int HContentCardView_font = 1;

    public static int HContentCardView_image = 2;

    public static int HContentCardView_tag = 3;

    public static int HContentCardView_title = 4;

    public static int[] HDownloadSwitch;

    public static int HDownloadSwitch_set_thumb = 0;

    public static int HDownloadSwitch_set_track = 1;

    public static int[] HForeignCurrencyView;

    public static int HForeignCurrencyView_difference = 0;

    public static int HForeignCurrencyView_font = 1;

    public static int HForeignCurrencyView_name = 2;

    public static int HForeignCurrencyView_price = 3;

    public static int[] HGalleryCardView;

    public static int HGalleryCardView_count_visibility = 0;

    public static int HGalleryCardView_defaultImage = 1;

    public static int HGalleryCardView_font = 2;

    public static int HGalleryCardView_image = 3;

    public static int[] HHorizontalContentCardView;

    public static int HHorizontalContentCardView_defaultImage = 0;

    public static int HHorizontalContentCardView_font = 1;

    public static int HHorizontalContentCardView_image = 2;

    public static int HHorizontalContentCardView_tag = 3;

    public static int HHorizontalContentCardView_title = 4;

    public static int[] HHoroscopeView;

    public static int HHoroscopeView_horoscope_name = 0;

    public static int[] HInputEditText;

    public static int HInputEditText_background = 0;

    public static int HInputEditText_button_visibility = 1;

    public static int HInputEditText_errorText = 2;

    public static int HInputEditText_hintText = 3;

    public static int HInputEditText_inputHintColor = 4;

    public static int HInputEditText_inputImage = 5;

    public static int[] HModuleRecyclerView;

    public static int HModuleRecyclerView_layout_manager = 0;

    public static int HModuleRecyclerView_line_color = 1;

    public static int HModuleRecyclerView_main_title = 2;

    public static int HModuleRecyclerView_main_title_font = 3;

    public static int HModuleRecyclerView_top_title = 4;

    public static int HModuleRecyclerView_top_title_font = 5;

    public static int[] HModuleTitleView;

    public static int HModuleTitleView_line_color = 0;

    public static int HModuleTitleView_main_title = 1;

    public static int HModuleTitleView_main_title_font = 2;

    public static int HModuleTitleView_top_title = 3;

    public static int HModuleTitleView_top_title_font = 4;

    public static int[] HShortsRecyclerView;

    public static int HShortsRecyclerView_line_color = 0;

    public static int HShortsRecyclerView_main_title = 1;

    public static int HShortsRecyclerView_main_title_font = 2;

    public static int HShortsRecyclerView_top_title = 3;

    public static int HShortsRecyclerView_top_title_font = 4;

    public static int[] HVideoContentCardView;

    public static int HVideoContentCardView_defaultImage = 0;

    public static int HVideoContentCardView_font = 1;

    public static int HVideoContentCardView_image = 2;

    public static int HVideoContentCardView_tag = 3;

    public static int HVideoContentCardView_title = 4;

    public static int[] RoundedImageView;

    public static int RoundedImageView_RoundedImageView_borderColor = 0;

    public static int RoundedImageView_RoundedImageView_borderWidth = 1;

    public static int RoundedImageView_RoundedImageView_cornerRadius = 2;

    public static int[] RoundedShapeView;

    public static int RoundedShapeView_RoundedShapeView_borderColor = 0;

    public static int RoundedShapeView_RoundedShapeView_borderWidth = 1;

    public static int RoundedShapeView_RoundedShapeView_color = 2;

    public static int RoundedShapeView_RoundedShapeView_cornerRadius = 3;

    public static int RoundedShapeView_RoundedShapeView_endColor = 4;

    public static int RoundedShapeView_RoundedShapeView_gradientOrientation = 5;

    public static int RoundedShapeView_RoundedShapeView_gradientType = 6;

    public static int RoundedShapeView_RoundedShapeView_startColor = 7;

    static {
      HAstrologyRecyclerView = new int[] { 2130969454, 2130969499, 2130969500, 2130970121, 2130970122 };
      HAuthorRecyclerView = new int[] { 2130969454, 2130969499, 2130969500, 2130970121, 2130970122 };
      HColorfulBgModuleRecyclerView = new int[] { 2130968689, 2130969435, 2130969499, 2130969500, 2130970121, 2130970122 };
      HContentCardView = new int[] { 2130969022, 2130969200, 2130969276, 2130969988, 2130970095 };
      HDownloadSwitch = new int[] { 2130969794, 2130969795 };
      HForeignCurrencyView = new int[] { 2130969043, 2130969200, 2130969631, 2130969723 };
      HGalleryCardView = new int[] { 2130968992, 2130969022, 2130969200, 2130969276 };
      HHorizontalContentCardView = new int[] { 2130969022, 2130969200, 2130969276, 2130969988, 2130970095 };
      HHoroscopeView = new int[] { 2130969262 };
      HInputEditText = new int[] { 2130968689, 2130968776, 2130969123, 2130969255, 2130969305, 2130969306 };
      HModuleRecyclerView = new int[] { 2130969435, 2130969454, 2130969499, 2130969500, 2130970121, 2130970122 };
      HModuleTitleView = new int[] { 2130969454, 2130969499, 2130969500, 2130970121, 2130970122 };
      HShortsRecyclerView = new int[] { 2130969454, 2130969499, 2130969500, 2130970121, 2130970122 };
      HVideoContentCardView = new int[] { 2130969022, 2130969200, 2130969276, 2130969988, 2130970095 };
      RoundedImageView = new int[] { 2130968576, 2130968577, 2130968578 };
      RoundedShapeView = new int[] { 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586 };
    }
  }
}
