/*
 * Holds view ids that layouts assign and code passes to findViewById or similar lookups. Each
 * value is a compile-time constant that javac inlines into the classes using it. When several
 * inflated layouts share one id, findViewById on a parent returns the first matching view found in
 * its subtree. Many names here differ only in case, underscores or one letter yet hold different
 * values, so a lookup with the wrong spelling finds a different view or returns null.
 */
package com.elletix.qingdou.sping;

public final class R$id {
  /**
   * aciv_back, actv_back, ivBack and llc_back are four separate ids, so a back view reached
   * through one of them is not found through another.
   */
  public static final int aciv_back = 2131230782;

  /** 关闭
  */
  public static final int aciv_close = 2131230783;

  public static final int aciv_playing = 2131230784;

  public static final int aciv_right_iv = 2131230785;

  public static final int aciv_select = 2131230786;

  public static final int aciv_suo = 2131230787;

  public static final int aciv_thumbnail = 2131230788;

  public static final int acrb_all_show = 2131230789;

  /** 返回键
  */
  public static final int actv_back = 2131230813;

  /** 标题
  */
  public static final int actv_center_title = 2131230814;

  public static final int actv_right_text = 2131230815;

  public static final int adContainer = 2131230816;

  public static final int agreementCheckedLayout = 2131230821;

  public static final int amount = 2131230829;

  public static final int answerRecyclerView = 2131230832;

  public static final int answerTitleLayout = 2131230833;

  public static final int banner = 2131230850;

  public static final int bg = 2131230858;

  public static final int bgLayout = 2131230859;

  public static final int bgLine = 2131230860;

  public static final int btmBg = 2131230870;

  public static final int btmHintLayout = 2131230871;

  public static final int btmLayout = 2131230872;

  /**
   * btn_reload is a view id; the drawable used for such a button, if any, is a separate R$drawable
   * value such as bg_empty_reload_btn.
   */
  public static final int btn_reload = 2131230875;

  public static final int but_agreement = 2131230877;

  public static final int cbAll = 2131230888;

  public static final int cb_modify = 2131230889;

  public static final int check = 2131230896;

  public static final int closeLine = 2131230911;

  public static final int collectLayout = 2131230914;

  public static final int commentTitle = 2131230916;

  public static final int content = 2131230922;

  public static final int contentLayout = 2131230923;

  public static final int current = 2131230933;

  public static final int desc = 2131230949;

  public static final int drawerLayout = 2131230971;

  public static final int edName = 2131230979;

  public static final int edPhone = 2131230980;

  public static final int edProposeComplain = 2131230981;

  public static final int edProposeComplainLayout = 2131230982;

  public static final int edSearch = 2131230983;

  public static final int equityRecycler = 2131230991;

  public static final int etCompany = 2131230992;

  public static final int etPhone = 2131230993;

  public static final int etPwd = 2131230994;

  public static final int etPwdAgain = 2131230995;

  public static final int et_address = 2131230996;

  public static final int et_input_user_name = 2131230997;

  public static final int et_input_user_name_two = 2131230998;

  public static final int et_report_content = 2131230999;

  public static final int et_suggestion_content = 2131231000;

  public static final int fl_container = 2131231011;

  public static final int fl_overlay = 2131231012;

  public static final int fl_top = 2131231013;

  public static final int headLayout = 2131231035;

  public static final int headLine = 2131231036;

  /**
   * hodler is used exactly as spelled; no field named otherwise shares its value.
   */
  public static final int hodler = 2131231040;

  public static final int horn = 2131231046;

  public static final int hotSearchRecycler = 2131231047;

  public static final int icon = 2131231048;

  /**
   * include1 to include6 take consecutive values 2131231058 to 2131231063, so include1 + 5 equals
   * include6.
   */
  public static final int include1 = 2131231058;

  public static final int include2 = 2131231059;

  public static final int include3 = 2131231060;

  public static final int include4 = 2131231061;

  public static final int include5 = 2131231062;

  public static final int include6 = 2131231063;

  /**
   * iv is a generic id that may be reused across layouts. iv1 to iv4 are consecutive (2131231075
   * to 2131231078).
   */
  public static final int iv = 2131231074;

  public static final int iv1 = 2131231075;

  public static final int iv2 = 2131231076;

  public static final int iv3 = 2131231077;

  public static final int iv4 = 2131231078;

  public static final int ivAllVideo = 2131231079;

  public static final int ivArrow = 2131231080;

  public static final int ivBack = 2131231081;

  public static final int ivBg = 2131231082;

  public static final int ivCheck = 2131231083;

  public static final int ivClassification = 2131231084;

  public static final int ivClearness = 2131231085;

  /**
   * ivClose (2131231086) and iv_close (2131231114) are different ids; a layout that declares one
   * is not found by looking up the other.
   */
  public static final int ivClose = 2131231086;

