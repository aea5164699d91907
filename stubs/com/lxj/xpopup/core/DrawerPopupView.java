// Stand-in for XPopup (com.lxj.xpopup, not served here): a popup that sits along the left edge, or
// the right edge when PopupInfo.popupPosition is Right, at full screen height.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.widget.PopupDrawerLayout;

public class DrawerPopupView extends BasePopupView {
    protected PopupDrawerLayout drawerLayout;
    /** Holds the inflated impl layout along one edge. */
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(@NonNull Context context) {
        super(context);
        drawerLayout = new PopupDrawerLayout(context);
        addView(drawerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        drawerContentContainer = new FrameLayout(context);
        drawerLayout.addView(drawerContentContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        popupContentView = drawerContentContainer;
    }

    @Override
    protected void initPopupContent() {
        addInnerContent(drawerContentContainer);
        boolean right = popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
        LayoutParams params = (LayoutParams) drawerContentContainer.getLayoutParams();
        params.gravity = right ? Gravity.END : Gravity.START;
        drawerContentContainer.setLayoutParams(params);
        drawerLayout.enableDrag = popupInfo == null || popupInfo.enableDrag;
        drawerLayout.isDismissOnTouchOutside = popupInfo == null || popupInfo.isDismissOnTouchOutside;
        drawerLayout.setOnCloseListener(new PopupDrawerLayout.OnCloseListener() {
            @Override
            public void onClose() {
                dismiss();
            }

            @Override
            public void onOpen() {
            }

            @Override
            public void onDrag(int position, float percent, boolean isToLeft) {
                if (popupInfo != null && popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onDrag(DrawerPopupView.this, position, percent, isToLeft);
                }
            }
        });
    }

    @Override
    protected void doAfterShow() {
        // Here open() only sets the status and reports one full-open drag and onOpen, with no
        // slide; XPopup's drawer layout slides the content in from its edge.
        drawerLayout.open();
        super.doAfterShow();
    }

    @Override
    protected void doAfterDismiss() {
        drawerLayout.status = com.lxj.xpopup.enums.LayoutStatus.Close;
        super.doAfterDismiss();
    }
}
