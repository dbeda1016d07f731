/*
 * Stand-in for AndroidAutoSize's opt-out marker (me.jessyan.autosize.internal.CancelAdapt). A
 * screen that implements it asks not to be rescaled; the stand-in AutoSizeConfig rescales nothing,
 * so the marker has no further effect. Used by recommend.RecommendFragment.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
