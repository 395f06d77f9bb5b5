package com.melvatec.pharmacysubapp;

public final class R {
    private R() {}

    public static final class anim {
        public static int popdown_anim = 2130772023;
        public static int popup_anim = 2130772024;

        private anim() {}
    }

    public static final class color {
        public static int appbar = 2131099686;
        public static int background = 2131099688;
        public static int black = 2131099699;
        public static int blackNetworkError = 2131099700;
        public static int blueAlert = 2131099706;
        public static int bottomSheetBackground = 2131099708;
        public static int bottomSheetTitle = 2131099709;
        public static int buttonStrokeColorBlue = 2131099727;
        public static int buttonStrokeColorTransparent = 2131099728;
        public static int buttonTextColor = 2131099729;
        public static int defaultBorderColor = 2131099786;
        public static int disabledButtonStrokeColorBlue = 2131099834;
        public static int dividerColor = 2131099837;
        public static int greyButtonColor = 2131099884;
        public static int greyButtonStrokeColor = 2131099885;
        public static int primaryButtonColor = 2131100581;
        public static int primaryDisabledButtonColor = 2131100582;
        public static int searchFocusedBorder = 2131100609;
        public static int searchTextColor = 2131100610;
        public static int shadowColor = 2131100625;
        public static int tabBarBorder = 2131100659;
        public static int textDark = 2131100668;
        public static int textDark65 = 2131100669;
        public static int textDarkMedium = 2131100670;
        public static int textLight = 2131100671;
        public static int textTitle = 2131100672;
        public static int transparent = 2131100685;
        public static int transparent10 = 2131100686;
        public static int transparent20 = 2131100687;
        public static int transparent70 = 2131100688;
        public static int white = 2131100700;

        private color() {}
    }

    public static final class drawable {
        public static int appbar_background = 2131230945;
        public static int arrow = 2131230946;
        public static int arrow_bottom = 2131230947;
        public static int badge_white = 2131230950;
        public static int baseline_close_20 = 2131230951;
        public static int baseline_close_24 = 2131230952;
        public static int bottom_sheet_background = 2131231002;
        public static int bottom_sheet_defaut_border = 2131231003;
        public static int bottom_sheet_defaut_selected_border = 2131231004;
        public static int bottom_sheet_handle = 2131231005;
        public static int car_icon = 2131231028;
        public static int checkbox_empty = 2131231035;
        public static int checkbox_filled_24 = 2131231036;
        public static int clock_icon = 2131231037;
        public static int close_button = 2131231038;
        public static int close_icon = 2131231039;
        public static int close_transparent = 2131231040;
        public static int cluster_icon = 2131231041;
        public static int cluster_icon_ad = 2131231042;
        public static int delete_icon = 2131231089;
        public static int dialog_background = 2131231098;
        public static int duty_pharmacy = 2131231100;
        public static int e_logo = 2131231101;
        public static int e_pin = 2131231102;
        public static int e_pin_selected = 2131231103;
        public static int handle_bottom_sheet = 2131231203;
        public static int list_button_background = 2131231505;
        public static int list_icon = 2131231506;
        public static int location = 2131231507;
        public static int location_filled = 2131231508;
        public static int location_icon = 2131231509;
        public static int map_icon = 2131231525;
        public static int memorial = 2131231539;
        public static int normal_pharmacy = 2131231582;
        public static int onboarding = 2131231600;
        public static int pharmacies_item_background = 2131231606;
        public static int pharmacies_item_image_background = 2131231607;
        public static int pharmacies_item_image_corner = 2131231608;
        public static int phone = 2131231609;
        public static int pin = 2131231610;
        public static int red_pharmacy_detail = 2131231619;
        public static int rounded_button_grey = 2131231620;
        public static int rounded_button_primary = 2131231621;
        public static int rounded_button_primary_disabled = 2131231622;
        public static int rounded_button_transparent = 2131231623;
        public static int rounded_button_transparent_border = 2131231624;
        public static int search_icon = 2131231627;
        public static int share = 2131231632;
        public static int sponsor = 2131231645;
        public static int tab_indicator = 2131231653;
        public static int tab_selected_background = 2131231656;
        public static int tab_unselected_background = 2131231658;
        public static int tabbar_background = 2131231659;
        public static int target = 2131231666;
        public static int target_icon = 2131231667;
        public static int transparent_close = 2131231681;
        public static int transparent_small_shape_button = 2131231682;
        public static int walk_icon = 2131231685;
        public static int way_icon = 2131231686;
        public static int white_pharmacy_detail = 2131231688;

        private drawable() {}
    }

    public static final class font {
        public static int metropolisbold = 2131296300;
        public static int metropolislight = 2131296301;
        public static int metropolismedium = 2131296302;
        public static int metropolisregular = 2131296303;
        public static int metropolissemibold = 2131296304;

