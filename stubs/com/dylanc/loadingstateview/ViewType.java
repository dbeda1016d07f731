/*
 * Stand-in for LoadingStateView's state keys (com.dylanc.loadingstateview.ViewType): the states a
 * LoadingStateView can show. CONTENT is the wrapped page itself and needs no ViewDelegate.
 */
package com.dylanc.loadingstateview;

public enum ViewType {
    LOADING, CONTENT, ERROR, EMPTY
}
