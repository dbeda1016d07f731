/*
 * Holds integer ids for drawable resources, which callers pass to ImageView.setImageResource,
 * View.setBackgroundResource or ContextCompat.getDrawable. Every field is a static final int set
 * to a constant, so javac inlines the value into each class that reads it, and a changed value
 * only reaches those classes once they are recompiled. Several names differ by a single letter or
 * by word order yet point to different resources, so copy names exactly. The same name can also
 * appear in another R$ class with an unrelated value, as loading does here and in R$id.
 */
package com.elletix.qingdou.sping;

public final class R$drawable {
  public static final int bg_empty_reload_btn = 2131165364;

  /**
   * bg_radius_15dp_white and bg_radius_15dp_whithe are two separate drawables with ids one apart
   * (2131165365 and 2131165366). The spelling chosen selects a different resource; one is not an
   * alias of the other.
   */
  public static final int bg_radius_15dp_white = 2131165365;

  public static final int bg_radius_15dp_whithe = 2131165366;

  public static final int bg_radius_4dp_f8f9fb = 2131165367;

  public static final int bg_radius_50dp_02b03a = 2131165368;

  public static final int bg_radius_50dp_666666 = 2131165369;

  public static final int bg_radius_50dp_border_666666 = 2131165370;

  public static final int bg_radius_50dp_d3f6e1 = 2131165371;

  public static final int bg_radius_50dp_eeeeee = 2131165372;

  public static final int bg_radius_50dp_fdb941 = 2131165373;

  public static final int bg_radius_50dp_white = 2131165374;

  public static final int bg_radius_5dp_02b03a = 2131165375;

  public static final int bg_radius_gradient_50dp_fbe0c3 = 2131165376;

  public static final int bg_radius_gradient_50dp_ffd4b4 = 2131165377;

  /**
   * The top-rounded variant exists only under the whithe spelling, so references to it must use
   * that name exactly as written.
   */
  public static final int bg_radius_top_15dp_whithe = 2131165378;

  public static final int bg_round_full_d81e06_5dp = 2131165379;

  public static final int bg_round_full_main_5dp = 2131165380;

  public static final int bg_round_full_white_10dp = 2131165381;

  public static final int checkbox_dialog_try_vip = 2131165390;

  public static final int checkbox_pay = 2131165391;

  public static final int checkbox_purchase_vip = 2131165392;

  public static final int constact_custom_back = 2131165393;

  /**
   * desktop_bg_1 through desktop_bg_5 hold consecutive values 2131165399 to 2131165403, so
   * desktop_bg_1 + 2 equals desktop_bg_3. Picking one by adding an offset holds only while these
   * ids stay contiguous.
   */
  public static final int desktop_bg_1 = 2131165399;

  public static final int desktop_bg_2 = 2131165400;

  public static final int desktop_bg_3 = 2131165401;

  public static final int desktop_bg_4 = 2131165402;

  public static final int desktop_bg_5 = 2131165403;

  /**
   * desktop_iv1_1 to desktop_iv1_6 run consecutively from 2131165404 to 2131165409. desktop_iv1_6
   * + 1 is 2131165410, which is desktop_iv2_1, so an offset past 5 spills into the next series.
   */
  public static final int desktop_iv1_1 = 2131165404;

  public static final int desktop_iv1_2 = 2131165405;

  public static final int desktop_iv1_3 = 2131165406;

  public static final int desktop_iv1_4 = 2131165407;

  public static final int desktop_iv1_5 = 2131165408;

  public static final int desktop_iv1_6 = 2131165409;

  /**
   * desktop_iv2_1 to desktop_iv2_6 occupy 2131165410 to 2131165415, directly after the iv1 series
   * and directly before desktop_iv3_1.
   */
  public static final int desktop_iv2_1 = 2131165410;

  public static final int desktop_iv2_2 = 2131165411;

  public static final int desktop_iv2_3 = 2131165412;

