/*
 * Handles taps and pull-to-refresh for the backpack tool list, working on the BackpackToolFragment
 * it is given. A tap on a row's select button opens a confirmation dialog chosen by the item's
 * consumable type. A tap on the row itself moves the adapter's selection and updates the parent
 * backpack screen. A refresh gesture asks the fragment's view model for the consumable list again.
 * Every method reads the fragment's adapter, so it must only run while the fragment's view and
 * adapter exist.
 */
package com.ixleto.live.ui.backpack.fragment;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import account.UserSession;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.adapter.backpack.BackPackToolAdapter;
import com.ixleto.live.dialog.ToolCommonDialog;
import com.ixleto.live.dialog.ToolSureBarrageCardDialog;
import com.ixleto.live.dialog.ToolSureCardDialog;
import com.ixleto.live.dialog.ToolSureDialog;
import com.ixleto.live.dialog.ToolSureVipCardDialog;
import com.ixleto.live.dialog.luckybag.SuperLuckyBoostCardDialog;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.resp.back_resp.InfoOtherRespKt;
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp;
import com.ixleto.live.utils.PopupShower;
import com.ixleto.live.utils.image.ImageUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.lxj.xpopup.core.PopupInfo;


/**
 * One instance serves as the adapter's child-click listener, its item-click listener and the
 * refresh layout's listener, so all three share the same fragment reference.
 */
public final class BackpackToolClickListener implements OnItemChildClickListener, OnItemClickListener, OnRefreshListener {
    /**
     * Every callback reads and changes state on this fragment: its adapter's data and selection,
     * its refreshing flag and its parent callback.
     */
    public final /* synthetic */ BackpackToolFragment fragment;

