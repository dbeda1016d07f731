/*
 * Holds integer resource ids for animation resources. Android calls such as
 * AnimationUtils.loadAnimation or Activity.overridePendingTransition take these ids in place of
 * the animation itself.
 */
package com.elletix.qingdou.sping;

public final class R$anim {
  public static final int anim_bottom_in = 2130771980;
  public static final int anim_bottom_out = 2130771981;
  public static final int anim_top_in = 2130771982;
  public static final int anim_top_out = 2130771983;
  public static final int dialog_enter_anim = 2130772013;
  public static final int dialog_exit_anim = 2130772014;
  public static final int scale_animation = 2130772038;
}
