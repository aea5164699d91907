/*
 * Handles the gift panel's clicks for one GiftDialogFragment: picking a backpack item, tapping a
 * banner, and taps in three lists, with type choosing which list. Each handler writes selection
 * state back into the fragment and its adapters, namely sendBean, the selected page, index and
 * count of the pager and backpack adapters, and the selection in the number and head adapters. It
 * then asks the fragment to refresh its send state or banner. Picking a backpack item also works
 * out who would receive it and, for two kinds of item, opens a confirmation popup. Every mBinding
 * read throws if the fragment's binding has not been set yet.
 */
package com.ixleto.live.dialog_fragment;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.R;
import com.ixleto.live.adapter.gift.GiftPagerAdapter;
import com.ixleto.live.adapter.gift.GiftPagerBackPackAdapter;
import com.ixleto.live.adapter.gift.GiftWallBackPackAdapter;
import com.ixleto.live.databinding.PopupGiftBinding;
import com.ixleto.live.dialog.ToolSureDialog;
import com.ixleto.live.dialog.luckybag.SuperLuckyGiftConfirmDialog;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.manager.LiveRoomState;
import com.ixleto.live.resp.back_resp.GiftBannerVo;
import com.ixleto.live.resp.back_resp.GiftBean;
import com.ixleto.live.resp.back_resp.UserBackpackConsumable2Resp;
import com.ixleto.live.resp.back_resp.UserBackpackGiftResp;
import com.ixleto.live.resp.bean.GiftSendBean;
import com.ixleto.live.resp.bean.GiftSendTitleBean;
import com.ixleto.live.utils.route.RouterUtils;

import listener.GiftPanelListener;

import com.lxj.xpopup.core.PopupInfo;

import toast.ToastUtils;

import model.GiftSendSelectable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;


public final class SelectionListener implements GiftPanelListener, OnItemClickListener {

    /**
     * Used only by onItemClick: 2 is the gift-count options list, 3 is the list of recipient
     * heads, and any other value is the title tabs.
     */
    public final int type;

    public final GiftDialogFragment fragment;

    public SelectionListener(GiftDialogFragment giftDialogFragment, int type) {
        this.type = type;
        this.fragment = giftDialogFragment;
    }