  public static final int desktop_iv2_4 = 2131165413;

  public static final int desktop_iv2_5 = 2131165414;

  public static final int desktop_iv2_6 = 2131165415;

  /**
   * The iv3 series runs 2131165416, 417 and 418 for _1 to _3, then 2131165419 for _5. So
   * desktop_iv3_1 + 3 yields desktop_iv3_5, and adding an index to the base id does not match the
   * name's suffix here.
   */
  public static final int desktop_iv3_1 = 2131165416;

  public static final int desktop_iv3_2 = 2131165417;

  public static final int desktop_iv3_3 = 2131165418;

  public static final int desktop_iv3_5 = 2131165419;

  public static final int desktop_iv3_6 = 2131165420;

  /**
   * desktop_iv4_6 is the only iv4 entry, and its value 2131165421 directly follows desktop_iv3_6,
   * so desktop_iv3_6 + 1 lands on it.
   */
  public static final int desktop_iv4_6 = 2131165421;

  /**
   * desktop_iv_recharge_1 to desktop_iv_recharge_6 take consecutive values 2131165422 to
   * 2131165427, one per suffix in order.
   */
  public static final int desktop_iv_recharge_1 = 2131165422;

  public static final int desktop_iv_recharge_2 = 2131165423;

  public static final int desktop_iv_recharge_3 = 2131165424;

  public static final int desktop_iv_recharge_4 = 2131165425;

  public static final int desktop_iv_recharge_5 = 2131165426;

  public static final int desktop_iv_recharge_6 = 2131165427;

  public static final int divider_15_transparent = 2131165428;

  /**
   * home_rank_tag_bg_1 to home_rank_tag_bg_4 are consecutive (2131165433 to 2131165436). A
   * zero-based rank r maps to home_rank_tag_bg_1 + r only for r from 0 to 3; r = 4 would give
   * hot_search_words_bg.
   */
  public static final int home_rank_tag_bg_1 = 2131165433;

  public static final int home_rank_tag_bg_2 = 2131165434;

  public static final int home_rank_tag_bg_3 = 2131165435;

  public static final int home_rank_tag_bg_4 = 2131165436;

  public static final int hot_search_words_bg = 2131165437;

  public static final int ic_about_me = 2131165438;

  public static final int ic_all_checked = 2131165439;

  public static final int ic_all_unchecked = 2131165440;

  public static final int ic_apply_refund_success = 2131165441;

  public static final int ic_back_black = 2131165443;

  /**
   * ic_back_black and ic_back_black_sp are distinct drawables, 2131165443 and 2131165444, not two
   * names for one image.
   */
  public static final int ic_back_black_sp = 2131165444;

  public static final int ic_baoxiang_tip_open_vip = 2131165445;

  public static final int ic_become_vip_horn = 2131165446;

  public static final int ic_bg = 2131165447;

  public static final int ic_bg_vip_tip = 2131165448;

  public static final int ic_black_close = 2131165449;

  public static final int ic_buy_record_no_data = 2131165450;

  public static final int ic_buy_record_order_edit = 2131165451;

  /**
   * The three ic_buy_record_order_edit_return_* ids sit together with ic_buy_record_order_edit;
   * each suffix names its own drawable, so a state-to-icon mapping must pick one field per state.
   */
  public static final int ic_buy_record_order_edit_return_ing = 2131165452;

  public static final int ic_buy_record_order_edit_return_refuse = 2131165453;

  public static final int ic_buy_record_order_edit_return_success = 2131165454;

  public static final int ic_center_open_vip = 2131165455;

  /**
   * ic_close_black (2131165458) and ic_black_close (2131165449) differ only in word order but are
   * different resources, as are ic_close_dialog and ic_dialog_close.
   */
  public static final int ic_close_black = 2131165458;

  public static final int ic_close_dialog = 2131165459;

