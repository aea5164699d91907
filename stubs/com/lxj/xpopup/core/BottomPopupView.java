// Stand-in for XPopup (com.lxj.xpopup, not served here): a popup whose content sits at the bottom of
// the screen, full width, inside a SmartDragLayout.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.widget.SmartDragLayout;

public class BottomPopupView extends BasePopupView {
    /** Holds the inflated impl layout at the bottom edge. */
    protected SmartDragLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new SmartDragLayout(context);
        addView(bottomPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        popupContentView = bottomPopupContainer;
    }

    @Override
    public BasePopupView show() {
        // A drag may have left the content moved down.
        bottomPopupContainer.setTranslationY(0f);
        return super.show();
    }

    @Override
    protected void initPopupContent() {
        addInnerContent(bottomPopupContainer);
        bottomPopupContainer.enableDrag(popupInfo == null || popupInfo.enableDrag);
        bottomPopupContainer.dismissOnTouchOutside(popupInfo == null || popupInfo.isDismissOnTouchOutside);
        bottomPopupContainer.setOnCloseListener(new SmartDragLayout.OnCloseListener() {
            @Override
            public void onClose() {
                dismiss();
            }

            @Override
            public void onDrag(int value, float percent, boolean isScrollUp) {
                if (popupInfo != null && popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onDrag(BottomPopupView.this, value, percent, isScrollUp);
                }
            }

            @Override
            public void onOpen() {
            }
        });
    }
}
