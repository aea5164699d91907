/*
 * Item-click handler for an AttachListPopupView: for any selected position it calls the popup's
 * b() when popup.a.c is set, and otherwise does nothing; the position itself is not used.
 */
package app.popup.list;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;

import app.loadstats.DialogUtils;

public final class AttachListClickListener extends DialogUtils {

    public final AttachListPopupView popupView;

    public AttachListClickListener(AttachListPopupView view, PopupListAdapter adapter) {
        popupView = view;
    }

    @Override
    public final void onItemSelected(int position) {
        int ignored = AttachListPopupView.D;
        BasePopupView popup = popupView;
        if (popup.a.c) {
            popup.b();
        }
    }
}
