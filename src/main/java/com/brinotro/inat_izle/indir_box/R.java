package com.brinotro.inat_izle.indir_box;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int bg_color = 0x7f060041;
    public static final int black = 0x7f060042;
    public static final int colorAccent = 0x7f060053;
    public static final int colorLinear = 0x7f060054;
    public static final int colorLinear2 = 0x7f060055;
    public static final int colorPrimary = 0x7f060056;
    public static final int colorPrimaryDark = 0x7f060057;
    public static final int color_main_dark = 0x7f060058;
    public static final int color_med_dark = 0x7f060059;
    public static final int color_player_background = 0x7f06005a;
    public static final int color_text_dark = 0x7f06005b;
    public static final int ic_launcher_background = 0x7f06009f;
    public static final int my_bg_act = 0x7f06030f;
    public static final int overlay_dark_40 = 0x7f060313;
    public static final int purple_200 = 0x7f06031c;
    public static final int purple_500 = 0x7f06031d;
    public static final int purple_700 = 0x7f06031e;
    public static final int teal_200 = 0x7f06032b;
    public static final int teal_700 = 0x7f06032c;
    public static final int white = 0x7f06032f;
  }

  public static final class dimen {
    private dimen() {}

    public static final int banner_height = 0x7f070080;
  }

  public static final class drawable {
    private drawable() {}

    public static final int baseline_fullscreen_exit_24 = 0x7f080108;
    public static final int circle_transparent = 0x7f080111;
    public static final int ic__thum_tv = 0x7f08017b;
    public static final int ic_about = 0x7f08017c;
    public static final int ic_add_circle = 0x7f08017d;
    public static final int ic_add_link = 0x7f08017e;
    public static final int ic_arrow_back = 0x7f08017f;
    public static final int ic_baseline_fullscreen_24 = 0x7f080181;
    public static final int ic_baseline_search_24 = 0x7f080182;
    public static final int ic_category_24 = 0x7f080183;
    public static final int ic_exo_play = 0x7f080186;
    public static final int ic_favorite = 0x7f080187;
    public static final int ic_favorite_border_24 = 0x7f080188;
    public static final int ic_favorite_null = 0x7f080189;
    public static final int ic_fb = 0x7f08018a;
    public static final int ic_folder_cat2 = 0x7f08018b;
    public static final int ic_image = 0x7f08018c;
    public static final int ic_launcher_background = 0x7f08018e;
    public static final int ic_search = 0x7f080197;
    public static final int ic_tgram = 0x7f080199;
    public static final int ic_ttok = 0x7f08019a;
    public static final int login_edittext_bg = 0x7f08019b;
    public static final int my_button_bg = 0x7f0801d6;
    public static final int my_ring_button_bg = 0x7f0801d7;
    public static final int outline_error_outline_24 = 0x7f0801e5;
  }

  public static final class id {
    private id() {}

    public static final int aboutMenu = 0x7f0a000e;
    public static final int adsLayout = 0x7f0a0050;
    public static final int bottomFrameLayout = 0x7f0a00ad;
    public static final int bottomNavigationView = 0x7f0a00ae;
    public static final int card_view = 0x7f0a00bd;
    public static final int categoryRowName = 0x7f0a00bf;
    public static final int channelListRowId = 0x7f0a00c8;
    public static final int channelListRowImg = 0x7f0a00c9;
    public static final int channelListRowName = 0x7f0a00ca;
    public static final int channelListToolbar = 0x7f0a00cb;
    public static final int channelRecycler = 0x7f0a00cc;
    public static final int check_box = 0x7f0a00cd;
    public static final int custom_toast_container = 0x7f0a00e9;
    public static final int custom_toast_image = 0x7f0a00ea;
    public static final int custom_toast_layout = 0x7f0a00eb;
    public static final int custom_toast_text = 0x7f0a00ec;
    public static final int emptyFavorite = 0x7f0a0117;
    public static final int exo_favorite_button = 0x7f0a012e;
    public static final int exo_fullscreen_button = 0x7f0a0132;
    public static final int fBookImage = 0x7f0a0153;
    public static final int favoriteMenu = 0x7f0a0155;
    public static final int favoriteRecycler = 0x7f0a0156;
    public static final int joinCommunity = 0x7f0a018d;
    public static final int layout_condition = 0x7f0a0192;
    public static final int linearLayout = 0x7f0a019b;
    public static final int linearLayout1 = 0x7f0a019c;
    public static final int loadPreviousData = 0x7f0a01a0;
    public static final int mainChannelSize = 0x7f0a01a2;
    public static final int mainMenu = 0x7f0a01a3;
    public static final int mainSearchView = 0x7f0a01a4;
    public static final int mainToolbar = 0x7f0a01a5;
    public static final int moApps = 0x7f0a01c6;
    public static final int nameEditext = 0x7f0a01e9;
    public static final int parent_view = 0x7f0a0211;
    public static final int player_view = 0x7f0a021c;
    public static final int progressBar = 0x7f0a0223;
    public static final int progressBarPlayer = 0x7f0a0224;
    public static final int recyclerCategories = 0x7f0a022a;
    public static final int root = 0x7f0a0235;
    public static final int searchLinear = 0x7f0a0243;
    public static final int searchRecycler = 0x7f0a0244;
    public static final int searchRowImage = 0x7f0a0245;
    public static final int searchRowName = 0x7f0a0246;
    public static final int selectURL = 0x7f0a025f;
    public static final int tGramImage = 0x7f0a028f;
    public static final int tTokImage = 0x7f0a0290;
    public static final int textView2 = 0x7f0a02a6;
    public static final int text_read_policy = 0x7f0a02aa;
    public static final int tryDemo = 0x7f0a02c3;
  }

  public static final class layout {
    private layout() {}

    public static final int about_fragment = 0x7f0d001c;
    public static final int activity_channel = 0x7f0d001d;
    public static final int activity_main = 0x7f0d001e;
    public static final int activity_player = 0x7f0d001f;
    public static final int activity_splash = 0x7f0d0020;
    public static final int activity_url_select = 0x7f0d0021;
    public static final int categories_row = 0x7f0d0035;
    public static final int channel_list_row = 0x7f0d0036;
    public static final int custom_exo_view = 0x7f0d0039;
    public static final int custom_progress_dialog = 0x7f0d003a;
    public static final int custom_toast_layout = 0x7f0d003b;
    public static final int favorite_fragment = 0x7f0d0056;
    public static final int fragment_categories = 0x7f0d0057;
    public static final int pop_policy = 0x7f0d00ad;
    public static final int search_row = 0x7f0d00ae;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_bottom_bar = 0x7f0f0002;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;
    public static final int ic_launcher_foreground = 0x7f100001;
    public static final int ic_launcher_round = 0x7f100002;
  }

  public static final class string {
    private string() {}

    public static final int about_page_title = 0x7f13001b;
    public static final int add_link_bar = 0x7f13001c;
    public static final int app_name = 0x7f130054;
    public static final int category = 0x7f13007a;
    public static final int channel_count = 0x7f13007b;
    public static final int channels = 0x7f13007c;
    public static final int content_description = 0x7f130093;
    public static final int count_save_list = 0x7f130095;
    public static final int error_file_read = 0x7f130097;
    public static final int error_file_read_exp = 0x7f130098;
    public static final int error_save_list = 0x7f13009a;
    public static final int favorite_page_title = 0x7f1300d6;
    public static final int file_location = 0x7f1300d8;
    public static final int file_permission_success = 0x7f1300d9;
    public static final int file_select = 0x7f1300da;
    public static final int info_file_select = 0x7f1300dd;
    public static final int link_ext_hint = 0x7f1300df;
    public static final int main_page_title = 0x7f1300f3;
    public static final int mime_error = 0x7f13010a;
    public static final int next = 0x7f130149;
    public static final int no = 0x7f13014a;
    public static final int our_apps = 0x7f13014d;
    public static final int pause = 0x7f130153;
    public static final int play = 0x7f130157;
    public static final int previous = 0x7f130158;
    public static final int rationale_read_file = 0x7f13015b;
    public static final int returned_from_app_settings_to_activity = 0x7f13015c;
    public static final int saved_playlist = 0x7f13015d;
    public static final int search_hint = 0x7f13015e;
    public static final int search_title = 0x7f130160;
    public static final int select = 0x7f130164;
    public static final int select_url_title = 0x7f130165;
    public static final int success_file_read = 0x7f130169;
    public static final int terms_and_conditions = 0x7f13016a;
    public static final int unsaved_playlist = 0x7f13016c;
    public static final int yes = 0x7f13016d;
  }

  public static final class style {
    private style() {}

    public static final int CustomPositiveButtonStyle = 0x7f14013d;
    public static final int CustomProgressBar = 0x7f14013e;
    public static final int MyDialog = 0x7f140176;
    public static final int PolicyAlertDialogStyle = 0x7f140185;
    public static final int Theme_IPTVPlayer = 0x7f14026c;
  }
}
