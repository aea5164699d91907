/*
 * Forwards the drawer's close event to the answer item view through onDrawerClosed; open and drag
 * events from the same drawer are accepted and ignored.
 */
package com.ixleto.live.ui.live.widget;

import com.lxj.xpopup.widget.PopupDrawerLayout;

public final class AnswerCloseListener implements PopupDrawerLayout.OnCloseListener {

    public final LiveAnswerItemView answerItemView;

    public AnswerCloseListener(LiveAnswerItemView answerItemView) {
        this.answerItemView = answerItemView;
    }

    @Override
    public final void onClose() {
        this.answerItemView.onDrawerClosed();
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onDrag(int position, float positionPercent, boolean isOpen) {
    }
}
