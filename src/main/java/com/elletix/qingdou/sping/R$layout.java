/*
 * Holds layout resource ids that callers pass to Activity.setContentView, LayoutInflater.inflate
 * or View.inflate. The view ids declared inside those layouts live in R$id, and findViewById can
 * return those views only after the layout has been inflated into the searched hierarchy. Like the
 * other R$ constants, these values are inlined at compile time.
 */
package com.elletix.qingdou.sping;

public final class R$layout {
  public static final int activity_about_me = 2131427356;

  public static final int activity_apply_refund = 2131427357;

  public static final int activity_apply_refund_success = 2131427358;

  public static final int activity_base = 2131427359;

  /**
   * activity_bind_phone and activity_bind_phone_again are two separate layouts with consecutive
   * ids.
   */
  public static final int activity_bind_phone = 2131427360;

  public static final int activity_bind_phone_again = 2131427361;

  /** 购买记录
  */
  public static final int activity_buy_record = 2131427362;

  public static final int activity_collect = 2131427364;

  public static final int activity_cooperate = 2131427365;

  public static final int activity_desktop = 2131427366;

  /**
   * activity_desktop_include_1 to activity_desktop_include_6 take consecutive values 2131427367 to
   * 2131427372, and activity_desktop comes just before them at 2131427366.
   */
  public static final int activity_desktop_include_1 = 2131427367;

  public static final int activity_desktop_include_2 = 2131427368;

  public static final int activity_desktop_include_3 = 2131427369;

  public static final int activity_desktop_include_4 = 2131427370;

  public static final int activity_desktop_include_5 = 2131427371;

  public static final int activity_desktop_include_6 = 2131427372;

  public static final int activity_feed_back = 2131427373;

  public static final int activity_ks_video_play = 2131427374;

  public static final int activity_login = 2131427375;

  public static final int activity_main = 2131427376;

  /**
   * activity_player_drama and activity_player_video are distinct layouts one id apart, and
   * activity_ks_video_play is a third.
   */
  public static final int activity_player_drama = 2131427377;

  /** 视频播放详情
  */
  public static final int activity_player_video = 2131427378;

  /** 隐私协议
  */
  public static final int activity_privacy = 2131427379;

  /** 充值
  */
  public static final int activity_recharge = 2131427380;

  public static final int activity_register = 2131427381;

  /** 举报
  */
  public static final int activity_report = 2131427382;

  public static final int activity_search = 2131427383;

  public static final int activity_setting = 2131427384;

  public static final int activity_splash = 2131427385;

  /**
   * activity_splash and activity_splash_new are separate layouts; inflating one does not provide
   * the views of the other.
   */
  public static final int activity_splash_new = 2131427386;

  public static final int activity_uninstall_retain = 2131427387;

  /** 观看记录
  */
  public static final int activity_viewing_records = 2131427388;

  public static final int activity_wxpay_emtry = 2131427389;

  /**
   * The adapter_* ids run consecutively from 2131427390 to 2131427406, one per name in string
   * order.
   */
  public static final int adapter_buy_record = 2131427390;

  public static final int adapter_comment = 2131427391;

  /** 剧集 item
  */
  public static final int adapter_episode_item = 2131427392;

  public static final int adapter_home_banner = 2131427393;

  public static final int adapter_home_child = 2131427394;

  public static final int adapter_home_like = 2131427395;

  public static final int adapter_home_rank = 2131427396;

  public static final int adapter_hot_search_words = 2131427397;

  public static final int adapter_illustrateconf = 2131427398;

  public static final int adapter_ks_video_select_episode_title = 2131427399;

  public static final int adapter_main_side_category = 2131427400;

  /** 收藏
  */
  public static final int adapter_mine_collection_like = 2131427401;

  public static final int adapter_mine_equity = 2131427402;

  public static final int adapter_refund_cause = 2131427403;

  public static final int adapter_search = 2131427404;

  public static final int adapter_viewing_records = 2131427405;

  public static final int adapter_vip_type = 2131427406;

  public static final int colletion_empty_view = 2131427410;

  public static final int comment_title_bar = 2131427411;

