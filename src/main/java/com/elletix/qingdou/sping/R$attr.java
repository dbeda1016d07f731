/*
 * Holds ids of custom view attributes. Each value reappears inside an array in R$styleable, and
 * its position there is the index used to read it from a TypedArray.
 */
package com.elletix.qingdou.sping;

public final class R$attr {
  public static final int customIsAttach = 2130903363;

  public static final int customIsDrag = 2130903364;

  public static final int marqueeAnimDuration = 2130903822;

  public static final int removeDefaultPadding = 2130904004;

  public static final int smvTextColor = 2130904044;

  public static final int smvTextEllipsize = 2130904045;

  public static final int smvTextGravity = 2130904046;

  public static final int smvTextSingleLine = 2130904047;

  public static final int smvTextSize = 2130904048;
}
