package com.ixleto.live.ui.login;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.resp.back_resp.AreaCodeResp;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import handler.ClickHandler;

/**
 * Returns the chosen area code to the caller screen and closes it; a letter touched on the sidebar
 * scrolls the list to the first row of that letter.
 */
public final class AreaCodeItemClickListener implements ClickHandler, OnItemClickListener {

    public final AreaCodeActivity activity;

    public AreaCodeItemClickListener(AreaCodeActivity areaCodeActivity) {
        this.activity = areaCodeActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AreaCodeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Rows with a null area code cannot be picked; the tap is ignored and the screen stays
        // open.
        if (activity.getAdapter().getData().get(position).getAreaCode() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("areaCode", (Parcelable) activity.getAdapter().getData().get(position));
        // -1 is Activity.RESULT_OK; PhoneNumberResultCallback reads the "areaCode" extra only for
        // that result code.
        activity.setResult(-1, intent);
        activity.finish();
    }

    @Override // handler.ClickHandler
    public final void onLetterSelected(String letter) {
        List<AreaCodeResp> rows = activity.getAdapter().getData();
        // Row 0 is the pinned country, so the search for the letter's group starts at row 1.
        for (int i = 1; i < rows.size(); i++) {
            if (letter.equals(rows.get(i).getFirstLetter())) {
                RecyclerView.LayoutManager layoutManager = activity.getBinding().recycler.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }
}
