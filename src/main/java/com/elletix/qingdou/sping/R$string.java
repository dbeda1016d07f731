/*
 * Holds string resource ids. Context.getString or TextView.setText(int) resolves one into text for
 * the current configuration, but concatenating an id into a String yields its digits instead of
 * the text.
 */
package com.elletix.qingdou.sping;

public final class R$string {
  /**
   * Ids follow string order of the names, not the numeric suffixes. agreement_dialog_context + 1
   * is 2131755036, which is agreement_dialog_context10, not context2, and
   * agreement_dialog_context2 is 2131755046. Building a numbered sequence therefore needs an
   * explicit list of fields rather than offsets.
   */
  public static final int agreement_dialog_context = 2131755035;

  public static final int agreement_dialog_context10 = 2131755036;

  public static final int agreement_dialog_context11 = 2131755037;

  public static final int agreement_dialog_context12 = 2131755038;

  public static final int agreement_dialog_context13 = 2131755039;

  public static final int agreement_dialog_context14 = 2131755040;

  public static final int agreement_dialog_context15 = 2131755041;

  public static final int agreement_dialog_context16 = 2131755042;

  public static final int agreement_dialog_context17 = 2131755043;

  public static final int agreement_dialog_context18 = 2131755044;

  public static final int agreement_dialog_context19 = 2131755045;

  public static final int agreement_dialog_context2 = 2131755046;

  public static final int agreement_dialog_context20 = 2131755047;

  public static final int agreement_dialog_context21 = 2131755048;

  public static final int agreement_dialog_context22 = 2131755049;

  public static final int agreement_dialog_context23 = 2131755050;

  public static final int agreement_dialog_context3 = 2131755051;

  public static final int agreement_dialog_context4 = 2131755052;

  public static final int agreement_dialog_context5 = 2131755053;

  public static final int agreement_dialog_context6 = 2131755054;

  public static final int agreement_dialog_context7 = 2131755055;

  public static final int agreement_dialog_context8 = 2131755056;

  public static final int agreement_dialog_context9 = 2131755057;

  /**
   * agreement_dialog_title, title2, title3 and title_user are consecutive (2131755058 to
   * 2131755061), so title_user directly follows title3.
   */
  public static final int agreement_dialog_title = 2131755058;

  public static final int agreement_dialog_title2 = 2131755059;

  public static final int agreement_dialog_title3 = 2131755060;

  public static final int agreement_dialog_title_user = 2131755061;

  public static final int app_name = 2131755063;

  public static final int check_vip_agreement_pls = 2131755079;

  public static final int enter_an_email_hint = 2131755083;

  public static final int feed_back_content = 2131755088;

  public static final int feed_back_email = 2131755089;

  /**
   * home_user_agreement_and_privacy_policy_hint and user_agreement_and_privacy_policy are two
   * different strings with unrelated ids.
   */
  public static final int home_user_agreement_and_privacy_policy_hint = 2131755092;

  public static final int input_your_name_pls = 2131755095;

  public static final int mine = 2131755185;

  public static final int no_find_install_qq = 2131755223;

  public static final int no_find_install_wx = 2131755224;

  public static final int no_fk_try_vip_dialog_hint = 2131755225;

  public static final int product_name = 2131755234;

  public static final int propose_or_complain = 2131755235;

  public static final int recharge_show_try_vip_dialog_hint = 2131755236;

  public static final int recommend = 2131755237;

  public static final int refund_cause = 2131755238;

  public static final int refund_contact_service_hint = 2131755239;

  public static final int refund_your_name = 2131755240;

  public static final int refund_your_phone = 2131755241;

  public static final int rmb_unit = 2131755242;

  public static final int submit = 2131755247;

  public static final int submit_apply = 2131755248;

  public static final int tell_us_more_hint = 2131755249;

  public static final int theater = 2131755250;

  /**
   * try_vip_renew_hint, vip_renew_hint and year_vip_renew_hint are three separate strings; each
   * caller picks one explicitly.
   */
  public static final int try_vip_renew_hint = 2131755254;

  public static final int user_agreement_and_privacy_policy = 2131755426;

  public static final int vipUse = 2131755427;

  public static final int vip_renew_hint = 2131755428;

  public static final int year_vip_renew_hint = 2131755429;

  public static final int your_phone = 2131755430;
}