    public BackpackToolClickListener(BackpackToolFragment backpackToolFragment) {
        this.fragment = backpackToolFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        // The position indexes the adapter's current data list directly, so the list must not have
        // changed since the row was bound.
        final BackpackToolFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        final UserBackpackConsumableResp userBackpackConsumableResp = fragment.getAdapter().getData().get(position);
        // Only clicks on the select button count, and items whose backpack id is -1 get no dialog.
        if (view.getId() != R.id.tv_select || userBackpackConsumableResp.getBackpackId() == -1) {
            return;
        }
        // Type 9 is checked before all other types and returns early, so it never reaches the
        // dialogs below.
        if ((int) userBackpackConsumableResp.getConsumableType() == 9) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The builder-based popup is tied to the fragment's lifecycle.
            PopupShower.showPopupWithBuilder(new SuperLuckyBoostCardDialog(requireContext), ToolSureDialogPopup.INSTANCE, fragment.getLifecycle(), 4);
            return;
        }
        long consumableType = userBackpackConsumableResp.getConsumableType();
        // Types 4 and 5 share the card dialog; every other type falls into the chain below.
        boolean isCardType = true;
        if (consumableType != 4 && consumableType != 5) {
            isCardType = false;
        }
        if (isCardType) {
            Context requireContext2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            // The time-tick callback keeps a reference to the fragment so the dialog can report
            // back after it is used.
            ToolSureCardDialog toolSureCardDialog = new ToolSureCardDialog(requireContext2, userBackpackConsumableResp, new ToolSureDialogTimeTick(fragment));
            fragment.getContext();
            // Each dialog gets a fresh PopupInfo: touching outside does not close it, and XPopup
            // destroys it on dismiss, so a dialog instance cannot be shown twice.
            PopupInfo popupOptions = new PopupInfo();
            popupOptions.isDismissOnTouchOutside = Boolean.FALSE;
            popupOptions.isDestroyOnDismiss = true;
            toolSureCardDialog.popupInfo = popupOptions;
            toolSureCardDialog.show();
        } else {
            if (consumableType == 6) {
                Context requireContext3 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                // Type 6 takes two callbacks, one for giving the card and one for using it; both
                // hold the position and item so they can update that row later.
                ToolSureVipCardDialog toolSureVipCardDialog = new ToolSureVipCardDialog(requireContext3, userBackpackConsumableResp, new ToolSureDialogGiveOpener(fragment, position, userBackpackConsumableResp), new ToolSureDialogUseAction(fragment, position, userBackpackConsumableResp));
                fragment.getContext();
                PopupInfo popupOptions2 = new PopupInfo();
                popupOptions2.isDismissOnTouchOutside = Boolean.FALSE;
                popupOptions2.isDestroyOnDismiss = true;
                toolSureVipCardDialog.popupInfo = popupOptions2;
                toolSureVipCardDialog.show();
            } else if (consumableType == 8) {
                Context requireContext4 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                // Type 8 gets only the item and no callback.
                ToolSureBarrageCardDialog toolSureBarrageCardDialog = new ToolSureBarrageCardDialog(requireContext4, userBackpackConsumableResp);
                fragment.getContext();
                PopupInfo popupOptions3 = new PopupInfo();
                popupOptions3.isDismissOnTouchOutside = Boolean.FALSE;
                popupOptions3.isDestroyOnDismiss = true;
                toolSureBarrageCardDialog.popupInfo = popupOptions3;
                toolSureBarrageCardDialog.show();
            } else {
                // Default text for the generic dialog, so a null description still yields a
                // non-null string.
                String str = "";
                // Type 7 uses the common dialog, with the localized prompt, the item's image
                // resolved to a full URL, a give action and a tab-select action.
                if (consumableType == 7) {
                    Context requireContext5 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                    String string = StringUtils.getString(com.ixleto.live.translation.R.string.tool_need_diy_background_use);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(string.tool_need_diy_background_use)");
                    String fullUrl = ImageUtils2.toFullUrl(userBackpackConsumableResp.getDisplayUrl());
                    ToolSureDialogGiveAction giveAction = new ToolSureDialogGiveAction(userBackpackConsumableResp, fragment);
                    ToolSureDialogSelectTab selectTab = new ToolSureDialogSelectTab(fragment);
                    ToolCommonDialog toolCommonDialog = new ToolCommonDialog(requireContext5, string, fullUrl, null, giveAction, selectTab, null, null, false);
                    fragment.getContext();
                    PopupInfo popupOptions4 = new PopupInfo();
                    popupOptions4.isDismissOnTouchOutside = Boolean.FALSE;
                    popupOptions4.isDestroyOnDismiss = true;
                    toolCommonDialog.popupInfo = popupOptions4;
                    toolCommonDialog.show();
                } else {
                    Context requireContext6 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
                    // Every type not handled above falls here, shown with the signed-in user's
                    // basic info and the item description.
                    UserBasicVo userBasicVo = InfoOtherRespKt.toUserBasicVo(UserSession.getUser());
                    String description = userBackpackConsumableResp.getDescription();
                    if (description != null) {
                        str = description;
                    }
                    ToolSureDialog toolSureDialog = new ToolSureDialog(requireContext6, userBasicVo, str, new ToolSureDialogUseAction2(fragment, position, userBackpackConsumableResp));
                    fragment.getContext();
                    PopupInfo popupOptions5 = new PopupInfo();
                    popupOptions5.isDismissOnTouchOutside = Boolean.FALSE;
                    popupOptions5.isDestroyOnDismiss = true;
                    toolSureDialog.popupInfo = popupOptions5;
                    toolSureDialog.show();
                }
            }
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BackpackToolFragment backpackToolFragment = this.fragment;
        Intrinsics.checkNotNullParameter(backpackToolFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The item is read before branching, so a stale or out-of-range position fails here before
        // any selection change.
        UserBackpackConsumableResp userBackpackConsumableResp = backpackToolFragment.getAdapter().getData().get(position);
        // Tapping the already selected row while the refreshing flag is set clears the selection
        // instead of reselecting: the list reloads, the old row redraws, the selection is reset to
        // -1 and the parent is told to show no consumable.
        if (backpackToolFragment.refreshing && backpackToolFragment.getAdapter().selectedPosition == position) {
            backpackToolFragment.reloadList(null);
            BackPackToolAdapter adapter = backpackToolFragment.getAdapter();
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = -1;
            adapter.notifyItemChanged(-1);
            BackpackMainCallback backpackMainCallback = backpackToolFragment.parentCallback;
            if (backpackMainCallback != null) {
                ((BackpackMainFragment) backpackMainCallback).showConsumable(null);
                return;
            }
            return;
        }
        // Moves the selection by redrawing the old row and then the new one, so both rebind with
        // the right state; for example, with row 2 selected, tapping row 5 redraws rows 2 and 5.
        BackPackToolAdapter adapter2 = backpackToolFragment.getAdapter();
        adapter2.notifyItemChanged(adapter2.selectedPosition);
        adapter2.selectedPosition = position;
        adapter2.notifyItemChanged(position);
        // The parent callback may be null when there is no host screen, so the preview update is
        // skipped.
        BackpackMainCallback backpackMainCallback2 = backpackToolFragment.parentCallback;
        if (backpackMainCallback2 != null) {
            ((BackpackMainFragment) backpackMainCallback2).showConsumable(userBackpackConsumableResp);
        }
        backpackToolFragment.bindConsumableInfo(userBackpackConsumableResp);
        // The refresh starts only when one is not already running, so repeated taps do not restart
        // it.
        if (backpackToolFragment.refreshing) {
            return;
        }
        backpackToolFragment.startRefresh();
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        BackpackToolFragment backpackToolFragment = this.fragment;
        Intrinsics.checkNotNullParameter(backpackToolFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Only asks for new data; the list is updated by whatever observes this view model call.
        backpackToolFragment.getViewModel().getConsumableList();
    }
}
