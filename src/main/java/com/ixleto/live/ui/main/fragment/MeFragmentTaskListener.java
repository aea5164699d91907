/*
 * Bridges the "more" red-dot state into the profile screen. Each state change is passed to the
 * fragment's optional unread callback, and the same flag shows or hides the task dot.
 */
package com.ixleto.live.ui.main.fragment;

import com.ixleto.live.utils.MoreRedListener;

import kotlin.jvm.functions.Function1;

/**
 * 更多红点监听
 */
public final class MeFragmentTaskListener implements MoreRedListener {
    public final MeFragment fragment;

    public MeFragmentTaskListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public final void onStateChanged(boolean z) {
        MeFragment meFragment = this.fragment;
        Function1 valueCallback2 = meFragment.getUnreadListener();
        if (valueCallback2 != null) {
            valueCallback2.invoke(Boolean.valueOf(z));
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so false removes the dot from layout rather than
        // just hiding it.
        meFragment.getBinding().taskRed.setVisibility(z ? 0 : 8);
    }
}
