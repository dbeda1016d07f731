/*
 * Holds resource ids for colors, not the color values themselves. Resolve a value through
 * Resources.getColor or ContextCompat.getColor before using it as a color.
 */
package com.elletix.qingdou.sping;

public final class R$color {
  public static final int black = 2131034152;

  /**
   * A name that reads like a hex code still maps to an opaque id. Passing color_02b03a straight to
   * TextView.setTextColor(int) would treat the id number as an ARGB value.
   */
  public static final int color_02b03a = 2131034167;

  public static final int color_1db474 = 2131034168;

  public static final int color_26acfe = 2131034169;

  public static final int color_333333 = 2131034170;

  public static final int color_3d3d3d = 2131034171;

  public static final int color_535353 = 2131034172;

  public static final int color_666666 = 2131034173;

  public static final int color_989898 = 2131034174;

  /**
   * color_999999 and color_989898 are separate resources whose ids are one apart, so swapping the
   * two names compiles without any error.
   */
  public static final int color_999999 = 2131034175;

  public static final int color_a2a2a2 = 2131034176;

  public static final int color_bcbcbc = 2131034177;

  public static final int color_e20909 = 2131034178;

  public static final int color_eeeeee = 2131034179;

  public static final int color_f5313b = 2131034180;

  public static final int purple_200 = 2131034747;

  public static final int purple_500 = 2131034748;

  public static final int purple_700 = 2131034749;

  public static final int teal_200 = 2131034771;

  public static final int teal_700 = 2131034772;

  public static final int transparent = 2131034778;

  public static final int white = 2131034854;
}
