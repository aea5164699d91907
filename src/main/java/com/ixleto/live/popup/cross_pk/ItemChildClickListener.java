package com.ixleto.live.popup.cross_pk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import banner.BannerClickHandler;
import kotlin.jvm.functions.Function1;
import listener.ItemListener;
import account.UserSession;

import com.android.billingclient.api.k_2;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.adapter.BlockAdapter;
import com.ixleto.live.adapter.EmojiTabAdapter;
import com.ixleto.live.adapter.FollowAdapter;
import com.ixleto.live.adapter.WeekCallSettingAdapter;
import com.ixleto.live.adapter.home.BannerPromptAdapter;
import com.ixleto.live.adapter.home.HomeWomanAdapter;
import com.ixleto.live.adapter.luckybag.LuckyBagHistoryAdapter;
import com.ixleto.live.databinding.ActivityUserGameRankBinding;
import com.ixleto.live.databinding.PopupInteractionEmojiBinding;
import com.ixleto.live.databinding.WidgetGameCallMessageBinding;
import com.ixleto.live.databinding.WidgetLiveMessageBinding;
import com.ixleto.live.databinding.WidgetPartyGameMessageBinding;
import com.ixleto.live.databinding.WidgetPartyMessageBinding;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.manager.ItemsProvider;
import com.ixleto.live.popup.party.InteractionEmojiPopup;
import com.ixleto.live.popup.party.InvitingSeatListPopup;
import com.ixleto.live.popup.party.LivePartyDrawerPopup;
import com.ixleto.live.popup.party.LivePartyGameDrawerPopup;
import com.ixleto.live.popup.party.PartyBannerDrawerPopup;
import com.ixleto.live.popup.party.PartyTaskPopup;
import com.ixleto.live.popup.pk.PkOpenPopup;
import com.ixleto.live.popup.pk.PkTimePopup;
import com.ixleto.live.resp.back_resp.BannerPromptResp;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.resp.back_resp.PartyPKMinutesResp;
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagSendResp;
import com.ixleto.live.ui.block.BlockActivity;
import com.ixleto.live.ui.block.WeekCallActivity;
import com.ixleto.live.ui.follow.FollowerFragment;
import com.ixleto.live.ui.follow.FollowingFragment;
import com.ixleto.live.ui.live.activity.end.live.SpectatorEndActivity;
import com.ixleto.live.ui.login.verify.InputPasswordActivity;
import com.ixleto.live.ui.luckybag.fragment.LuckyBagHistoryFragment;
import com.ixleto.live.ui.main.activity.UserGameRankActivity;
import com.ixleto.live.ui.main.adapter.PartyGameRankTypeAdapter;
import com.ixleto.live.ui.main.fragment.AbstractBannerPromptFragment;
import com.ixleto.live.ui.main.fragment.AbstractHotListFragment;
import com.ixleto.live.ui.main.fragment.AbstractHotManFragment;
import com.ixleto.live.ui.main.fragment.HotManFragment;
import com.ixleto.live.ui.main.fragment.HotManNewcomerFragment;
import com.ixleto.live.ui.main.fragment.HotWomanFragment;
import com.ixleto.live.utils.AppUtils2;
import com.ixleto.live.utils.LiveRoomUtils;
import com.ixleto.live.utils.route.Router2;
import com.ixleto.live.utils.route.RouterUtils;
import com.ixleto.live.viewmodel.BlackViewModel;
import com.ixleto.live.viewmodel.WeekSettingViewModel;
import com.ixleto.live.viewmodel.luckybag.LuckyBagHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Several adapter and view callbacks share this one class; kind picks the body, and target is cast
 * to the type that body expects. Kind numbers are reused across methods, so an instance built for
 * one interface but called through another falls into that method's default branch and fails its
 * cast.
 */
public final class ItemChildClickListener implements OnItemChildClickListener, BannerClickHandler, OnItemClickListener, ItemListener, ActivityResultCallback, ItemsProvider {
    // selects which callback body this instance runs
    public final int kind;
    /**
     * Its runtime type must match kind; a mismatch only shows up as a ClassCastException on the
     * first callback.
     */
    public final Object target;