  public static final int ivCollect = 2131231087;

  public static final int ivEdit = 2131231088;

  public static final int ivHeadVip = 2131231089;

  public static final int ivIcon = 2131231090;

  public static final int ivLast = 2131231091;

  public static final int ivLastClose = 2131231092;

  public static final int ivLock = 2131231093;

  public static final int ivNoAd = 2131231094;

  public static final int ivPlaying = 2131231095;

  public static final int ivQrCode = 2131231096;

  public static final int ivRecharge = 2131231097;

  public static final int ivSideClose = 2131231098;

  public static final int ivTagBg = 2131231099;

  public static final int ivTagNum = 2131231100;

  public static final int ivTheater = 2131231101;

  public static final int ivTitle = 2131231102;

  public static final int ivTop = 2131231103;

  public static final int ivTopBg = 2131231104;

  public static final int ivUnRecharge = 2131231105;

  public static final int ivUninstall = 2131231106;

  public static final int ivUser = 2131231107;

  public static final int ivUserBg = 2131231108;

  public static final int ivViewingRecords = 2131231109;

  public static final int iv_baoxiang_tip_open_vip = 2131231111;

  public static final int iv_center_open_vip = 2131231112;

  public static final int iv_check_status = 2131231113;

  /**
   * iv_close is also distinct from aciv_close and tv_close, each of which matches only views
   * declared with that exact id.
   */
  public static final int iv_close = 2131231114;

  public static final int iv_close_tip_open_vip = 2131231115;

  public static final int iv_cover_image = 2131231116;

  public static final int iv_default_empty_image = 2131231117;

  public static final int iv_error_image = 2131231119;

  public static final int iv_hi = 2131231120;

  public static final int iv_icon = 2131231121;

  public static final int iv_mcv = 2131231122;

  public static final int iv_more = 2131231123;

  public static final int iv_play = 2131231124;

  public static final int iv_return = 2131231126;

  public static final int iv_vip_tip = 2131231128;

  public static final int lastVideoLayout = 2131231800;

  public static final int layout_bottom = 2131231802;

  public static final int leftPrice = 2131231805;

  public static final int likeRecycler = 2131231809;

  public static final int line = 2131231810;

  public static final int line1 = 2131231811;

  public static final int line2 = 2131231812;

  public static final int ll_bottom = 2131231818;

  public static final int ll_check = 2131231819;

  public static final int ll_open_vip = 2131231821;

  public static final int ll_recomd = 2131231822;

  public static final int llcAgree = 2131231824;

  public static final int llc_back = 2131231825;

  public static final int llc_empty = 2131231826;

  public static final int llc_fun = 2131231827;

  public static final int llc_right = 2131231828;

  public static final int load_more_load_complete_view = 2131231829;

  /**
   * The four load_more_* ids, from 2131231829 to 2131231832, each name a separate view, for
   * complete, end, fail and loading.
   */
  public static final int load_more_load_end_view = 2131231830;

  public static final int load_more_load_fail_view = 2131231831;

  public static final int load_more_loading_view = 2131231832;

  public static final int loading = 2131231833;

  /**
   * loading, loading_progress and loading_text are consecutive view ids. The drawable named
   * loading in R$drawable has an unrelated value.
   */
  public static final int loading_progress = 2131231834;

  public static final int loading_text = 2131231835;

  public static final int marqueeLayout = 2131231838;

  public static final int marqueeView = 2131231839;

  public static final int middleLine = 2131231866;

  public static final int nested_scroll = 2131231910;

  public static final int noData = 2131231914;

  public static final int numberLayout = 2131231925;

  public static final int paper_tab = 2131231936;

  public static final int phoneBg = 2131231948;

  public static final int popRecyclerView = 2131231950;

  public static final int priceContent = 2131231955;

  public static final int priceTitle = 2131231956;

  public static final int progress = 2131231958;

  public static final int progress_bar = 2131231959;

  public static final int qrCodeBg = 2131231962;

  public static final int rank = 2131231964;

  public static final int rankLayout = 2131231965;

  public static final int rankRecycler = 2131231966;

  public static final int rbAlipay = 2131231968;

  /**
   * RadioGroup.getCheckedRadioButtonId returns the checked button's view id, so a selected rbHome,
   * rbMine, rbRecommend, rbVipUse, rbAlipay or rbWx is told apart by comparing against these
   * constants.
   */
  public static final int rbHome = 2131231969;

  public static final int rbMine = 2131231970;

  public static final int rbRecommend = 2131231971;

  public static final int rbVipUse = 2131231972;

  public static final int rbWx = 2131231973;

  public static final int recyclerView = 2131231975;

  public static final int refreshLayout = 2131231976;

  public static final int rg = 2131231980;

  public static final int rightLayout = 2131231982;

  public static final int rightPrice = 2131231983;