  public static final int ic_close_tip_open_vip = 2131165460;

  public static final int ic_close_tip_vip = 2131165461;

  public static final int ic_collect = 2131165462;

  public static final int ic_collect_all_select = 2131165463;

  public static final int ic_collect_all_selected = 2131165464;

  public static final int ic_collect_close = 2131165465;

  public static final int ic_collect_edit = 2131165466;

  /**
   * ic_collect, ic_collected, ic_collectioned and the ic_collection_* fields are all separate
   * drawables; a toggled collect state needs the specific pair the caller intends.
   */
  public static final int ic_collected = 2131165467;

  public static final int ic_collection_checked = 2131165468;

  public static final int ic_collection_default = 2131165469;

  public static final int ic_collection_delete = 2131165470;

  /**
   * ic_collection_delete (2131165470) and ic_colletion_delete (2131165477) differ by one letter
   * and refer to different drawables.
   */
  public static final int ic_collection_deleted = 2131165471;

  public static final int ic_collection_empty = 2131165472;

  public static final int ic_collection_love = 2131165473;

  public static final int ic_collection_non_love = 2131165474;

  /**
   * ic_collection_checked and ic_collection_unchecked are a pair of separate ids, as are
   * ic_collection_love and ic_collection_non_love above.
   */
  public static final int ic_collection_unchecked = 2131165475;

  public static final int ic_collectioned = 2131165476;

  public static final int ic_colletion_delete = 2131165477;

  public static final int ic_comment_star = 2131165478;

  public static final int ic_dialog_close = 2131165479;

  public static final int ic_dialog_home_video_balloon = 2131165480;

  public static final int ic_dialog_home_video_bg = 2131165481;

  public static final int ic_dialog_home_video_title = 2131165482;

  public static final int ic_dialog_report = 2131165483;

  public static final int ic_dialog_retention_bg = 2131165484;

  public static final int ic_dialog_share_bg = 2131165485;

  public static final int ic_dialog_try_vip_btn_bg = 2131165486;

  public static final int ic_dialog_try_vip_checked = 2131165487;

  public static final int ic_dialog_uninstall_retain_iv1 = 2131165488;

  public static final int ic_dialog_uninstall_retain_iv2 = 2131165489;

  public static final int ic_dialog_vip_tip = 2131165490;

  public static final int ic_feed_back = 2131165491;

  public static final int ic_float_customer = 2131165492;

  public static final int ic_gold_coin = 2131165493;

  public static final int ic_home_classification = 2131165494;

  public static final int ic_home_fk_vip = 2131165495;

  public static final int ic_home_head_vip = 2131165496;

  public static final int ic_home_last_close = 2131165497;

  public static final int ic_home_no_fk_vip = 2131165498;

  public static final int ic_home_rank_play = 2131165499;

  public static final int ic_home_top_bg = 2131165500;

  public static final int ic_home_top_search = 2131165501;

  public static final int ic_home_viewing_records = 2131165502;

  public static final int ic_hot_search = 2131165503;

  public static final int ic_launcher_background = 2131165505;

  /**
   * ic_launcher_background and ic_launcher_foreground are drawable ids. The launcher id
   * ic_launcher itself lives in R$mipmap with a different value.
   */
  public static final int ic_launcher_foreground = 2131165506;

  public static final int ic_like_refresh = 2131165507;

  /**
   * ic_loading, loading, shape_loading, shape_pager_loading and shape_pager_loading_progress are
   * five distinct drawables. R$id.loading, a view id, shares the name loading but not its value.
   */
  public static final int ic_loading = 2131165508;

  public static final int ic_logo = 2131165509;

  public static final int ic_main_no_fk_dialog_bg = 2131165513;

  public static final int ic_main_no_fk_dialog_btn = 2131165514;

  public static final int ic_main_no_fk_dialog_top = 2131165515;

  public static final int ic_main_no_fk_timer_bg = 2131165516;