        private font() {}
    }

    public static final class id {
        public static int adLayout = 2131361953;
        public static int allowPermissionButton = 2131361971;
        public static int appbarLayout = 2131361987;
        public static int bottomSheetContainer = 2131362098;
        public static int button_close = 2131362159;
        public static int callButton = 2131362169;
        public static int checkbox = 2131362203;
        public static int clearButton = 2131362236;
        public static int closeAppButton = 2131362242;
        public static int closeButton = 2131362243;
        public static int closeTimeTextView = 2131362247;
        public static int close_button = 2131362248;
        public static int close_map = 2131362250;
        public static int cluster_layout = 2131362253;
        public static int cluster_text = 2131362254;
        public static int denyButton = 2131362353;
        public static int districtProgressBar = 2131362400;
        public static int districtText = 2131362401;
        public static int e_logo = 2131362446;
        public static int errorDesc = 2131362483;
        public static int errorTitle = 2131362484;
        public static int getLocationButton = 2131362617;
        public static int goToSettingsButton = 2131362622;
        public static int havePermissionLayout = 2131362646;
        public static int imageView = 2131362687;
        public static int imageView2 = 2131362688;
        public static int linearLayout = 2131362810;
        public static int locationItemContainer = 2131362842;
        public static int locationTextLayout = 2131362843;
        public static int locationTextView = 2131362844;
        public static int location_change_layout = 2131362845;
        public static int location_permission_card = 2131362850;
        public static int location_system_permission_card = 2131362855;
        public static int logo_map = 2131362878;
        public static int logo_text = 2131362879;
        public static int main = 2131362887;
        public static int map = 2131362896;
        public static int mapLayout = 2131362897;
        public static int networkErrorLayout = 2131363050;
        public static int openMapButton = 2131363126;
        public static int permissionLayout = 2131363173;
        public static int permission_button = 2131363174;
        public static int permission_message = 2131363175;
        public static int permission_title = 2131363176;
        public static int pharmacyAddress = 2131363177;
        public static int pharmacyDistance = 2131363178;
        public static int pharmacyImage = 2131363179;
        public static int pharmacyImageLayout = 2131363180;
        public static int pharmacyItem = 2131363181;
        public static int pharmacyLogoText = 2131363182;
        public static int pharmacyName = 2131363183;
        public static int pharmacyRecyclerView = 2131363184;
        public static int pharmacyRecyclerViewVertical = 2131363185;
        public static int phoneIcon = 2131363186;
        public static int pin = 2131363187;
        public static int rl_toolbar = 2131363331;
        public static int savedLocationListLayout = 2131363357;
        public static int savedLocationsRecyclerView = 2131363358;
        public static int searchContainer = 2131363371;
        public static int searchEditText = 2131363373;
        public static int searchListCardView = 2131363376;
        public static int searchRecyclerView = 2131363378;
        public static int shareButton = 2131363407;
        public static int showListButton = 2131363436;
        public static int showMapButton = 2131363437;
        public static int showPermissionBottomSheet = 2131363439;
        public static int sponsorImage = 2131363510;
        public static int system_close_button = 2131363555;
        public static int system_permission_button = 2131363556;
        public static int system_permission_message = 2131363557;
        public static int system_permission_title = 2131363558;
        public static int tabLayout = 2131363559;
        public static int tabLayoutContainer = 2131363560;
        public static int textview_selected_district_name = 2131363628;
        public static int title = 2131363649;
        public static int toolbar = 2131363671;
        public static int tryAgainButton = 2131363697;
        public static int wayIcon = 2131363857;

        private id() {}
    }

    public static final class layout {
        public static int activity_maps = 2131558430;
        public static int activity_permission = 2131558432;
        public static int bottom_sheet_error = 2131558447;
        public static int bottom_sheet_error_2_button = 2131558448;
        public static int bottom_sheet_location_permission = 2131558450;
        public static int bottom_sheet_location_permission_error = 2131558451;
        public static int bottom_sheet_location_selection_v2 = 2131558452;
        public static int bottom_sheet_pharmacy_list = 2131558455;
        public static int cluster_icon_layout = 2131558467;
        public static int cluster_icon_layout_ad = 2131558468;
        public static int pharmacy_item = 2131558854;
        public static int saved_location_item = 2131558873;
        public static int search_item = 2131558874;

        private layout() {}
    }

    public static final class raw {
        public static int map_style = 2131951622;

        private raw() {}
    }

    public static final class string {
        public static int google_maps_key = 2132017393;
        public static int title_activity_maps = 2132017687;

        private string() {}
    }

    public static final class style {
        public static int CustomTabTextAppearance = 2132082988;
        public static int MarkerText = 2132083031;
        public static int Theme_App = 2132083337;
        public static int popup_window_animation = 2132083977;

        private style() {}
    }
}
