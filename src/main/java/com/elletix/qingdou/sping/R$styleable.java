/*
 * Groups attribute ids into one array per custom view, for Context.obtainStyledAttributes. Each
 * array holds the R$attr values, and the int fields below are positions in that array for reading
 * the result TypedArray, not attribute ids. The arrays and the positions must stay in step.
 */
package com.elletix.qingdou.sping;

public final class R$styleable {
  public static final int[] FloatView = {
    2130903363, 2130903364
  };

  /**
   * FloatView_customIsAttach = 0 reads element 0 of FloatView, 2130903363, which equals
   * R$attr.customIsAttach. FloatView_customIsDrag = 1 reads 2130903364.
   */
  public static final int FloatView_customIsAttach = 0;

  public static final int FloatView_customIsDrag = 1;

  public static final int[] MarqueeView = {
    2130903822
  };

  public static final int MarqueeView_marqueeAnimDuration = 0;

  public static final int[] NoPaddingTextView = {
    2130904004
  };

  public static final int NoPaddingTextView_removeDefaultPadding = 0;

  /**
   * SimpleMarqueeView holds five attribute ids in the same order as the index fields below. For
   * example, SimpleMarqueeView_smvTextSize = 4 reads element 4, 2130904048, which is
   * R$attr.smvTextSize.
   */
  public static final int[] SimpleMarqueeView = {
    2130904044, 2130904045, 2130904046, 2130904047, 2130904048
  };

  public static final int SimpleMarqueeView_smvTextColor = 0;

  public static final int SimpleMarqueeView_smvTextEllipsize = 1;

  public static final int SimpleMarqueeView_smvTextGravity = 2;

  public static final int SimpleMarqueeView_smvTextSingleLine = 3;

  public static final int SimpleMarqueeView_smvTextSize = 4;
}