  public static final int rlCheck = 2131231987;

  public static final int rlRecharge = 2131231988;

  public static final int rl_bottom = 2131231989;

  public static final int rl_modify = 2131231990;

  public static final int rl_root = 2131231991;

  public static final int rll_player = 2131231992;

  public static final int rll_select_video = 2131231993;

  public static final int root_title = 2131231995;

  /**
   * rvCollection (2131232006) and rv_collection (2131232007) are separate ids one apart and match
   * different views.
   */
  public static final int rvCollection = 2131232006;

  public static final int rv_collection = 2131232007;

  public static final int rv_recommend = 2131232008;

  public static final int rv_report = 2131232009;

  public static final int rv_video = 2131232010;

  public static final int rv_vip_theater = 2131232011;

  public static final int scrollView = 2131232021;

  public static final int searchRecycler = 2131232023;

  public static final int secondTitle = 2131232034;

  public static final int selectLayout = 2131232035;

  public static final int shareLayout = 2131232040;

  public static final int shareTitle = 2131232041;

  public static final int sideCategoryRecyclerView = 2131232048;

  public static final int start = 2131232078;

  /** 播放组件
  */
  public static final int surface_container = 2131232090;

  public static final int thumb = 2131232125;

  public static final int thumbImage = 2131232126;

  public static final int timerLayout = 2131232128;

  public static final int timerView = 2131232129;

  /**
   * title, tvTitle, tv_title and actv_center_title are four distinct ids, so a view declared with
   * one is not returned by a lookup on another.
   */
  public static final int title = 2131232130;

  public static final int titleRecycler = 2131232132;

  public static final int topLayout = 2131232137;

  public static final int topLine = 2131232138;

  public static final int topView = 2131232140;

  public static final int total = 2131232141;

  public static final int tryPrice = 2131232151;

  public static final int tv = 2131232178;

  public static final int tv1 = 2131232179;

  public static final int tvAboutMe = 2131232180;

  public static final int tvAgree = 2131232181;

  public static final int tvAgreement = 2131232182;

  public static final int tvAmount = 2131232183;

  public static final int tvAppName = 2131232184;

  /**
   * tvCancel and tv_cancel are distinct ids, 2131232185 and 2131232267.
   */
  public static final int tvCancel = 2131232185;

  public static final int tvCollect = 2131232186;

  public static final int tvCollectTitle = 2131232187;

  public static final int tvCompany = 2131232188;

  public static final int tvContact = 2131232189;

  public static final int tvContactService = 2131232190;

  public static final int tvContent = 2131232191;

  public static final int tvContinue = 2131232192;

  public static final int tvDayUse = 2131232193;

  public static final int tvDel = 2131232194;

  public static final int tvDes = 2131232195;

  public static final int tvDisagree = 2131232196;

  public static final int tvDownload = 2131232197;

  public static final int tvEnd = 2131232198;

  public static final int tvEpisode = 2131232199;

  public static final int tvEquity = 2131232200;

  public static final int tvFeedBack = 2131232201;

  public static final int tvFont = 2131232202;

  public static final int tvGoHome = 2131232203;

  public static final int tvHint = 2131232204;

  public static final int tvHot = 2131232205;

  public static final int tvHotSearch = 2131232206;

  public static final int tvId = 2131232207;

  public static final int tvLast = 2131232208;

  public static final int tvLastName = 2131232209;

  public static final int tvLastNum = 2131232210;

  public static final int tvLeftUnit = 2131232211;

  public static final int tvLikeTitle = 2131232212;

  public static final int tvLogin = 2131232213;

  public static final int tvLook = 2131232214;

  public static final int tvMore = 2131232215;

  public static final int tvName = 2131232216;

  public static final int tvNum = 2131232217;

  public static final int tvNumber = 2131232218;

  public static final int tvOldAmount = 2131232219;

  public static final int tvOrderNumber = 2131232220;

  public static final int tvPYQ = 2131232221;

  public static final int tvPayTime = 2131232222;

  public static final int tvPayType = 2131232223;

  public static final int tvPhone = 2131232224;

  public static final int tvPlayNum = 2131232225;

  public static final int tvPrice = 2131232226;

  public static final int tvPriceTitle = 2131232227;

  public static final int tvPrivateAgreement = 2131232228;

  public static final int tvPurchaseRecord = 2131232229;

  public static final int tvRecharge = 2131232230;

  public static final int tvRefresh = 2131232231;

  public static final int tvRefundCause = 2131232232;

  public static final int tvRefundReason = 2131232233;

  public static final int tvRegion = 2131232234;

  public static final int tvRegister = 2131232235;

  public static final int tvRenewHint = 2131232236;

  public static final int tvSearch = 2131232237;

  public static final int tvSecond = 2131232238;

  public static final int tvSetting = 2131232239;

