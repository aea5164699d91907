/*
 * Reports a view's visibility to LiveData after each global layout pass, and posts a new value
 * only when visibility has changed.
 */
package com.ixleto.live.common.ext;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;

public final class VisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    public final MutableLiveData liveData;

    public VisibilityListener(RelativeLayout view, MutableLiveData liveData) {
        this.view = view;
        this.liveData = liveData;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.view;
        MutableLiveData liveData = this.liveData;
        // INVISIBLE and GONE both count as not visible.
        boolean visible = view.getVisibility() == View.VISIBLE;
        // Returns early when the stored value already matches, so observers are not notified on
        // every layout pass. A null initial value always differs.
        if (Boolean.valueOf(visible).equals(liveData.getValue())) {
            return;
        }
        // setValue must run on the main thread, where global layout callbacks are delivered.
        liveData.setValue(Boolean.valueOf(visible));
    }
}