  public static final int ic_main_side_close = 2131165517;

  public static final int ic_mandatory = 2131165518;

  public static final int ic_mine_apply_refund = 2131165519;

  public static final int ic_mine_collect = 2131165520;

  public static final int ic_mine_cooperate = 2131165521;

  public static final int ic_mine_crown = 2131165522;

  public static final int ic_mine_equity_all = 2131165523;

  public static final int ic_mine_equity_definition = 2131165524;

  public static final int ic_mine_equity_no_ad = 2131165525;

  public static final int ic_mine_equity_video = 2131165526;

  public static final int ic_mine_service = 2131165527;

  public static final int ic_mine_share = 2131165528;

  public static final int ic_mine_top = 2131165529;

  public static final int ic_mine_vip_bg = 2131165530;

  public static final int ic_modify_collention_video = 2131165531;

  public static final int ic_modify_collention_video_finish = 2131165532;

  public static final int ic_next_play_video = 2131165537;

  public static final int ic_no_fk_first_arrow = 2131165538;

  public static final int ic_no_fk_first_dialog_bg = 2131165539;

  public static final int ic_no_fk_pay_left = 2131165540;

  public static final int ic_open_vip = 2131165542;

  public static final int ic_pay_checked = 2131165543;

  /**
   * ic_pay_checked and ic_pay_unchecked are separate ids, one apart (2131165543 and 2131165544).
   */
  public static final int ic_pay_unchecked = 2131165544;

  public static final int ic_phone_tip = 2131165545;

  public static final int ic_player_ad = 2131165547;

  public static final int ic_player_more = 2131165548;

  public static final int ic_player_placeholder = 2131165549;

  public static final int ic_player_return = 2131165550;

  public static final int ic_purchase_record = 2131165551;

  public static final int ic_purchase_vip_check = 2131165552;

  /**
   * ic_purchase_vip_check and ic_purchase_vip_checked differ only by the final ed and are
   * different drawables.
   */
  public static final int ic_purchase_vip_checked = 2131165553;

  public static final int ic_qq = 2131165554;

  public static final int ic_recharge_all_video = 2131165555;

  public static final int ic_recharge_clearness = 2131165556;

  public static final int ic_recharge_close = 2131165557;

  public static final int ic_recharge_no_ad = 2131165558;

  public static final int ic_recharge_rule_btn = 2131165559;

  /**
   * ic_recharge_rule_btn and ic_recharge_rule_btn_un are a pair of distinct ids; code that swaps
   * between them must switch the whole id, not derive one from the other.
   */
  public static final int ic_recharge_rule_btn_un = 2131165560;

  public static final int ic_recharge_rule_top = 2131165561;

  public static final int ic_recharge_theater = 2131165562;

  public static final int ic_recharge_third_top_bg = 2131165563;

  public static final int ic_recharge_top_bg = 2131165564;

  public static final int ic_recharge_top_head = 2131165565;

  public static final int ic_refresh_my_love = 2131165566;

  public static final int ic_report_selected = 2131165567;

  /**
   * ic_report_selected and ic_report_unselected are consecutive ids, 2131165567 and 2131165568.
   */
  public static final int ic_report_unselected = 2131165568;

  public static final int ic_sc_video_normal = 2131165569;

  public static final int ic_search_hot = 2131165570;

  public static final int ic_select_player_video = 2131165571;

  public static final int ic_select_video_playing = 2131165572;

  public static final int ic_select_video_suo = 2131165573;

  public static final int ic_setting_bind_phone = 2131165574;

  public static final int ic_setting_font = 2131165575;

  public static final int ic_setting_private_agreement = 2131165576;

  public static final int ic_setting_user_agreement = 2131165577;

  public static final int ic_share_close = 2131165578;

  public static final int ic_share_download = 2131165579;

  public static final int ic_share_pyq = 2131165580;

  public static final int ic_share_title = 2131165581;

