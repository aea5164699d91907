/*
 * Adapts ViewTreeObserver.OnScrollChangedListener to a Kotlin single-argument function that
 * receives the vertical scroll offset of one stored NestedScrollView.
 */
package com.ixleto.live.common.ext;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.functions.Function1;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Function1 listener;
    /**
     * Kept because the tree-observer callback has no arguments, so the offset must be read from
     * this view.
     */
    public final NestedScrollView scrollView;

    public ScrollChangedListener(NestedScrollView scrollView, Function1 listener) {
        this.listener = listener;
        this.scrollView = scrollView;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        Function1 listener = this.listener;
        // The tree observer fires for scrolls anywhere in its tree, so the function gets this
        // view's current scrollY even when another view scrolled.
        listener.invoke(Integer.valueOf(this.scrollView.getScrollY()));
    }
}
