/*
 * Drives the decoration backpack list in BackpackFragment. Pull-to-refresh reloads the items of
 * the fragment's type for its room. Item taps and child taps on tv_chick or tv_select send
 * requests through the view model's useDressUp: the tapped item is passed with 1, and an item
 * being released, or tapped through tv_select, is passed with 0. Entries with backpack id -1 never
 * send a request. Selection, preview state and the parent's showDecoration display are kept in
 * step on the fragment.
 */
package com.ixleto.live.ui.backpack.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.dialog_fragment.room_background.fragment.BackgroundSelectListener;
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp;
import com.ixleto.live.utils.CommonUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Iterator;


import kotlin.collections.CollectionsKt;

public final class BackpackFragmentListener implements OnRefreshListener, OnItemChildClickListener, OnItemClickListener {
    public final BackpackFragment fragment;

    public BackpackFragmentListener(BackpackFragment backpackFragment) {
        this.fragment = backpackFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BackpackFragment fragment = this.fragment;
        // Unlike onItemClick, the position is read with get, so it must be a valid index into the
        // adapter's data.
        UserBackpackDecorationResp resp = fragment.getAdapter().getData().get(position);
        int id = view.getId();
        if (id == R.id.tv_chick) {
            if (resp.getBackpackId() != -1L) {
                if (resp.getBackpackId() == -100L) {
                    // the -100 entry: release the item currently in use, if any
                    Iterator<UserBackpackDecorationResp> iterator = fragment.getAdapter().getData().iterator();
                    // The scan finds the first item with use status 1 other than the -100 entry,
                    // or leaves -1 when there is none. For example, with [-100 entry, A unused, B
                    // in use] it stops at index 2 and sends B with 0.
                    int usedIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            usedIndex = -1;
                            break;
                        }
                        UserBackpackDecorationResp item = iterator.next();
                        if (item.getUseStatus() == 1L && item.getBackpackId() != -100L) {
                            break;
                        }
                        usedIndex++;
                    }
                    if (usedIndex != -1) {
                        UserBackpackDecorationResp used = fragment.getAdapter().getData().get(usedIndex);
                        fragment.getViewModel().useDressUp(used.getBackpackId(), 0, used, usedIndex, fragment.getRoomId());
                    } else {
                        resp.setUseStatus(1L);
                        fragment.getAdapter().notifyItemChanged(position);
                        BackgroundSelectListener backgroundListener = fragment.getRoomBackgroundCallback();
                        if (backgroundListener != null) {
                            backgroundListener.selectBackground(2, true);
                        }
                    }
                } else {
                    fragment.getViewModel().useDressUp(resp.getBackpackId(), 1, resp, position, fragment.getRoomId());
                }
                // After the request, the tapped row also toggles preview. Tapping the row that is
                // already selected while previewing clears the preview, the selection (-1) and the
                // parent display; otherwise the row becomes selected and previewed.
                if (fragment.isPreviewing && fragment.getAdapter().getSelectedPosition() == position) {
                    fragment.setPreview(null);
                    fragment.getAdapter().setSelectedPosition(-1);
                    BackpackParentFragment selectListener = fragment.listener;
                    if (selectListener != null) {
                        selectListener.showDecoration(null);
                    }
                } else {
                    fragment.getAdapter().setSelectedPosition(position);
                    BackpackParentFragment selectListener = fragment.listener;
                    if (selectListener != null) {
                        selectListener.showDecoration(resp);
                    }
                    fragment.setPreview(resp);
                    // Info is shown only when setPreview did not leave the fragment
                    // previewing.
                    if (!fragment.isPreviewing) {
                        fragment.bindDescription(resp);
                    }
                }
            }
        } else if (id == R.id.tv_select && resp.getBackpackId() != -1L) {
            // tv_select sends the tapped item with 0, skipping entries with id -1, and leaves
            // selection and preview untouched.
            fragment.getViewModel().useDressUp(resp.getBackpackId(), 0, resp, position, fragment.getRoomId());
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BackpackFragment fragment = this.fragment;
        // getOrNull turns an out-of-range position into a no-op.
        UserBackpackDecorationResp resp = CollectionsKt.getOrNull(fragment.getAdapter().getData(), position);
        if (resp == null) {
            return;
        }
        // In popup mode a tap sends a request and never previews; outside popup mode, taps only
        // select and preview.
        if (fragment.isPopup()) {
            if (resp.getBackpackId() != -1L) {
                if (resp.getBackpackId() == -100L) {
                    // the -100 entry: release the item currently in use, if any
                    Iterator<UserBackpackDecorationResp> iterator = fragment.getAdapter().getData().iterator();
                    int usedIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            usedIndex = -1;
                            break;
                        }
                        UserBackpackDecorationResp item = iterator.next();
                        if (item.getUseStatus() == 1L && item.getBackpackId() != -100L) {
                            break;
                        }
                        usedIndex++;
                    }
                    if (usedIndex != -1) {
                        UserBackpackDecorationResp used = fragment.getAdapter().getData().get(usedIndex);
                        fragment.getViewModel().useDressUp(used.getBackpackId(), 0, used, usedIndex, fragment.getRoomId());
                        return;
                    }
                    // Unlike the child-click path, this path also moves the selection to the -100
                    // entry before redrawing it.
                    resp.setUseStatus(1L);
                    fragment.getAdapter().setSelectedPosition(position);
                    fragment.getAdapter().notifyItemChanged(position);
                    BackgroundSelectListener backgroundListener = fragment.getRoomBackgroundCallback();
                    if (backgroundListener != null) {
                        backgroundListener.selectBackground(2, true);
                    }
                    return;
                }
                // An item whose use status passes isLongEqualToOne gets no request, and nothing
                // else happens for the tap.
                if (!CommonUtils2.isLongEqualToOne(resp.getUseStatus())) {
                    fragment.getViewModel().useDressUp(resp.getBackpackId(), 1, resp, position, fragment.getRoomId());
                }
            }
        } else if (fragment.isPreviewing && fragment.getAdapter().getSelectedPosition() == position) {
            fragment.setPreview(null);
            fragment.getAdapter().setSelectedPosition(-1);
            BackpackParentFragment selectListener = fragment.listener;
            if (selectListener != null) {
                selectListener.showDecoration(null);
            }
        } else {
            fragment.getAdapter().setSelectedPosition(position);
            BackpackParentFragment selectListener = fragment.listener;
            if (selectListener != null) {
                selectListener.showDecoration(resp);
            }
            // Only items with a positive decoration id are previewed. Tapping one without a
            // positive id while previewing ends the preview, and the description is bound whenever
            // no preview remains.
            if (resp.getDecorationId() > 0L) {
                fragment.setPreview(resp);
            } else if (fragment.isPreviewing) {
                fragment.setPreview(null);
            }
            if (!fragment.isPreviewing) {
                fragment.bindDescription(resp);
            }
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        BackpackFragment fragment = this.fragment;
        // Refresh reloads the whole list for the current type and room; no paging state is kept
        // here.
        fragment.getViewModel().getBackpackByType(fragment.getType(), fragment.getRoomId());
    }
}