  public static final int tvStatus = 2131232240;

  public static final int tvSubmit = 2131232241;

  public static final int tvSubmitApply = 2131232242;

  public static final int tvTag = 2131232243;

  public static final int tvTime = 2131232244;

  public static final int tvTips = 2131232245;

  public static final int tvTips2 = 2131232246;

  public static final int tvTitle = 2131232247;

  public static final int tvToJC = 2131232248;

  public static final int tvTryPrice = 2131232249;

  public static final int tvTryVipName = 2131232250;

  public static final int tvUnit = 2131232251;

  public static final int tvUserAgreement = 2131232252;

  public static final int tvUserId = 2131232253;

  public static final int tvVersion = 2131232254;

  public static final int tvViewingRecords = 2131232255;

  public static final int tvVipAgreement = 2131232256;

  public static final int tvVipAgreementHint = 2131232257;

  public static final int tvVipEndTime = 2131232258;

  public static final int tvVipStartTime = 2131232259;

  public static final int tvWX = 2131232260;

  public static final int tv_bind_phone = 2131232266;

  public static final int tv_cancel = 2131232267;

  public static final int tv_close = 2131232268;

  /**
   * tv_collction, tv_collection and tv_collection_count are three different ids, 2131232269,
   * 2131232270 and 2131232271, and each matches only its own spelling.
   */
  public static final int tv_collction = 2131232269;

  public static final int tv_collection = 2131232270;

  public static final int tv_collection_count = 2131232271;

  public static final int tv_commit_info = 2131232272;

  public static final int tv_confirm = 2131232273;

  public static final int tv_content = 2131232274;

  public static final int tv_default_empty_text = 2131232276;

  public static final int tv_delete = 2131232277;

  public static final int tv_delete_num = 2131232278;

  public static final int tv_enum = 2131232281;

  public static final int tv_episode = 2131232282;

  public static final int tv_error_text = 2131232283;

  /** 时钟十位数
  */
  public static final int tv_hour_decade = 2131232285;

  /** 时钟个位数
  */
  public static final int tv_hour_unit = 2131232286;

  /**
   * tv_look_adv sits between the hour and minute digit ids. tv_hour_decade + 2 is 2131232287,
   * which is this id rather than tv_min_decade, so the minute digits cannot be reached by adding
   * offsets to the hour id.
   */
  public static final int tv_look_adv = 2131232287;

  public static final int tv_look_video_size = 2131232288;

  /** 分钟十位数
  */
  public static final int tv_min_decade = 2131232289;

  /** 分钟个位数
  */
  public static final int tv_min_unit = 2131232290;

  public static final int tv_name = 2131232291;

  public static final int tv_next_emux = 2131232292;

  public static final int tv_next_fun = 2131232293;

  public static final int tv_ok = 2131232294;

  public static final int tv_open_vip = 2131232295;

  public static final int tv_prompt = 2131232298;

  public static final int tv_refresh_my_love = 2131232299;

  public static final int tv_report = 2131232300;

  public static final int tv_report_text = 2131232301;

  /** 秒十位数
  */
  public static final int tv_sec_decade = 2131232302;

  /** 秒个位数
  */
  public static final int tv_sec_unit = 2131232303;

  /**
   * tv_send_msg follows tv_sec_unit directly, so tv_sec_unit + 1 gives this id, not a further
   * digit view.
   */
  public static final int tv_send_msg = 2131232304;

  public static final int tv_share = 2131232305;

  public static final int tv_size = 2131232306;

  public static final int tv_title = 2131232308;

  public static final int tv_users = 2131232309;

  /**
   * tv_video_emun, tv_video_sdk_emun, tv_enum and tv_next_emux are used exactly as spelled and are
   * four separate ids.
   */
  public static final int tv_video_emun = 2131232310;

  public static final int tv_video_finish = 2131232311;

  public static final int tv_video_name = 2131232312;

  public static final int tv_video_sdk_emun = 2131232313;

  public static final int tv_video_size = 2131232314;

  public static final int tv_vip_theater = 2131232315;

  public static final int unload = 2131232319;

  public static final int video_item_player = 2131232325;

  /**
   * viewPager is separate from the vp_player_video, vp_recommend, vp_recommend_video and vp_video
   * ids that follow it.
   */
  public static final int viewPager = 2131232326;

  public static final int view_overlay = 2131232328;

  public static final int view_status = 2131232329;

  public static final int vipEquity = 2131232337;

  public static final int vp_player_video = 2131232342;

  public static final int vp_recommend = 2131232343;

  public static final int vp_recommend_video = 2131232344;

  public static final int vp_video = 2131232345;

  public static final int web = 2131232346;

  /**
   * web (2131232346) and webView (2131232347) are two ids, so a WebView declared with one is not
   * found through the other.
   */
  public static final int webView = 2131232347;
}