    public ItemChildClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kind 25 lists the user ids of the visible rows of a hot list; every other kind is treated as
     * an AbstractHotManFragment.
     */
    @Override
    public final List getItems() {
        switch (this.kind) {
            case 25:
                AbstractHotListFragment abstractHotListFragment = (AbstractHotListFragment) this.target;
                k_2 visibleRange = d7.f_2.E(abstractHotListFragment.getRefreshView().getRecycler(), abstractHotListFragment.getAdapter().getData());
                // A null range returns the shared read-only empty list, so callers must not modify
                // the result.
                if (visibleRange == null) {
                    return EmptyList.INSTANCE;
                }
                ArrayList userIds = new ArrayList();
                // subList excludes its end index and throws if either bound falls outside the
                // adapter data; a range of 3 and 7 yields rows 3 to 6.
                for (Object item : abstractHotListFragment.getAdapter().getData().subList(visibleRange.a, visibleRange.b)) {
                    Long userId;
                    // Rows that are not DisplayUserBean, or carry no user id, are skipped, so the
                    // list can be shorter than the range.
                    if (item instanceof DisplayUserBean) {
                        userId = ((DisplayUserBean) item).getBase().getUserId();
                    } else {
                        userId = null;
                    }
                    if (userId != null) {
                        userIds.add(userId);
                    }
                }
                return userIds;
            default:
                return AbstractHotManFragment.getVisibleUserIds((AbstractHotManFragment) this.target);
        }
    }