  public static final int dialog_activity_adv = 2131427428;

  /** 协议框
  */
  public static final int dialog_agreement = 2131427429;

  /** 提示绑定手机
  */
  public static final int dialog_bind_phone_tip = 2131427430;

  public static final int dialog_close_ad = 2131427431;

  /** 联系客服
  */
  public static final int dialog_contact_service = 2131427432;

  public static final int dialog_del_collect = 2131427433;

  public static final int dialog_delete_my_love_video = 2131427434;

  public static final int dialog_home_video = 2131427435;

  public static final int dialog_ks_select_episode = 2131427436;

  public static final int dialog_main_no_fk = 2131427437;

  public static final int dialog_no_fk_first = 2131427438;

  public static final int dialog_non_player = 2131427439;

  public static final int dialog_open_vip = 2131427440;

  public static final int dialog_recharge_rule = 2131427441;

  public static final int dialog_recharge_third = 2131427442;

  /** 挽留dialog
  */
  public static final int dialog_retention = 2131427443;

  public static final int dialog_select_video = 2131427444;

  public static final int dialog_share = 2131427445;

  public static final int dialog_small_loading = 2131427446;

  public static final int dialog_splash_agreement = 2131427447;

  public static final int dialog_tip_common = 2131427448;

  public static final int dialog_tip_vip = 2131427449;

  public static final int dialog_uninstall = 2131427450;

  public static final int fragment_collect = 2131427451;

  public static final int fragment_exclusive = 2131427452;

  public static final int fragment_home = 2131427453;

  public static final int fragment_home_child = 2131427454;

  public static final int fragment_home_first = 2131427455;

  /** 我的
  */
  public static final int fragment_mine = 2131427456;

  /**
   * fragment_mine_new is a different layout from fragment_mine above it, with the value 2131427457
   * against 2131427456.
   */
  public static final int fragment_mine_new = 2131427457;

  public static final int fragment_recommend = 2131427458;

  /** 推荐页父组件
  */
  public static final int fragment_recommend_container = 2131427459;

  public static final int fragment_select_video = 2131427460;

  public static final int fragment_vip_use = 2131427461;

  public static final int home_first_head_view = 2131427462;

  public static final int home_nodata_view = 2131427463;

  public static final int include_recharge_vip_equity_layout = 2131427464;

  public static final int item_ad = 2131427465;

  public static final int item_player_sdk = 2131427466;

  public static final int item_player_video = 2131427467;

  /** viewpager
  */
  public static final int item_view_pager = 2131427468;

  public static final int item_vp_one = 2131427469;

  /**
   * item_vp_one and item_vp_two are consecutive layout ids, 2131427469 and 2131427470.
   */
  public static final int item_vp_two = 2131427470;

  /** ****空布局*****
  */
  public static final int layout_empty = 2131427657;

  public static final int layout_empty_error = 2131427658;

  public static final int layout_loading = 2131427659;

  /**
   * main_no_fk_view_countdowntimer, retention_view_countdowntimer and
   * uninstall_dialog_countdowntimer are three separate layouts with unrelated ids.
   */
  public static final int main_no_fk_view_countdowntimer = 2131427671;

  /**
   * mine_collect_item, rv_collection_item, rv_header_collection_item and
   * adapter_mine_collection_like are four distinct layouts; choosing one fixes which R$id views an
   * item holder can find.
   */
  public static final int mine_collect_item = 2131427686;

  /** 更多内容
  */
  public static final int player_more_dialog = 2131427732;

  public static final int pop_refund_cause = 2131427733;

  public static final int recommend_quick_view_load_more = 2131427734;

  public static final int retention_view_countdowntimer = 2131427735;

  public static final int rv_collection_item = 2131427736;

  public static final int rv_exclusive_item = 2131427737;

  public static final int rv_header_collection_item = 2131427738;

  public static final int rv_item_select_video = 2131427739;

  public static final int rv_report_reason_item = 2131427740;

  public static final int uninstall_dialog_countdowntimer = 2131427768;

  public static final int video_layout_cover = 2131427771;

  /** ks播放的选集视图
  */
  public static final int view_ks_select_episode = 2131427778;
}