  public static final int ic_share_user_bg = 2131165582;

  public static final int ic_share_user_icon = 2131165583;

  public static final int ic_share_wx = 2131165584;

  public static final int ic_splash_top = 2131165585;

  public static final int ic_text_tip_open_vip = 2131165587;

  public static final int ic_tip_vip_close = 2131165588;

  public static final int ic_top_left_exclusive = 2131165589;

  public static final int ic_tv_share = 2131165590;

  public static final int ic_uninstall = 2131165591;

  public static final int ic_uninstall_dialog_close = 2131165592;

  public static final int ic_user = 2131165593;

  public static final int ic_video_exclusive_default = 2131165594;

  public static final int ic_video_play_size = 2131165595;

  public static final int ic_video_vip = 2131165596;

  public static final int ic_video_xz = 2131165597;

  public static final int ic_video_zj = 2131165598;

  public static final int ic_viewing_records = 2131165599;

  public static final int ic_viewing_records_no_data = 2131165600;

  public static final int ic_vip_agreement = 2131165601;

  public static final int ic_vip_end_time = 2131165602;

  public static final int ic_vip_tip_exclusive = 2131165603;

  public static final int icon_home_check = 2131165604;

  /**
   * Each icon_*_check and icon_*_checked pair for home, mine, recommend and vip_use takes two
   * consecutive values, starting at 2131165604 and ending at 2131165611.
   */
  public static final int icon_home_checked = 2131165605;

  public static final int icon_mine_check = 2131165606;

  public static final int icon_mine_checked = 2131165607;

  public static final int icon_recommend_check = 2131165608;

  public static final int icon_recommend_checked = 2131165609;

  public static final int icon_vip_use_check = 2131165610;

  public static final int icon_vip_use_checked = 2131165611;

  public static final int iv_mine_next = 2131165612;

  public static final int iv_recharge_rule_close = 2131165613;

  public static final int iv_setting = 2131165614;

  public static final int iv_uninstall_1 = 2131165615;

  public static final int iv_uninstall_2 = 2131165616;

  public static final int iv_uninstall_3 = 2131165617;

  public static final int iv_uninstall_4 = 2131165618;

  public static final int iv_uninstall_5 = 2131165619;

  public static final int iv_uninstall_6 = 2131165620;

  public static final int iv_uninstall_bg = 2131165621;

  public static final int iv_uninstall_recharge = 2131165622;

  public static final int loading = 2131165870;

  /**
   * Despite its color-sounding name, main_rb_text_color is registered as a drawable, so it is
   * found under R$drawable rather than R$color.
   */
  public static final int main_rb_text_color = 2131165880;

  public static final int mine_collect_select_all = 2131165891;

  public static final int search_item_bg = 2131165917;

  /**
   * select_home, select_mine, select_recommend and select_vip_use are four consecutive drawable
   * ids from 2131165918 to 2131165921.
   */
  public static final int select_home = 2131165918;

  public static final int select_mine = 2131165919;

  public static final int select_recommend = 2131165920;

  public static final int select_vip_use = 2131165921;

  public static final int selector_collection_modify = 2131165922;

  /**
   * selector_colletion_all_checked is spelled without the second c, unlike
   * selector_collection_modify just above, and references must use it as written.
   */
  public static final int selector_colletion_all_checked = 2131165923;

  /**
   * shape_02b03a_10, _20, _23, _25, _5 and _6 differ only in the trailing number and are six
   * separate drawables, listed in string order rather than numeric order.
   */
  public static final int shape_02b03a_10 = 2131165924;

  public static final int shape_02b03a_20 = 2131165925;

  public static final int shape_02b03a_23 = 2131165926;

  public static final int shape_02b03a_25 = 2131165927;

  public static final int shape_02b03a_5 = 2131165928;

  public static final int shape_02b03a_6 = 2131165929;

