/*
 * Links the drag layout's close callback to the music popup: when the layout reports it has
 * closed, the popup is dismissed with dismissDialog(true). Drag progress and open events are
 * ignored.
 */
package com.ixleto.live.dialog_fragment;

import com.lxj.xpopup.widget.SmartDragLayout;

public final class MusicPopupCloseListener implements SmartDragLayout.OnCloseListener {
    public final MusicPopup popup;

    public MusicPopupCloseListener(MusicPopup musicPopup) {
        this.popup = musicPopup;
    }

    @Override // com.lxj.xpopup.widget.SmartDragLayout.OnCloseListener
    public final void onClose() {
        this.popup.dismissDialog(true);
    }

    @Override // com.lxj.xpopup.widget.SmartDragLayout.OnCloseListener
    public final void onDrag(int i, float f, boolean z) {
    }

    @Override // com.lxj.xpopup.widget.SmartDragLayout.OnCloseListener
    public final void onOpen() {
    }
}
