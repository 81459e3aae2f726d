/*
 * Holds a table of named int identifiers as static final fields, so other code can refer to an
 * entry by name rather than by raw number. Every value is a positive int, distinct from every
 * other, and the fields run in strictly ascending value order as declared, with the upper-case
 * names first. Most fields are compile-time constants set at their declaration. Most md_ fields
 * are instead blank finals filled in by the static block at the end, which runs once when the
 * class is initialized.
 */
package resource.ids;

/**
 * Only static final fields are declared and no constructor is written, so Java supplies a public
 * no-argument one, although an instance carries no state of its own.
 */
public final class ViewIds {

   /**
    * The six upper-case names come first and hold the lowest values, from ALT at 2131361792 to SYM
    * at 2131361833; a new entry placed by its value keeps the ascending order the rest of the
    * table follows.
    */
   public static final int ALT = 2131361792;

   public static final int CTRL = 2131361803;

   public static final int FUNCTION = 2131361809;

   public static final int META = 2131361816;

   public static final int SHIFT = 2131361829;

   public static final int SYM = 2131361833;

   /**
    * Fields with an initializer like this one are compile-time constants, so Java copies their
    * values into any class compiled against them and they can serve as switch case labels;
    * changing one needs those classes to be recompiled.
    */
   public static final int action0 = 2131361878;

   public static final int action_bar = 2131361879;

   public static final int action_bar_activity_content = 2131361880;

   public static final int action_bar_container = 2131361881;

   public static final int action_bar_root = 2131361882;

   public static final int action_bar_spinner = 2131361883;

   public static final int action_bar_subtitle = 2131361884;

   public static final int action_bar_title = 2131361885;

   public static final int action_container = 2131361886;

   public static final int action_context_bar = 2131361887;

   public static final int action_divider = 2131361888;

   public static final int action_image = 2131361889;

   public static final int action_menu_divider = 2131361890;

   public static final int action_menu_presenter = 2131361891;

   public static final int action_mode_bar = 2131361892;

   public static final int action_mode_bar_stub = 2131361893;

   public static final int action_mode_close_button = 2131361894;

   public static final int action_text = 2131361896;

   public static final int actions = 2131361898;

   public static final int activity_chooser_view_content = 2131361899;

   public static final int add = 2131361907;

   public static final int alertTitle = 2131361952;

   public static final int always = 2131361955;

   public static final int async = 2131361981;

   public static final int beginning = 2131361996;

   public static final int blocking = 2131361997;

   public static final int bottom = 2131361999;

   public static final int buttonPanel = 2131362016;

   public static final int cancel_action = 2131362018;

   public static final int center = 2131362021;

   public static final int checkbox = 2131362030;

   public static final int chronometer = 2131362037;

   public static final int circular = 2131362040;

   public static final int collapseActionView = 2131362067;

   public static final int contentPanel = 2131362073;

   public static final int custom = 2131362078;

   public static final int customPanel = 2131362079;

   public static final int decor_content_parent = 2131362092;

   public static final int default_activity_button = 2131362093;

   public static final int disableHome = 2131362106;

   public static final int dynamic = 2131362123;

   public static final int edit_query = 2131362127;

   public static final int end = 2131362132;

   public static final int end_padder = 2131362134;

   public static final int expand_activities_button = 2131362155;

   public static final int expanded_menu = 2131362156;

   public static final int forever = 2131362174;

   public static final int home = 2131362196;

   public static final int homeAsUp = 2131362197;

   public static final int horizontal = 2131362199;

   public static final int icon = 2131362201;

   public static final int icon_group = 2131362202;

   public static final int ifRoom = 2131362204;

   public static final int image = 2131362207;

   public static final int info = 2131362212;

   public static final int italic = 2131362217;

   public static final int item_touch_helper_previous_elevation = 2131362219;

   public static final int line1 = 2131362350;

   public static final int line3 = 2131362351;

   public static final int listMode = 2131362353;

   public static final int list_item = 2131362355;

   /**
    * From here most md_ fields are blank finals with no initializer; each must be assigned exactly
    * once in the static block or the class will not compile, and none of them can be used as a
    * switch case label.
    */
   public static final int md_buttonDefaultNegative;

   public static final int md_buttonDefaultNeutral;

   public static final int md_buttonDefaultPositive;

   public static final int md_content;

   /**
    * md_contentListViewFrame keeps an initializer among the md_ blank finals: its 2131362654 lies
    * between md_content (2131362653) and md_contentRecyclerView (2131362655) from the static
    * block, so the ascending order runs across both kinds of declaration.
    */
   public static final int md_contentListViewFrame = 2131362654;

