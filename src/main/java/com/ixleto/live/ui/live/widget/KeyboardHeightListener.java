/*
 * On each global layout, reads the visible window frame into the edit view's shared Rect and turns
 * the part of the root view below that frame into a margin on the edit view. It stores the height
 * so that an unchanged value is not applied again.
 */
package com.ixleto.live.ui.live.widget;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.ixleto.live.common.util.ViewUtils2;

import ui.ViewUtils;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AbstractLiveEditView editView;

    public KeyboardHeightListener(AbstractLiveEditView abstractLiveEditView) {
        this.editView = abstractLiveEditView;
    }

    @Override
    public final void onGlobalLayout() {
        AbstractLiveEditView abstractLiveEditView = this.editView;
        abstractLiveEditView.getRootView().getWindowVisibleDisplayFrame(abstractLiveEditView.visibleFrame);
        int height = abstractLiveEditView.getRootView().getHeight();
        Rect rect = abstractLiveEditView.visibleFrame;
        // Height hidden below the visible frame, i.e. taken by the keyboard.
        int i = height - rect.bottom;
        if (abstractLiveEditView.keyboardHeight != i) {
            // For example, a root of 2400 px with a frame bottom of 1600 gives 800, so the margin
            // is 800 px less 1 dp; with no keyboard the value is 0 and the margin becomes -1 dp.
            ViewUtils2.setMarginsWithDefaults(abstractLiveEditView, null, null, i - ViewUtils.dpToPxInt(1));
            abstractLiveEditView.keyboardHeight = i;
        }
    }
}