    /**
     * Receives the backpack page adapter, the page index and the item's position on that page. The
     * item is read by position, so position must be valid for that adapter.
     */
    public final void onBackpackItemSelected(GiftWallBackPackAdapter giftWallBackPackAdapter, int page, int position) {
        ArrayList arrayList = GiftDialogFragment.giftNumOptions;
        GiftDialogFragment giftDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(giftDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(giftWallBackPackAdapter, "it");
        final UserBackpackGiftResp userBackpackGiftResp = (UserBackpackGiftResp) giftWallBackPackAdapter.getItem(position);
        PopupGiftBinding popupGiftBinding = giftDialogFragment.mBinding;
        if (popupGiftBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Clears the highlighted look of the "all" button, because picking a single item turns
        // selectAll off further down.
        popupGiftBinding.allTv.setBackground(null);
        PopupGiftBinding popupGiftBinding2 = giftDialogFragment.mBinding;
        if (popupGiftBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        popupGiftBinding2.allTv.setTextColor(ColorUtils.getColor(R.color.fff_70));
        final GiftPagerBackPackAdapter backpackAdapter = giftDialogFragment.getBackpackAdapter();
        // Moving the highlight needs two redraws, one for the page that held the old selection and
        // one for the new page. For example, moving from page 2 to page 0 notifies 2 and then 0. A
        // value of -1 means no page and is skipped. Picking again on the same page notifies that
        // page twice.
        int previousPage = backpackAdapter.selectedPage;
        if (previousPage != -1) {
            backpackAdapter.notifyItemChanged(previousPage);
        }
        backpackAdapter.selectedPage = page;
        backpackAdapter.selectedIndex = position;
        if (page != -1) {
            backpackAdapter.notifyItemChanged(page);
        }
        // A newly picked item always starts at a count of 1 with the first number option
        // highlighted, and the send bean built next carries the same count.
        giftDialogFragment.getBackpackAdapter().setSelectedNumber(1);
        giftDialogFragment.getNumAdapter().setSelectedPosition(0);
        giftDialogFragment.setSelectAll(false);
        // Replaces any earlier selection with a bean for this backpack item. It stores the item's
        // backpack id, which onItemClick later matches to cap the count.
        GiftSendBean giftSendBean = new GiftSendBean(userBackpackGiftResp.getBackpackType(), userBackpackGiftResp.getGiftBeanNoNull(), 1, false, false, userBackpackGiftResp.getBackpackId(), 24, null);
        giftDialogFragment.sendBean = giftSendBean;
        String description = userBackpackGiftResp.getDescription();
        // The source line is hidden with GONE when the item's description is null or empty, and
        // shown with that text otherwise.
        if (description == null || description.length() == 0) {
            PopupGiftBinding popupGiftBinding3 = giftDialogFragment.mBinding;
            if (popupGiftBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            popupGiftBinding3.sourceTv.setVisibility(8);
        } else {
            PopupGiftBinding popupGiftBinding4 = giftDialogFragment.mBinding;
            if (popupGiftBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            popupGiftBinding4.sourceTv.setVisibility(0);
            PopupGiftBinding popupGiftBinding5 = giftDialogFragment.mBinding;
            if (popupGiftBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            popupGiftBinding5.sourceTv.setText(userBackpackGiftResp.getDescription());
        }
        // The send state is refreshed with the new bean before the recipient is worked out and
        // before any popup opens.
        giftDialogFragment.refreshSendState();
        PopupGiftBinding popupGiftBinding6 = giftDialogFragment.mBinding;
        if (popupGiftBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View headRecycler = popupGiftBinding6.headRecycler;
        Intrinsics.checkNotNullExpressionValue(headRecycler, "mBinding.headRecycler");
        // Works out the recipient. When the head list is visible (0 is VISIBLE), it is the first
        // selected head that has user info. Otherwise it is the fragment's fixed target user, or a
        // user built from the stored target id. For example, with head A selected but without
        // info, B not selected and C selected with info, C is chosen. With no head selected, the
        // result stays null.
        UserBasicVo userBasicVo = null;
        boolean headVisible = headRecycler.getVisibility() == 0;
        String str = "";
        if (headVisible) {
            List<GiftSendSelectable> data = giftDialogFragment.getHeadAdapter().getData();
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : data) {
                if (((GiftSendSelectable) obj).selected) {
                    arrayList2.add(obj);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            Iterator selectedIterator = arrayList2.iterator();
            while (selectedIterator.hasNext()) {
                UserBasicVo userBasicVo2 = ((GiftSendSelectable) selectedIterator.next()).info.userBasicVo;
                if (userBasicVo2 != null) {
                    arrayList3.add(userBasicVo2);
                }
            }
            userBasicVo = (UserBasicVo) CollectionsKt.getOrNull(arrayList3, 0);
        } else {
            UserBasicVo userBasicVo3 = giftDialogFragment.targetUser;
            if (userBasicVo3 != null) {
                userBasicVo = userBasicVo3;
            } else if (giftDialogFragment.targetUserId != null) {
                Long targetUserId = giftDialogFragment.targetUserId;
                long longValue = targetUserId != null ? targetUserId.longValue() : 0L;
                String nickname = giftDialogFragment.targetNickname;
                if (nickname == null) {
                    nickname = "";
                }
                String avatar = giftDialogFragment.targetAvatar;
                if (avatar == null) {
                    avatar = "";
                }
                userBasicVo = new UserBasicVo(longValue, 0L, 0, nickname, avatar, null, 0L, 0, null, null, null, null, null, giftDialogFragment.targetAvatarFrame, 0L, 0L, null, null, null, null, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1114112, 31, null);
            }
        }
        UserBackpackConsumable2Resp userBackpackConsumableResp = userBackpackGiftResp.getUserBackpackConsumableResp();
        // Two special cases are checked in order. A consumable of type 9 opens the super lucky
        // gift confirmation whatever the recipient. Otherwise, a backpack type of 3 opens the tool
        // confirmation. An item that matches neither just stays selected.
        long toolBackpackType = 3;
        if (userBackpackConsumableResp != null && userBackpackConsumableResp.getConsumableType() == 9) {
            Context requireContext = giftDialogFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String name = userBackpackConsumableResp.getName();
            String displayUrl = userBackpackConsumableResp.getDisplayUrl();
            String description2 = userBackpackConsumableResp.getDescription();
            GiftDialogFragment$initListener$6$1$1 confirmAction = new GiftDialogFragment$initListener$6$1$1(giftDialogFragment, userBackpackGiftResp);
            GiftDialogFragment$initListener$6$1$2 secondaryAction = new GiftDialogFragment$initListener$6$1$2(giftDialogFragment);
            // These checks throw if the consumable's name, image URL or description is null,
            // before the popup is built.
            Intrinsics.checkNotNullParameter(name, "giftName");
            Intrinsics.checkNotNullParameter(displayUrl, "giftImageUrl");
            Intrinsics.checkNotNullParameter(description2, "description");
            // The popup cannot be closed by touching outside it and is destroyed when dismissed. A
            // new popup is built on every selection.
            PopupInfo popupOptions = new PopupInfo();
            popupOptions.isDismissOnTouchOutside = Boolean.FALSE;
            popupOptions.isDestroyOnDismiss = true;
            BasePopupView superLuckyGiftConfirmDialog = new SuperLuckyGiftConfirmDialog(requireContext, name, displayUrl, description2, confirmAction, secondaryAction);
            superLuckyGiftConfirmDialog.popupInfo = popupOptions;
            superLuckyGiftConfirmDialog.show();
        } else if (userBackpackGiftResp.getBackpackType() == toolBackpackType) {
            // A tool needs someone to be used on. With no recipient, the user gets a toast instead
            // of the popup.
            if (userBasicVo != null) {
                giftDialogFragment.getContext();
                PopupInfo popupOptions2 = new PopupInfo();
                popupOptions2.isDismissOnTouchOutside = Boolean.FALSE;
                popupOptions2.isDestroyOnDismiss = true;
                Context requireContext2 = giftDialogFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                UserBackpackConsumable2Resp userBackpackConsumableResp2 = userBackpackGiftResp.getUserBackpackConsumableResp();
                String toolDescription;
                // The tool description falls back to an empty string when the consumable or its
                // description is missing.
                if (userBackpackConsumableResp2 != null && (toolDescription = userBackpackConsumableResp2.getDescription()) != null) {
                    str = toolDescription;
                }
                GiftDialogFragment$initListener$6$2 toolDialogListener = new GiftDialogFragment$initListener$6$2(giftDialogFragment, userBackpackGiftResp, userBasicVo);
                BasePopupView toolSureDialog = new ToolSureDialog(requireContext2, userBasicVo, str, toolDialogListener);
                toolSureDialog.popupInfo = popupOptions2;
                toolSureDialog.show();
            } else {
                ToastUtils.show(StringUtils.getString(R.string.no_one_selected_for_use));
            }
        }
    }

    /**
     * Banner taps do nothing while the live-room state reports live. Otherwise the banner at
     * position is opened through its router.
     */
    @Override // listener.GiftPanelListener
    public final void onBannerClick(View view, int position) {
        ArrayList arrayList = GiftDialogFragment.giftNumOptions;
        GiftDialogFragment giftDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(giftDialogFragment, "this$0");
        if (LiveRoomState.isLiveState()) {
            return;
        }
        PopupGiftBinding popupGiftBinding = giftDialogFragment.mBinding;
        if (popupGiftBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        List data = popupGiftBinding.giftBannerView.getData();
        Intrinsics.checkNotNullExpressionValue(data, "mBinding.giftBannerView.data");
        // getOrNull handles a position past the end of the banner data. Only GiftBannerVo entries
        // with a non-null router navigate, and anything else is ignored.
        Object orNull = CollectionsKt.getOrNull(data, position);
        if (orNull != null && (orNull instanceof GiftBannerVo)) {
            String router = ((GiftBannerVo) orNull).getRouter();
            if (router != null) {
                RouterUtils.INSTANCE.navigate(null, router);
            }
        }
    }

    /**
     * Dispatches on type, not on the adapter passed in. The adapter and the view are only checked
     * for null.
     */
    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.type) {
            case 2:
                ArrayList arrayList = GiftDialogFragment.giftNumOptions;
                GiftDialogFragment giftDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(giftDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // In backpack mode, the chosen count is capped at how many of the selected item
                // the user holds. That amount is found by matching each backpack gift's id to
                // sendBean's backpack id. For example, option 99 with an amount of 5 selects 5,
                // and option 10 with an amount of 30 selects 10. A missing amount, or no matching
                // item, keeps the option's own value.
                if (giftDialogFragment.backpackMode) {
                    int intValue = ((Number) GiftDialogFragment.giftNumOptions.get(position)).intValue();
                    List<UserBackpackGiftResp> list = giftDialogFragment.backpackGifts;
                    Object obj = null;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        UserBackpackGiftResp userBackpackGiftResp = (UserBackpackGiftResp) next;
                        GiftSendBean giftSendBean = giftDialogFragment.sendBean;
                        if (giftSendBean != null) {
                            long backpackId = userBackpackGiftResp.getBackpackId();
                            Long selectedBackpackId = giftSendBean.getBackpackId();
                            if (selectedBackpackId != null && backpackId == selectedBackpackId.longValue()) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    UserBackpackGiftResp userBackpackGiftResp2 = (UserBackpackGiftResp) obj;
                    Long amount = userBackpackGiftResp2 != null ? userBackpackGiftResp2.getAmount() : null;
                    giftDialogFragment.getBackpackAdapter().setSelectedNumber((amount == null || ((int) amount.longValue()) >= intValue) ? intValue : (int) amount.longValue());
                    // The capped count is copied into the send bean. The "all" flag and the
                    // button's highlighted look are cleared, because a specific count replaces
                    // sending all.
                    GiftSendBean giftSendBean2 = giftDialogFragment.sendBean;
                    if (giftSendBean2 != null) {
                        giftSendBean2.setNum(giftDialogFragment.getBackpackAdapter().selectedNumber);
                        giftSendBean2.setAll(false);
                    }
                    PopupGiftBinding popupGiftBinding = giftDialogFragment.mBinding;
                    if (popupGiftBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    popupGiftBinding.allTv.setBackground(null);
                    PopupGiftBinding popupGiftBinding2 = giftDialogFragment.mBinding;
                    if (popupGiftBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    popupGiftBinding2.allTv.setTextColor(ColorUtils.getColor(R.color.fff_70));
                } else {
                    // Outside backpack mode, the count goes to the pager of the current title tab.
                    // If that tab has no pager adapter, the count is stored nowhere, but the
                    // number option is still highlighted below.
                    GiftPagerAdapter giftPagerAdapter = giftDialogFragment.getPagerAdapter(giftDialogFragment.getTitleAdapter().selectedPosition);
                    if (giftPagerAdapter != null) {
                        giftPagerAdapter.selectedNumber = ((Number) GiftDialogFragment.giftNumOptions.get(position)).intValue();
                        // Redraws only the page that holds the selected gift, so its count display
                        // updates. A value of -1 means nothing is selected.
                        int selectedPage = giftPagerAdapter.selectedPage;
                        if (selectedPage != -1) {
                            giftPagerAdapter.notifyItemChanged(selectedPage);
                        }
                        GiftSendBean giftSendBean3 = giftDialogFragment.sendBean;
                        if (giftSendBean3 != null) {
                            giftSendBean3.setNum(giftPagerAdapter.selectedNumber);
                        }
                    }
                }
                // In both modes, the tapped option is highlighted, select-all is turned off and
                // the send state is recomputed.
                giftDialogFragment.getNumAdapter().setSelectedPosition(position);
                giftDialogFragment.setSelectAll(false);
                giftDialogFragment.refreshSendState();
                return;
            case 3:
                ArrayList arrayList2 = GiftDialogFragment.giftNumOptions;
                GiftDialogFragment giftDialogFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(giftDialogFragment2, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // Tapping a head toggles that recipient. The row is redrawn, and then the fragment
                // recomputes from the whole selection.
                GiftSendSelectable giftSendSelectable = (GiftSendSelectable) giftDialogFragment2.getHeadAdapter().getItem(position);
                giftSendSelectable.selected = !giftSendSelectable.selected;
                giftDialogFragment2.getHeadAdapter().notifyItemChanged(position);
                giftDialogFragment2.refreshHeadSelection();
                return;
            default:
                ArrayList arrayList3 = GiftDialogFragment.giftNumOptions;
                GiftDialogFragment giftDialogFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(giftDialogFragment3, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                GiftSendTitleBean giftSendTitleBean = (GiftSendTitleBean) giftDialogFragment3.getTitleAdapter().getItem(position);
                // The tab's type is compared with, and stored as, the title adapter's selected
                // position, so type also serves as the tab index. Tapping the tab that is already
                // selected changes nothing.
                if (giftSendTitleBean.getType() != giftDialogFragment3.getTitleAdapter().selectedPosition) {
                    giftDialogFragment3.getTitleAdapter().setSelectedPosition(giftSendTitleBean.getType());
                    giftDialogFragment3.showTitlePage(giftSendTitleBean.getType());
                    giftDialogFragment3.selectTitle(giftSendTitleBean);
                    // The banner follows the gift in the current send bean. It is cleared with
                    // null when no gift is selected.
                    GiftSendBean giftSendBean4 = giftDialogFragment3.sendBean;
                    GiftBean gift = null;
                    if (giftSendBean4 != null) {
                        gift = giftSendBean4.getGift();
                    }
                    if (gift != null) {
                        giftDialogFragment3.showBanner(gift.getBanner());
                        return;
                    } else {
                        giftDialogFragment3.showBanner(null);
                        return;
                    }
                }
                return;
        }
    }
}