   public static final int md_contentRecyclerView;

   /**
    * Like md_contentListViewFrame this is a compile-time constant, 2131362656, one above
    * md_contentRecyclerView and one below md_control.
    */
   public static final int md_contentScrollView = 2131362656;

   public static final int md_control;

   public static final int md_customViewFrame;

   public static final int md_icon;

   public static final int md_label;

   public static final int md_minMax;

   public static final int md_promptCheckbox;

   public static final int md_root;

   public static final int md_title;

   public static final int md_titleFrame;

   /**
    * media_actions at 2131362668 is one above md_titleFrame (2131362667), the highest md_ value.
    */
   public static final int media_actions = 2131362668;

   public static final int message = 2131362669;

   public static final int middle = 2131362670;

   public static final int multiply = 2131362705;

   public static final int never = 2131362719;

   public static final int none = 2131362721;

   public static final int normal = 2131362722;

   public static final int notification_background = 2131362723;

   public static final int notification_main_column = 2131362724;

   public static final int notification_main_column_container = 2131362725;

   public static final int parentPanel = 2131362739;

   public static final int progress_circular = 2131362757;

   public static final int progress_horizontal = 2131362758;

   public static final int radio = 2131362760;

   public static final int right_icon = 2131362785;

   public static final int right_side = 2131362786;

   public static final int screen = 2131362827;

   public static final int scrollIndicatorDown = 2131362829;

   public static final int scrollIndicatorUp = 2131362830;

   public static final int scrollView = 2131362831;

   public static final int search_badge = 2131362833;

   public static final int search_bar = 2131362834;

   public static final int search_button = 2131362835;

   public static final int search_close_btn = 2131362836;

   public static final int search_edit_frame = 2131362837;

   public static final int search_go_btn = 2131362838;

   public static final int search_mag_icon = 2131362839;

   public static final int search_plate = 2131362840;

   public static final int search_src_text = 2131362841;

   public static final int search_voice_btn = 2131362842;

   public static final int select_dialog_listview = 2131362843;

   public static final int shortcut = 2131362848;

   public static final int showCustom = 2131362849;

   public static final int showHome = 2131362850;

   public static final int showTitle = 2131362851;

   public static final int spacer = 2131362873;

   public static final int split_action_bar = 2131362878;

   public static final int src_atop = 2131362882;

   public static final int src_in = 2131362883;

   public static final int src_over = 2131362884;

   public static final int start = 2131362892;

   public static final int status_bar_latest_event_content = 2131362898;

   public static final int submenuarrow = 2131362903;

   public static final int submit_area = 2131362904;

   public static final int tabMode = 2131362909;

   public static final int tag_transition_group = 2131362919;

   public static final int text = 2131362927;

   public static final int text2 = 2131362928;

   public static final int textSpacerNoButtons = 2131362930;

   public static final int textSpacerNoTitle = 2131362931;

   public static final int time = 2131362946;

   public static final int title = 2131362947;

   public static final int titleDividerNoCustom = 2131362948;

   public static final int title_template = 2131362949;

   public static final int top = 2131362951;

   public static final int topPanel = 2131362952;

   /**
    * The values jump here from topPanel at 2131362952 to uniform at 2131363104, a gap of 152; the
    * values ascend but are not contiguous, so code must not assume neighbouring names differ by
    * one.
    */
   public static final int uniform = 2131363104;

   public static final int up = 2131363106;

   public static final int useLogo = 2131363107;

   public static final int withText = 2131363140;

   /**
    * wrap_content at 2131363143 is the highest value and stays 16120504 below Integer.MAX_VALUE
    * (2147483647), so every entry fits a signed int.
    */
   public static final int wrap_content = 2131363143;

   // Assigned at class initialization, so these are not compile-time constants.
   static {
      // The assignments follow ascending value order, from 2131362636 to 2131362667; the block
      // runs once during class initialization, and other classes that read these fields trigger
      // that initialization first, so they see the assigned values.
      md_buttonDefaultNegative = 2131362636;
      md_buttonDefaultNeutral = 2131362637;
      md_buttonDefaultPositive = 2131362638;
      md_content = 2131362653;
      md_contentRecyclerView = 2131362655;
      md_control = 2131362657;
      md_customViewFrame = 2131362658;
      md_icon = 2131362661;
      md_label = 2131362662;
      md_minMax = 2131362663;
      md_promptCheckbox = 2131362664;
      md_root = 2131362665;
      md_title = 2131362666;
      md_titleFrame = 2131362667;
   }
}