    @Override
    public final void handleBannerClick(View view, int i) {
        AbstractBannerPromptFragment abstractBannerPromptFragment = (AbstractBannerPromptFragment) this.target;
        BannerPromptResp bannerPromptResp = (BannerPromptResp) CollectionsKt.getOrNull(((BannerPromptAdapter) abstractBannerPromptFragment.mAdapter.getValue()).mList, i);
        // A position with no banner entry does nothing.
        if (bannerPromptResp != null) {
            String copyContent = bannerPromptResp.getCopyContent();
            if (copyContent != null && !StringsKt.isBlank(copyContent)) {
                Context requireContext = abstractBannerPromptFragment.requireContext();
                UserSession.copyToClipboard(requireContext, copyContent);
            }
            String link = bannerPromptResp.getLink();
            if (link == null || link.length() == 0) {
                String nativeLink = bannerPromptResp.getNativeLink();
                if (nativeLink != null && nativeLink.length() != 0) {
                    // nativeLink skips the router and goes out as a plain ACTION_VIEW intent.
                    try {
                        ActivityUtils.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(nativeLink)));
                    } catch (Exception unused) {
                        // ignore links that cannot be opened
                    }
                }
            } else {
                RouterUtils.INSTANCE.navigate(null, link);
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        InputPasswordActivity inputPasswordActivity = (InputPasswordActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        if (activityResult.getData() != null && activityResult.getResultCode() == -1) {
            inputPasswordActivity.finish();
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 0:
                CrossPkInvitePopup.onItemChildClick((CrossPkInvitePopup) this.target, baseQuickAdapter, view, i);
                return;
            case 4:
                InvitingSeatListPopup.onItemChildClick((InvitingSeatListPopup) this.target, baseQuickAdapter, view, i);
                return;
            case 8:
                PartyTaskPopup.onItemChildClick((PartyTaskPopup) this.target, baseQuickAdapter, view, i);
                return;
            case 11:
                BlockActivity blockActivity = (BlockActivity) this.target;
                int id = view.getId();
                if (id == R.id.block_ll) {
                    BlackViewModel blackViewModel = (BlackViewModel) blockActivity.getViewModel();
                    // The position is passed along with the user id; get(i) throws if the row list
                    // shrank since the click.
                    blackViewModel.cancelBlack(i, ((UserBasicVo) ((BlockAdapter) blockActivity.mAdapter.getValue()).getData().get(i)).getUserId());
                } else if (id == R.id.block_item_head) {
                    j.a_2.e(blockActivity.getString(com.ixleto.live.translation.R.string.no_access));
                }
                return;
            case 12:
                WeekCallActivity weekCallActivity = (WeekCallActivity) this.target;
                // Only the allow button reacts; other child views in the row are ignored.
                if (view.getId() == R.id.allow_btn) {
                    ((WeekSettingViewModel) weekCallActivity.getViewModel()).rmReject(i, ((UserBasicVo) ((WeekCallSettingAdapter) weekCallActivity.mAdapter.getValue()).getData().get(i)).getUserId());
                    return;
                }
                return;
            case 17:
                WidgetGameCallMessageBinding widgetGameCallMessageBinding = (WidgetGameCallMessageBinding) this.target;
                // The four message widgets (kinds 17 to 20) share this body, so keep them in step.
                // Clicks are dropped until a live page is set, while missing live info only turns
                // the user and live ids into null.
                if (widgetGameCallMessageBinding.baseMessage.getMLivePage() != null) {
                    LiveRoomInfo mLiveInfo = widgetGameCallMessageBinding.baseMessage.getMLiveInfo();
                    Long l = null;
                    Long valueOf = mLiveInfo != null ? Long.valueOf(mLiveInfo.getUserId()) : null;
                    LiveRoomInfo mLiveInfo2 = widgetGameCallMessageBinding.baseMessage.getMLiveInfo();
                    if (mLiveInfo2 != null) {
                        l = Long.valueOf(mLiveInfo2.getLiveId());
                    }
                    widgetGameCallMessageBinding.baseMessage.onChildClick(view.getId(), i, valueOf, l, 1);
                    return;
                }
                return;
            case 18:
                WidgetPartyGameMessageBinding widgetPartyGameMessageBinding2 = (WidgetPartyGameMessageBinding) this.target;
                if (widgetPartyGameMessageBinding2.baseMessage.getMLivePage() != null) {
                    LiveRoomInfo mLiveInfo3 = widgetPartyGameMessageBinding2.baseMessage.getMLiveInfo();
                    Long l2 = null;
                    Long valueOf2 = mLiveInfo3 != null ? Long.valueOf(mLiveInfo3.getUserId()) : null;
                    LiveRoomInfo mLiveInfo4 = widgetPartyGameMessageBinding2.baseMessage.getMLiveInfo();
                    if (mLiveInfo4 != null) {
                        l2 = Long.valueOf(mLiveInfo4.getLiveId());
                    }
                    widgetPartyGameMessageBinding2.baseMessage.onChildClick(view.getId(), i, valueOf2, l2, 1);
                    return;
                }
                return;
            case 19:
                WidgetLiveMessageBinding widgetLiveMessageBinding = (WidgetLiveMessageBinding) this.target;
                if (widgetLiveMessageBinding.baseMessage.getMLivePage() != null) {
                    LiveRoomInfo mLiveInfo5 = widgetLiveMessageBinding.baseMessage.getMLiveInfo();
                    Long l3 = null;
                    Long valueOf3 = mLiveInfo5 != null ? Long.valueOf(mLiveInfo5.getUserId()) : null;
                    LiveRoomInfo mLiveInfo6 = widgetLiveMessageBinding.baseMessage.getMLiveInfo();
                    if (mLiveInfo6 != null) {
                        l3 = Long.valueOf(mLiveInfo6.getLiveId());
                    }
                    widgetLiveMessageBinding.baseMessage.onChildClick(view.getId(), i, valueOf3, l3, 1);
                    return;
                }
                return;
            case 20:
                WidgetPartyMessageBinding widgetPartyMessageBinding = (WidgetPartyMessageBinding) this.target;
                if (widgetPartyMessageBinding.baseMessage.getMLivePage() != null) {
                    LiveRoomInfo mLiveInfo7 = widgetPartyMessageBinding.baseMessage.getMLiveInfo();
                    Long valueOf4 = mLiveInfo7 != null ? Long.valueOf(mLiveInfo7.getUserId()) : null;
                    LiveRoomInfo mLiveInfo8 = widgetPartyMessageBinding.baseMessage.getMLiveInfo();
                    Long valueOf5 = mLiveInfo8 != null ? Long.valueOf(mLiveInfo8.getLiveId()) : null;
                    widgetPartyMessageBinding.baseMessage.onChildClick(view.getId(), i, valueOf4, valueOf5, 1);
                    return;
                }
                return;
            case 27:
                HotManFragment.onItemChildClick((HotManFragment) this.target, baseQuickAdapter, view, i);
                return;
            case 28:
                HotManNewcomerFragment.onItemChildClick((HotManNewcomerFragment) this.target, baseQuickAdapter, view, i);
                return;
            default:
                HotWomanFragment hotWomanFragment = (HotWomanFragment) this.target;
                Object item = ((HomeWomanAdapter) hotWomanFragment.mAdapter.getValue()).getItem(i);
                // Only user rows react, and only on the invite button.
                if ((item instanceof DisplayUserBean) && view.getId() == R.id.cl_invite) {
                    FragmentActivity requireActivity = hotWomanFragment.requireActivity();
                    AppUtils2.inviteUser(requireActivity, 2, ((DisplayUserBean) item).getBase());
                    return;
                }
                return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 1:
                CrossPkSettingPopup.onItemClick((CrossPkSettingPopup) this.target, baseQuickAdapter, view, i);
                return;
            case 2:
                CrossPkTimePopup crossPkTimePopup = (CrossPkTimePopup) this.target;
                // The chosen duration is sent before b() runs, and b() runs even when no listener
                // is set.
                Function1 valueCallback2 = crossPkTimePopup.listener;
                if (valueCallback2 != null) {
                    valueCallback2.invoke(crossPkTimePopup.durations.get(i));
                }
                crossPkTimePopup.dismiss();
                return;
            case 3:
                InteractionEmojiPopup interactionEmojiPopup = (InteractionEmojiPopup) this.target;
                EmojiTabAdapter emojiTabAdapter = (EmojiTabAdapter) interactionEmojiPopup.tabAdapter.getValue();
                // Tab highlight and pager move together; a full refresh redraws every tab so the
                // previous highlight clears.
                emojiTabAdapter.selectedPosition = i;
                emojiTabAdapter.notifyDataSetChanged();
                PopupInteractionEmojiBinding popupInteractionEmojiBinding = interactionEmojiPopup.mBinding;
                popupInteractionEmojiBinding.emojiViewPager.setCurrentItem(i);
                return;
            case 5:
                LivePartyDrawerPopup.onAdapterItemClick((LivePartyDrawerPopup) this.target, baseQuickAdapter, view, i);
                return;
            case 6:
                LivePartyGameDrawerPopup.onAdapterItemClick((LivePartyGameDrawerPopup) this.target, baseQuickAdapter, view, i);
                throw null;
            case 7:
                PartyBannerDrawerPopup.onItemClick((PartyBannerDrawerPopup) this.target, baseQuickAdapter, view, i);
                return;
            case 9:
                PkOpenPopup.onThemeItemClick((PkOpenPopup) this.target, baseQuickAdapter, view, i);
                return;
            case 10:
                PkTimePopup pkTimePopup = (PkTimePopup) this.target;
                Function1 valueCallback22 = pkTimePopup.onTimeSelected;
                if (valueCallback22 != null) {
                    valueCallback22.invoke(((PartyPKMinutesResp) pkTimePopup.minutesVos.get(i)).getMinutes());
                }
                pkTimePopup.dismiss();
                return;
            case 13:
                FollowerFragment followerFragment = (FollowerFragment) this.target;
                UserBasicVo userBasicVo = (UserBasicVo) ((FollowAdapter) followerFragment.adapter.getValue()).getData().get(i);
                // Same route as the following list (kind 14); each carries page, user id and the
                // user basic object.
                Router2 router = Router2.companion.builder("/user/UserSpaceActivity");
                router.putInt(11, "page");
                router.putLong(userBasicVo.getUserId(), "userId");
                router.putParcelable("userBasic", userBasicVo);
                // The context has to be set before navigate is called.
                router.context = followerFragment.requireActivity();
                router.navigate(null);
                return;
            case 14:
                FollowingFragment followingFragment = (FollowingFragment) this.target;
                UserBasicVo userBasicVo2 = (UserBasicVo) ((FollowAdapter) followingFragment.adapter.getValue()).getData().get(i);
                Router2 router2 = Router2.companion.builder("/user/UserSpaceActivity");
                router2.putInt(11, "page");
                router2.putLong(userBasicVo2.getUserId(), "userId");
                router2.putParcelable("userBasic", userBasicVo2);
                router2.context = followingFragment.requireActivity();
                router2.navigate(null);
                return;
            case 15:
                SpectatorEndActivity spectatorEndActivity = (SpectatorEndActivity) this.target;
                // The row is read before the screen finishes, then the user's live is opened from
                // that activity.
                DisplayUserBean displayUserBean = (DisplayUserBean) spectatorEndActivity.getAdapter().getData().get(i);
                spectatorEndActivity.finish();
                LiveRoomUtils.toLiveFromUser(spectatorEndActivity, displayUserBean, null, null, 12);
                return;
            case 22:
                LuckyBagHistoryFragment luckyBagHistoryFragment = (LuckyBagHistoryFragment) this.target;
                // getItemOrNull gives null for an out-of-range position, so a stale click does
                // nothing; only sent lucky bags load details.
                Object itemOrNull = ((LuckyBagHistoryAdapter) luckyBagHistoryFragment.adapterLazy.getValue()).getItemOrNull(i);
                if (itemOrNull != null && (itemOrNull instanceof LuckyBagSendResp)) {
                    ((LuckyBagHistoryViewModel) luckyBagHistoryFragment.getViewModel()).getLuckyBagDetail(((LuckyBagSendResp) itemOrNull).getLuckyBagId());
                    return;
                }
                return;
            default:
                UserGameRankActivity userGameRankActivity = (UserGameRankActivity) this.target;
                PartyGameRankTypeAdapter adapter = userGameRankActivity.getAdapter();
                adapter.selectedPosition = i;
                adapter.notifyDataSetChanged();
                ((ActivityUserGameRankBinding) userGameRankActivity.getBinding()).vpList.setCurrentItem(i, true);
                return;
        }
    }
}
