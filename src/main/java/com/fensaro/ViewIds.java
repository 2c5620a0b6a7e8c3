/*
 * Holds a flat table of 482 named int constants that other code reads by name, with no methods, no
 * instance state and no required call order. The values start at 2131296256 and rise by exactly
 * one per field, in the same order as the names sorted by character code, so every value is
 * distinct. Each field is a static final int with a literal initializer, which makes it a
 * compile-time constant. It can therefore serve as a switch case label, and javac copies the
 * number into every class that uses it, so a changed value reaches callers only after they are
 * recompiled.
 */
package com.fensaro;

/**
 * Declared final so it cannot be subclassed, and it has only static fields, so callers read values
 * through the class name: for example, ViewIds.btn_ok yields 2131296375. Because every value
 * differs from every other, any mix of these constants can sit together as case labels in one
 * switch without a duplicate-label compile error.
 */
public final class ViewIds {
  /**
   * The ten upper-case names hold the lowest values, 2131296256 through 2131296265, because
   * upper-case letters sort before lower-case ones in character order. ALT is the base of the
   * whole table, and every later value equals 2131296256 plus that field's position counted from
   * zero.
   */
  public static final int ALT=2131296256;
  public static final int CTRL=2131296257;
  public static final int FUNCTION=2131296258;
  public static final int META=2131296259;
  public static final int NO_DEBUG=2131296260;
  public static final int SHIFT=2131296261;
  public static final int SHOW_ALL=2131296262;
  public static final int SHOW_PATH=2131296263;
  public static final int SHOW_PROGRESS=2131296264;
  public static final int SYM=2131296265;
  /**
   * This is the first lower-case name, and it continues the count without a gap: 2131296266 is ALT
   * plus 10, directly after SYM at 2131296265.
   */
  public static final int accelerate=2131296266;
  public static final int accessibility_action_clickable_span=2131296267;
  /**
   * The numbered accessibility_custom_action fields follow text order, not numeric order, so _1 is
   * followed by _10 through _19 and only then by _2. The suffix cannot be added to _0 to reach a
   * field. For example, _0 plus 2 gives 2131296270, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0=2131296268;
  public static final int accessibility_custom_action_1=2131296269;
  public static final int accessibility_custom_action_10=2131296270;
  public static final int accessibility_custom_action_11=2131296271;
  public static final int accessibility_custom_action_12=2131296272;
  public static final int accessibility_custom_action_13=2131296273;
  public static final int accessibility_custom_action_14=2131296274;
  public static final int accessibility_custom_action_15=2131296275;
  public static final int accessibility_custom_action_16=2131296276;
  public static final int accessibility_custom_action_17=2131296277;
  public static final int accessibility_custom_action_18=2131296278;
  public static final int accessibility_custom_action_19=2131296279;
  /**
   * _2 sits at 2131296280, twelve above _0 at 2131296268, because the ten two-digit names _10 to
   * _19 and _1 all sort ahead of it. The 32 fields from _0 to _31 still fill one unbroken block,
   * 2131296268 to 2131296299.
   */
  public static final int accessibility_custom_action_2=2131296280;
  public static final int accessibility_custom_action_20=2131296281;
  public static final int accessibility_custom_action_21=2131296282;
  public static final int accessibility_custom_action_22=2131296283;
  public static final int accessibility_custom_action_23=2131296284;
  public static final int accessibility_custom_action_24=2131296285;
  public static final int accessibility_custom_action_25=2131296286;
  public static final int accessibility_custom_action_26=2131296287;
  public static final int accessibility_custom_action_27=2131296288;
  public static final int accessibility_custom_action_28=2131296289;
  public static final int accessibility_custom_action_29=2131296290;
  public static final int accessibility_custom_action_3=2131296291;
  public static final int accessibility_custom_action_30=2131296292;
  public static final int accessibility_custom_action_31=2131296293;
  public static final int accessibility_custom_action_4=2131296294;
  public static final int accessibility_custom_action_5=2131296295;
  public static final int accessibility_custom_action_6=2131296296;
  public static final int accessibility_custom_action_7=2131296297;
  public static final int accessibility_custom_action_8=2131296298;
  public static final int accessibility_custom_action_9=2131296299;
  /**
   * The action_ names fill 2131296300 to 2131296316 in an unbroken run. actions follows at
   * 2131296317 because the plain word sorts after every action_ name, since the underscore sorts
   * before the letter s.
   */
  public static final int action_bar=2131296300;
  public static final int action_bar_activity_content=2131296301;
  public static final int action_bar_container=2131296302;
  public static final int action_bar_root=2131296303;
  public static final int action_bar_spinner=2131296304;
  public static final int action_bar_subtitle=2131296305;
  public static final int action_bar_title=2131296306;
  public static final int action_container=2131296307;
  public static final int action_context_bar=2131296308;
  public static final int action_divider=2131296309;
  public static final int action_image=2131296310;
  public static final int action_menu_divider=2131296311;
  public static final int action_menu_presenter=2131296312;
  public static final int action_mode_bar=2131296313;
  public static final int action_mode_bar_stub=2131296314;
  public static final int action_mode_close_button=2131296315;
  public static final int action_text=2131296316;
  public static final int actions=2131296317;
  public static final int activity_chooser_view_content=2131296318;
  /**
   * Short single-word names such as add, all and always are placed by spelling alongside the
   * longer compound ones, so neighbouring values carry no link in meaning.
   */
  public static final int add=2131296319;
  public static final int adjust_height=2131296320;
  public static final int adjust_width=2131296321;
  public static final int alertTitle=2131296322;
  public static final int all=2131296323;
  public static final int always=2131296324;
  public static final int answer_line=2131296325;
  public static final int anticipate=2131296326;
  public static final int arrows=2131296327;
  public static final int asConfigured=2131296328;
  public static final int async=2131296329;
  public static final int auto=2131296330;
  public static final int barrier=2131296331;
  public static final int beginning=2131296332;
  public static final int blocking=2131296333;
  public static final int blue_circle=2131296334;
  public static final int blue_circle_headset_fragment=2131296335;
  public static final int blue_circle_volume_fragment=2131296336;
  public static final int bottom=2131296337;
  public static final int bottom_spacer=2131296338;
  public static final int bounce=2131296339;
  /**
   * btn has no suffix, so it sorts first among the btn names and sits at 2131296340, one below
   * btn_0.
   */
  public static final int btn=2131296340;
  /**
   * The single-digit suffixes 0 to 9 sort in numeric order, so each btn_k equals btn_0 plus k. For
   * example, btn_7 is 2131296341 plus 7, which gives 2131296348.
   */
  public static final int btn_0=2131296341;
  public static final int btn_1=2131296342;
  public static final int btn_2=2131296343;
  public static final int btn_3=2131296344;
  public static final int btn_4=2131296345;
  public static final int btn_5=2131296346;
  public static final int btn_6=2131296347;
  public static final int btn_7=2131296348;
  public static final int btn_8=2131296349;
  public static final int btn_9=2131296350;
  /**
   * The digit constants fill the closed range 2131296341 to 2131296350. btn, just below, and
   * btn_action, just above, are the nearest other values, so the test id >= btn_0 && id <= btn_9
   * matches exactly those ten fields and no other btn name.
   */
  public static final int btn_action=2131296351;
  public static final int btn_answer=2131296352;
  public static final int btn_create_profile=2131296353;
  public static final int btn_date_from=2131296354;
  public static final int btn_date_to=2131296355;
  public static final int btn_digit_db=2131296356;
  public static final int btn_disclaimer_accept=2131296357;
  public static final int btn_disclaimer_deny=2131296358;
  public static final int btn_dont_save_results=2131296359;
  public static final int btn_home_start_test=2131296360;
  public static final int btn_hw_check_no=2131296361;
  public static final int btn_hw_check_yes=2131296362;
  public static final int btn_instructions_goback=2131296363;
  public static final int btn_instructions_next=2131296364;
  public static final int btn_intro=2131296365;
  public static final int btn_nav_about=2131296366;
  public static final int btn_nav_extract=2131296367;
  public static final int btn_nav_faq=2131296368;
  public static final int btn_nav_history=2131296369;
  public static final int btn_nav_home=2131296370;
  public static final int btn_no_answer_download=2131296371;
  public static final int btn_no_anwer_go_back=2131296372;
  public static final int btn_no_disclaimer=2131296373;
  public static final int btn_noise_db=2131296374;
  public static final int btn_ok=2131296375;
  public static final int btn_play=2131296376;
  public static final int btn_play_loop=2131296377;
  public static final int btn_post_test_another=2131296378;
  public static final int btn_post_test_share_app=2131296379;
  public static final int btn_profile_edit=2131296380;
  /**
   * The three gender fields sit next to each other at 2131296381 to 2131296383, between
   * btn_profile_edit and btn_save_results.
   */
  public static final int btn_profile_gender_female=2131296381;
  public static final int btn_profile_gender_male=2131296382;
  public static final int btn_profile_gender_unspecified=2131296383;
  public static final int btn_save_results=2131296384;
  public static final int btn_search_user=2131296385;
  public static final int btn_share_email=2131296386;
  public static final int btn_share_whatsapp=2131296387;
  public static final int btn_skip=2131296388;
  public static final int btn_skip_intro=2131296389;
  public static final int btn_stop_playing=2131296390;
  public static final int btn_take_test_again=2131296391;
  public static final int btn_yes_disclaimer=2131296392;
  /**
   * buttonPanel comes after every btn name because its second letter u sorts after t. The sort
   * order is strict letter order, not grouping by prefix.
   */
  public static final int buttonPanel=2131296393;
  public static final int calligraphy_tag_id=2131296394;
  public static final int center=2131296395;
  public static final int center_horizontal=2131296396;
  public static final int center_vertical=2131296397;
  public static final int chains=2131296398;
  public static final int checkbox=2131296399;
  public static final int chronometer=2131296400;
  public static final int cl=2131296401;
  public static final int cl_btn=2131296402;
  public static final int cl_english_competency=2131296403;
  public static final int clip_horizontal=2131296404;
  public static final int clip_vertical=2131296405;
  public static final int collapseActionView=2131296406;
  public static final int color=2131296407;
  public static final int constraintLayout=2131296408;
  public static final int container=2131296409;
  public static final int content=2131296410;
  public static final int contentPanel=2131296411;
  public static final int coordinator=2131296412;
  public static final int cos=2131296413;
  public static final int custom=2131296414;
  public static final int customPanel=2131296415;
  public static final int dark=2131296416;
  public static final int dataBinding=2131296417;
  public static final int decelerate=2131296418;
  public static final int decor_content_parent=2131296419;
  public static final int default_activity_button=2131296420;
  public static final int deltaRelative=2131296421;
  public static final int design_bottom_sheet=2131296422;
  public static final int design_menu_item_action_area=2131296423;
  public static final int design_menu_item_action_area_stub=2131296424;
  public static final int design_menu_item_text=2131296425;
  public static final int design_navigation_view=2131296426;
  /**
   * dial_1, dial_6, dial_7 and dial_ok are consecutive values, 2131296427 to 2131296430, even
   * though their suffixes jump from 1 to 6. A field's place in the run comes from its name's sort
   * position and not from its suffix, so dial_6 is dial_1 plus 1, not plus 5.
   */
  public static final int dial_1=2131296427;
  public static final int dial_6=2131296428;
  public static final int dial_7=2131296429;
  public static final int dial_ok=2131296430;
  public static final int dialog_button=2131296431;
  public static final int dimensions=2131296432;
  public static final int direct=2131296433;
  public static final int disableHome=2131296434;
  public static final int divider=2131296435;
  public static final int divider_line=2131296436;
  public static final int dragDown=2131296437;
  public static final int dragLeft=2131296438;
  public static final int dragRight=2131296439;
  public static final int dragUp=2131296440;
  public static final int drop=2131296441;
  public static final int easeIn=2131296442;
  public static final int easeInOut=2131296443;
  public static final int easeOut=2131296444;
  public static final int editText=2131296445;
  public static final int edit_query=2131296446;
  public static final int elv_main_about=2131296447;
  public static final int elv_main_faq=2131296448;
  public static final int end=2131296449;
  public static final int enterAlways=2131296450;
  public static final int enterAlwaysCollapsed=2131296451;
  public static final int epoxy_model_group_child_container=2131296452;
  public static final int epoxy_recycler_view_child_initial_size_id=2131296453;
  public static final int epoxy_saved_view_style=2131296454;
  public static final int epoxy_touch_helper_selection_status=2131296455;
  public static final int epoxy_visibility_tracker=2131296456;
  public static final int et_user_id=2131296457;
  public static final int exitUntilCollapsed=2131296458;
  public static final int expand_activities_button=2131296459;
  public static final int expanded_menu=2131296460;
  public static final int fill=2131296461;
  public static final int fill_horizontal=2131296462;
  public static final int fill_parent=2131296463;
  public static final int fill_vertical=2131296464;
  public static final int filled=2131296465;
  public static final int fixed=2131296466;
  public static final int flip=2131296467;
  public static final int floatingHand=2131296468;
  public static final int forever=2131296469;
  public static final int ghost_view=2131296470;
  public static final int glide_custom_view_target_tag=2131296471;
  public static final int gone=2131296472;
  public static final int group_divider=2131296473;
  public static final int groups=2131296474;
  /**
   * The hand fields repeat the dial layout: hand_1, hand_6, hand_7 and hand_ok are 2131296475 to
   * 2131296478. In both groups the ok entry is the first value plus 3.
   */
  public static final int hand_1=2131296475;
  public static final int hand_6=2131296476;
  public static final int hand_7=2131296477;
  public static final int hand_ok=2131296478;
  public static final int headers=2131296479;
  public static final int home=2131296480;
  public static final int homeAsUp=2131296481;
  public static final int horizontal=2131296482;
  public static final int icon=2131296483;
  public static final int icon_group=2131296484;
  public static final int icon_only=2131296485;
  public static final int ifRoom=2131296486;
  public static final int image=2131296487;
  public static final int include=2131296488;
  public static final int info=2131296489;
  public static final int invisible=2131296490;
  public static final int italic=2131296491;
  public static final int item_touch_helper_previous_elevation=2131296492;
  public static final int iv_23=2131296493;
  public static final int iv_arrow_back=2131296494;
  public static final int iv_arrow_continue=2131296495;
  public static final int iv_dial_pad=2131296496;
  /**
   * iv_dial_pad sorts before its numbered forms, so iv_dial_pad_1 is iv_dial_pad plus 1
   * (2131296497), and _6 and _7 follow at 2131296498 and 2131296499.
   */
  public static final int iv_dial_pad_1=2131296497;
  public static final int iv_dial_pad_6=2131296498;
  public static final int iv_dial_pad_7=2131296499;
  public static final int iv_logo_splash=2131296500;
  public static final int iv_logo_who_splash=2131296501;
  public static final int iv_main_logo=2131296502;
  public static final int iv_nav_item=2131296503;
  public static final int iv_test_options=2131296504;
  public static final int iv_wave=2131296505;
  public static final int jumpToEnd=2131296506;
  public static final int jumpToStart=2131296507;
  public static final int labeled=2131296508;
  public static final int largeLabel=2131296509;
  public static final int left=2131296510;
  public static final int light=2131296511;
  /**
   * line1 and line3 are adjacent values, 2131296512 and 2131296513, because no line2 field sits
   * between them.
   */
  public static final int line1=2131296512;
  public static final int line3=2131296513;
  public static final int linear=2131296514;
  public static final int listMode=2131296515;
  public static final int list_item=2131296516;
  /**
   * Here lottie_layer_name sorts between lottie_7 and lottie_ok. As a result, lottie_ok is
   * lottie_1 plus 4 (2131296521), not plus 3 as with the dial and hand groups, so the same offset
   * does not work across the three groups.
   */
  public static final int lottie_1=2131296517;
  public static final int lottie_6=2131296518;
  public static final int lottie_7=2131296519;
  public static final int lottie_layer_name=2131296520;
  public static final int lottie_ok=2131296521;
  public static final int masked=2131296522;
  public static final int message=2131296523;
  public static final int middle=2131296524;
  public static final int mini=2131296525;
  public static final int mtrl_child_content_container=2131296526;
  public static final int mtrl_internal_children_alpha_tag=2131296527;
  public static final int multiply=2131296528;
  public static final int navigation_header_container=2131296529;
  public static final int never=2131296530;
  public static final int noise_gauge=2131296531;
  public static final int none=2131296532;
  public static final int normal=2131296533;
  public static final int notification_background=2131296534;
  public static final int notification_main_column=2131296535;
  public static final int notification_main_column_container=2131296536;
  public static final int nr_picker_profile_age=2131296537;
  public static final int off=2131296538;
  public static final int on=2131296539;
  public static final int onAttachStateChangeListener=2131296540;
  public static final int onDateChanged=2131296541;
  public static final int outline=2131296542;
  public static final int packed=2131296543;
  public static final int pageIndicator=2131296544;
  public static final int parallax=2131296545;
  public static final int parent=2131296546;
  public static final int parentPanel=2131296547;
  public static final int parentRelative=2131296548;
  public static final int parent_matrix=2131296549;
  public static final int path=2131296550;
  public static final int pathRelative=2131296551;
  public static final int percent=2131296552;
  public static final int pin=2131296553;
  public static final int position=2131296554;
  /**
   * profilePageIndicator comes after position and before progress_circular, because uppercase P
   * sorts before lowercase r in character order. Mixed-case names are placed by raw character
   * code, not by ignoring case.
   */
  public static final int profilePageIndicator=2131296555;
  public static final int progress_circular=2131296556;
  public static final int progress_horizontal=2131296557;
  public static final int radio=2131296558;
  public static final int ratio=2131296559;
  public static final int rectangles=2131296560;
  public static final int restart=2131296561;
  public static final int reverse=2131296562;
  public static final int reverseSawtooth=2131296563;
  public static final int right=2131296564;
  public static final int right_icon=2131296565;
  public static final int right_side=2131296566;
  public static final int rlyt_root=2131296567;
  public static final int rv_layout=2131296568;
  public static final int rv_search_by_date=2131296569;
  public static final int rv_search_id=2131296570;
  public static final int save_image_matrix=2131296571;
  public static final int save_non_transition_alpha=2131296572;
  public static final int save_scale_type=2131296573;
  public static final int sawtooth=2131296574;
  public static final int scale=2131296575;
  public static final int scale_down=2131296576;
  /**
   * score_gauge (2131296577) and user_score_gauge (2131296719) are far apart, because the sort
   * goes by the first letter and puts each name in its own alphabetical area. Related names do not
   * end up next to each other unless they share a leading prefix.
   */
  public static final int score_gauge=2131296577;
  public static final int screen=2131296578;
  public static final int scroll=2131296579;
  public static final int scrollIndicatorDown=2131296580;
  public static final int scrollIndicatorUp=2131296581;
  public static final int scrollView=2131296582;
  public static final int scrollable=2131296583;
  public static final int search_badge=2131296584;
  public static final int search_bar=2131296585;
  public static final int search_button=2131296586;
  public static final int search_close_btn=2131296587;
  public static final int search_edit_frame=2131296588;
  public static final int search_go_btn=2131296589;
  public static final int search_mag_icon=2131296590;
  public static final int search_plate=2131296591;
  public static final int search_src_text=2131296592;
  public static final int search_voice_btn=2131296593;
  public static final int seekBar=2131296594;
  public static final int select_dialog_listview=2131296595;
  public static final int selected=2131296596;
  public static final int shortcut=2131296597;
  public static final int showCustom=2131296598;
  public static final int showHome=2131296599;
  public static final int showTitle=2131296600;
  public static final int sin=2131296601;
  public static final int slide=2131296602;
  public static final int smallLabel=2131296603;
  public static final int snackbar_action=2131296604;
  public static final int snackbar_text=2131296605;
  public static final int snap=2131296606;
  public static final int snapMargins=2131296607;
  public static final int sp_profile_language=2131296608;
  public static final int spacer=2131296609;
  /**
   * The six spacer fields form a grid where spacer_r_c equals spacer_0_0 plus 2 times r plus c,
   * for r from 0 to 2 and c from 0 to 1. For example, spacer_2_1 is 2131296610 plus 4 plus 1,
   * which gives 2131296615. The plain spacer field sits just before, at 2131296609.
   */
  public static final int spacer_0_0=2131296610;
  public static final int spacer_0_1=2131296611;
  public static final int spacer_1_0=2131296612;
  public static final int spacer_1_1=2131296613;
  public static final int spacer_2_0=2131296614;
  public static final int spacer_2_1=2131296615;
  public static final int spline=2131296616;
  public static final int split_action_bar=2131296617;
  public static final int spread=2131296618;
  public static final int spread_inside=2131296619;
  public static final int square=2131296620;
  public static final int src_atop=2131296621;
  public static final int src_in=2131296622;
  public static final int src_over=2131296623;
  public static final int standard=2131296624;
  public static final int start=2131296625;
  public static final int startHorizontal=2131296626;
  public static final int startVertical=2131296627;
  public static final int stretch=2131296628;
  public static final int sub_title_text=2131296629;
  public static final int submenuarrow=2131296630;
  public static final int submit_area=2131296631;
  public static final int swap=2131296632;
  public static final int tabMode=2131296633;
  /**
   * The eight tag_ fields fill 2131296634 to 2131296641 in an unbroken run, sorted by the part
   * after the prefix.
   */
  public static final int tag_accessibility_actions=2131296634;
  public static final int tag_accessibility_clickable_spans=2131296635;
  public static final int tag_accessibility_heading=2131296636;
  public static final int tag_accessibility_pane_title=2131296637;
  public static final int tag_screen_reader_focusable=2131296638;
  public static final int tag_transition_group=2131296639;
  public static final int tag_unhandled_key_event_manager=2131296640;
  public static final int tag_unhandled_key_listeners=2131296641;
  /**
   * text and text2 are adjacent at 2131296642 and 2131296643. The other text names follow after
   * them, because a shorter name with the same prefix sorts first.
   */
  public static final int text=2131296642;
  public static final int text2=2131296643;
  public static final int textSpacerNoButtons=2131296644;
  public static final int textSpacerNoTitle=2131296645;
  public static final int textStart=2131296646;
  public static final int textView=2131296647;
  public static final int textView2=2131296648;
  public static final int textWatcher=2131296649;
  public static final int text_input_password_toggle=2131296650;
  public static final int textinput_counter=2131296651;
  public static final int textinput_error=2131296652;
  public static final int textinput_helper_text=2131296653;
  public static final int thinWorm=2131296654;
  public static final int time=2131296655;
  public static final int title=2131296656;
  public static final int titleDividerNoCustom=2131296657;
  public static final int title_template=2131296658;
  public static final int title_text=2131296659;
  public static final int toggle=2131296660;
  public static final int top=2131296661;
  public static final int topPanel=2131296662;
  public static final int top_spacer=2131296663;
  public static final int touch_outside=2131296664;
  public static final int transitionToEnd=2131296665;
  public static final int transitionToStart=2131296666;
  public static final int transition_current_scene=2131296667;
  public static final int transition_layout_save=2131296668;
  public static final int transition_position=2131296669;
  public static final int transition_scene_layoutid_cache=2131296670;
  public static final int transition_transform=2131296671;
  public static final int triangle=2131296672;
  public static final int tv=2131296673;
  /**
   * The answer fields run from 2131296674 to 2131296676, so tv_answer_k equals tv_answer_1 plus k
   * minus 1. For example, tv_answer_3 is 2131296674 plus 2.
   */
  public static final int tv_answer_1=2131296674;
  public static final int tv_answer_2=2131296675;
  public static final int tv_answer_3=2131296676;
  public static final int tv_atc=2131296677;
  public static final int tv_birth_year=2131296678;
  /**
   * tv_description is 2131296679, and each tv_description_k for k from 1 to 3 equals that value
   * plus k, ending at 2131296682. tv_description_switcher follows at 2131296683, because digits
   * sort before letters.
   */
  public static final int tv_description=2131296679;
  public static final int tv_description_1=2131296680;
  public static final int tv_description_2=2131296681;
  public static final int tv_description_3=2131296682;
  public static final int tv_description_switcher=2131296683;
  public static final int tv_gender=2131296684;
  public static final int tv_header=2131296685;
  public static final int tv_header2=2131296686;
  public static final int tv_headset_fragment=2131296687;
  public static final int tv_instructions=2131296688;
  public static final int tv_language=2131296689;
  public static final int tv_noise=2131296690;
  public static final int tv_score_description=2131296691;
  public static final int tv_score_meaning=2131296692;
  public static final int tv_title=2131296693;
  public static final int tv_userid=2131296694;
  public static final int tv_volume_fragment=2131296695;
  /**
   * The txt_ fields fill 2131296696 to 2131296714 without a gap. Each name is kept exactly as
   * spelled, and any code reading them must use the same spelling.
   */
  public static final int txt_about_dev=2131296696;
  public static final int txt_button_header=2131296697;
  public static final int txt_disclaimer_text=2131296698;
  public static final int txt_disclaimer_tiltle=2131296699;
  public static final int txt_error_message=2131296700;
  public static final int txt_expandable_header=2131296701;
  public static final int txt_expandanble_child=2131296702;
  public static final int txt_hw_instructions_tiltle=2131296703;
  public static final int txt_instructions_text=2131296704;
  public static final int txt_nav_item=2131296705;
  public static final int txt_no_answer_header=2131296706;
  public static final int txt_profile_detail=2131296707;
  public static final int txt_profile_language_description=2131296708;
  public static final int txt_question=2131296709;
  public static final int txt_search_date=2131296710;
  public static final int txt_search_id=2131296711;
  public static final int txt_test_options=2131296712;
  public static final int txt_user_id=2131296713;
  public static final int txt_user_score_date=2131296714;
  public static final int uniform=2131296715;
  public static final int unlabeled=2131296716;
  public static final int up=2131296717;
  public static final int useLogo=2131296718;
  public static final int user_score_gauge=2131296719;
  public static final int vertical=2131296720;
  public static final int view=2131296721;
  public static final int view_about_dev=2131296722;
  public static final int view_bottom=2131296723;
  public static final int view_divider=2131296724;
  public static final int view_line=2131296725;
  public static final int view_model_state_saving_id=2131296726;
  public static final int view_nav_bar=2131296727;
  public static final int view_offset_helper=2131296728;
  public static final int view_top_line_divider=2131296729;
  /**
   * The two viewpump fields are adjacent, 2131296730 and 2131296731, with visible directly after
   * them.
   */
  public static final int viewpump_layout_res=2131296730;
  public static final int viewpump_tag_id=2131296731;
  public static final int visible=2131296732;
  public static final int wide=2131296733;
  public static final int withText=2131296734;
  public static final int worm=2131296735;
  public static final int wrap=2131296736;
  /**
   * This is the highest value, 2131296737, which is ALT plus 481 and so closes a run of 482
   * distinct values. It leaves 16186910 below Integer.MAX_VALUE (2147483647), so every value is
   * positive and small offsets added to any of them stay within int range.
   */
  public static final int wrap_content=2131296737;
}
