/*
 * Item-click handler for a BottomListPopupView. When the popup tracks a selection (z is not -1),
 * it stores the clicked position in z and has the PopupListAdapter rebind, so the check mark and
 * highlight move to that row. After that it calls b() if popup.a.c is set.
 */
package app.popup.list;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.xpopup.impl.BottomListPopupView;

import app.loadstats.DialogUtils;

public final class BottomListClickListener extends DialogUtils {

    public final BottomListPopupView popupView;
    public final EasyAdapter adapter;

    public BottomListClickListener(BottomListPopupView view, PopupListAdapter adapter) {
        popupView = view;
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(int position) {
        int ignored = BottomListPopupView.A;
        BottomListPopupView popup = popupView;
        if (popup.z != -1) {
            popup.z = position;
            adapter.notifyDataSetChanged();
        }
        if (popup.a.c) {
            popup.b();
        }
    }
}
