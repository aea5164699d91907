/*
 * Item-click handler for a CenterListPopupView. When the popup tracks a selection (y is not -1),
 * it stores the clicked position in y and has the PopupListAdapter rebind, so the check mark and
 * highlight move to that row. After that it calls b() if popup.a.c is set.
 */
package app.popup.list;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.xpopup.impl.CenterListPopupView;

import app.loadstats.DialogUtils;

public final class CenterListClickListener extends DialogUtils {

    public final CenterListPopupView popupView;
    public final EasyAdapter adapter;

    public CenterListClickListener(CenterListPopupView view, PopupListAdapter adapter) {
        popupView = view;
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(int position) {
        int ignored = CenterListPopupView.z;
        CenterListPopupView popup = popupView;
        if (popup.y != -1) {
            popup.y = position;
            adapter.notifyDataSetChanged();
        }
        if (popup.a.c) {
            popup.b();
        }
    }
}