  public static final int shape_02b03a_ffffff_15 = 2131165930;

  public static final int shape_26acfe_20 = 2131165931;

  public static final int shape_26d155_ffffff_18 = 2131165932;

  public static final int shape_393a3e_4 = 2131165933;

  public static final int shape_666666_ffffff_18 = 2131165934;

  public static final int shape_707070_ffffff_6 = 2131165935;

  public static final int shape_999999_20 = 2131165936;

  public static final int shape_b59d6c_fef7ea_3 = 2131165937;

  public static final int shape_bottom_ffffff_8 = 2131165938;

  public static final int shape_c1f7f0_20 = 2131165939;

  public static final int shape_cursor_black = 2131165940;

  public static final int shape_d8d8d8_5 = 2131165941;

  /**
   * shape_dashed_line and shape_cursor_black are drawables like the rest of this class, so they
   * are passed to drawable or background setters, not to color calls.
   */
  public static final int shape_dashed_line = 2131165942;

  public static final int shape_ececec_ffffff_3 = 2131165943;

  public static final int shape_excluice_gra_f5e_to_w = 2131165944;

  public static final int shape_f2f5ff_23 = 2131165945;

  public static final int shape_f53b84_fe9623_30 = 2131165946;

  public static final int shape_f5f5f5_23 = 2131165947;

  public static final int shape_f5f5f5_6 = 2131165948;

  public static final int shape_f7625e_25 = 2131165949;

  public static final int shape_f7f7f7_4 = 2131165950;

  public static final int shape_f7f8fa_6 = 2131165951;

  public static final int shape_f8fbfd_5 = 2131165952;

  public static final int shape_f9c886_e25515_9 = 2131165953;

  public static final int shape_fdb941_20 = 2131165954;

  public static final int shape_ff334c_20 = 2131165955;

  public static final int shape_ffda7b_ffffff_30 = 2131165956;

  public static final int shape_ffffff_15 = 2131165957;

  public static final int shape_ffffff_18 = 2131165958;

  public static final int shape_ffffff_2 = 2131165959;

  public static final int shape_ffffff_500301_5 = 2131165960;

  public static final int shape_ffffff_9 = 2131165961;

  public static final int shape_ffffff_top_21 = 2131165962;

  public static final int shape_home_btm_bg = 2131165963;

  public static final int shape_loading = 2131165964;

  public static final int shape_mine_collect_edit_bg = 2131165965;

  public static final int shape_pager_loading = 2131165966;

  public static final int shape_pager_loading_progress = 2131165967;

  public static final int shape_recharge_btn_bg = 2131165968;

  public static final int shape_recharge_num_bg = 2131165969;

  public static final int shape_recharge_top = 2131165970;

  public static final int shape_vip_type_tag_bg = 2131165971;

  public static final int splash_bg = 2131165972;

  public static final int splash_start_bg = 2131165973;

  /**
   * uninstall_dialog_line has the value 2131166137, well apart from the shape_ and splash_ ids
   * above it, so no offset from those reaches it.
   */
  public static final int uninstall_dialog_line = 2131166137;

  public static final int video_pause_normal = 2131166154;

  public static final int video_pause_pressed = 2131166155;

  /**
   * video_pause_normal, video_pause_pressed, video_play_normal and video_play_pressed are four
   * consecutive ids from 2131166154 to 2131166157.
   */
  public static final int video_play_normal = 2131166156;

  public static final int video_play_pressed = 2131166157;

  public static final int vp_video_seek_progress = 2131166168;

  public static final int vp_video_seek_thumb = 2131166169;

  public static final int vp_video_seek_thumb_normal = 2131166170;

  /**
   * vp_video_seek_thumb, vp_video_seek_thumb_normal and vp_video_seek_thumb_pressed are three
   * distinct drawables; vp_video_seek_progress is separate again.
   */
  public static final int vp_video_seek_thumb_pressed = 2131166171;
}
