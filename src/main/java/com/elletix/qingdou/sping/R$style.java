/*
 * Holds style and theme ids used with Activity.setTheme, Dialog constructors or a view's default
 * style argument. An activity theme set this way must be applied before setContentView to affect
 * the views inflated there.
 */
package com.elletix.qingdou.sping;

public final class R$style {
  public static final int AppTheme = 2131820553;

  public static final int BannerRoundedStyle = 2131820554;

  /** 弹出框动画样式
  */
  public static final int DialogBaseAnimation = 2131820828;

  public static final int HomeDialogRoundedStyle = 2131820840;

  /**
   * MainNoFkCountDownTimerViewStyle, RechargeTryVipCountDownTimerViewStyle and
   * RetentionCountDownTimerViewStyle are three separate styles, so a timer view gets only the one
   * it names.
   */
  public static final int MainNoFkCountDownTimerViewStyle = 2131820842;

  public static final int RechargeTryVipCountDownTimerViewStyle = 2131820878;

  public static final int RetentionCountDownTimerViewStyle = 2131820879;

  public static final int Rounded2Style = 2131820880;

  public static final int RoundedStyle = 2131820881;

  public static final int RoundedStyle10 = 2131820882;

  public static final int SplashTheme = 2131820936;

  /**
   * Theme_QdVideo, AppTheme, SplashTheme and theme_full are four distinct theme ids with unrelated
   * values.
   */
  public static final int Theme_QdVideo = 2131821159;

  public static final int dialogActivityStyle = 2131821613;

  public static final int dialog_base_style = 2131821614;

  public static final int theme_full = 2131821626;
}
