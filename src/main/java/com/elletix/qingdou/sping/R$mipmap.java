/*
 * Holds one mipmap id, separate from the ic_launcher_background and ic_launcher_foreground
 * drawable ids.
 */
package com.elletix.qingdou.sping;

public final class R$mipmap {
  public static final int ic_launcher = 2131558400;
}
