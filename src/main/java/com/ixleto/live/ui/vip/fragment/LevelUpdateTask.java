/*
 * Runs one of three deferred VIP-center UI updates, picked by the integer kind fixed at
 * construction, and casts the two payload objects to the types that kind expects. Kind 0 fills a
 * VipCenterLevelFragment from one UserVipLevel: effect images and animations, price and day
 * labels, identity and privilege lists and counts, and a remaining-validity line chosen by
 * bizType. Kind 1 rebuilds VipCenterOwnMainFragment's pager and tabs from a UserVipCenterResp,
 * with one page per level whose bizType is above zero, or shows the go-VIP panel when no level
 * qualifies. Any other kind hands each level of a response to the VipCenterMainFragment page for
 * that level. The caller must pass first and second in the order each kind casts them, or run
 * throws ClassCastException.
 */
package com.ixleto.live.ui.vip.fragment;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.common.adapter.ViewPagerAdapter;
import com.ixleto.live.databinding.FragmentVipCenterLevelBinding;
import com.ixleto.live.databinding.FragmentVipCenterOwnMainBinding;
import com.ixleto.live.resp.back_resp.UserVipCenterResp;
import com.ixleto.live.resp.back_resp.UserVipLevel;
import com.ixleto.live.resp.back_resp.UserVipPrivilege;
import com.ixleto.live.translation.R;
import com.ixleto.live.utils.AppUtils2;
import com.ixleto.live.utils.file.FileUtils2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.tabs.StaticTabTitle;

import java.util.ArrayList;

import kotlin.Pair;

import org.libpag.PAGImageView;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

public final class LevelUpdateTask implements Runnable {

    /**
     * Selects the branch in run: 0, 1, or any other value for the per-level distribution.
     */
    public final int kind;
    /**
     * The meaning of these payloads depends on kind. For 0 they are the level, then the level
     * fragment. For 1 they are the own-main fragment, then the response. Otherwise they are the
     * response, then the main fragment.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the values unchanged; nothing is checked until run casts them.
     */
    public LevelUpdateTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind picks which deferred UI update this task performs
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                UserVipLevel userVipLevel = (UserVipLevel) first;
                VipCenterLevelFragment vipCenterLevelFragment = (VipCenterLevelFragment) second;
                FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                // Shows the static frame image when a_2.z returns false for the frame effect's
                // path under the PAG directory. The image is never hidden here, so a true result
                // leaves its earlier visibility in place.
                if (!com.google.android.gms.internal.measurement.a_2.z(FileUtils2.joinPath(FileUtils2.getPagDir(), userVipLevel.getFrameEffectUrl()))) {
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).idTitleImg.setVisibility(View.VISIBLE);
                }
                // Same rule for the medal image, using the display effect's path.
                if (!com.google.android.gms.internal.measurement.a_2.z(FileUtils2.joinPath(FileUtils2.getPagDir(), userVipLevel.getDisplayEffectUrl()))) {
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).medalTitleImg.setVisibility(View.VISIBLE);
                }
                PAGImageView idTitlePag = ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).idTitlePag;
                Intrinsics.checkNotNullExpressionValue(idTitlePag, "mBinding.idTitlePag");
                // Starts the frame effect animation bound to the fragment's lifecycle scope, with
                // a callback object that holds the fragment.
                AppUtils2.playPagAsyncCallback(idTitlePag, LifecycleOwnerKt.getLifecycleScope(vipCenterLevelFragment), userVipLevel.getFrameEffectUrl(), new VipCenterLevelFragment$setData$1$1(vipCenterLevelFragment));
                PAGImageView medalTitlePag = ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).medalTitlePag;
                Intrinsics.checkNotNullExpressionValue(medalTitlePag, "mBinding.medalTitlePag");
                // Same for the medal animation, using the display effect URL and its own callback
                // object.
                AppUtils2.playPagAsyncCallback(medalTitlePag, LifecycleOwnerKt.getLifecycleScope(vipCenterLevelFragment), userVipLevel.getDisplayEffectUrl(), new VipCenterLevelFragment$setData$1$2(vipCenterLevelFragment));
                ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).dayTv.setText("/" + userVipLevel.getPriceDays() + "days");
                ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).giveDayTv.setText("/" + userVipLevel.getPriceDays() + "days");
                // Both adapters receive the level's own lists, and the counts further down read
                // those same lists.
                vipCenterLevelFragment.getIdentityAdapter().setList(userVipLevel.getIdentities());
                vipCenterLevelFragment.getPrivilegesAdapter().setList(userVipLevel.getPrivileges());
                // bizType 0 shows a buy state: the base price comes first, the renewal price is
                // the secondary figure, and the validity line and second price row are hidden. Any
                // other bizType shows a renew state: the renewal price comes first, the base price
                // is shown as the original, and the validity line and second price row are shown.
                if (userVipLevel.getBizType() == 0) {
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).buyBtnTv.setText(StringUtils.getString(R.string.buy));
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).priceTv.setText(String.valueOf(userVipLevel.getPrice()));
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).givePriceTips.setText(StringUtils.getString(R.string.renewal_price));
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).givePriceTv.setText(String.valueOf(userVipLevel.getRenewalPrice()));
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).lineGive.setVisibility(View.GONE);
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).periodValidityTv.setVisibility(View.GONE);
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).yuanCl.setVisibility(View.VISIBLE);
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).yuanCl2.setVisibility(View.GONE);
                } else {
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).buyBtnTv.setText(StringUtils.getString(R.string.renew));
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).priceTv.setText(String.valueOf(userVipLevel.getRenewalPrice()));
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).givePriceTips.setText(StringUtils.getString(R.string.original_price_colon));
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).givePriceTv.setText(String.valueOf(userVipLevel.getPrice()));
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).lineGive.setVisibility(View.VISIBLE);
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).givePriceTv2.setText(String.valueOf(userVipLevel.getPrice()));
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).giveDayTv2.setText("/" + userVipLevel.getPriceDays() + "days");
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).periodValidityTv.setVisibility(View.VISIBLE);
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).yuanCl.setVisibility(View.GONE);
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).yuanCl2.setVisibility(View.VISIBLE);
                }
                ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).identityCountTv.setText(String.valueOf(userVipLevel.getIdentities().size()));
                // Count only the privileges that are active for this level
                Iterable privileges = userVipLevel.getPrivileges();
                ArrayList activePrivileges = new ArrayList();
                for (Object privilege : privileges) {
                    if (((UserVipPrivilege) privilege).getActive()) {
                        activePrivileges.add(privilege);
                    }
                }
                // Example: five privileges with three active gives the label 3/5.
                int size = activePrivileges.size();
                ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).privilegesCountTv.setText(size + "/" + userVipLevel.getPrivileges().size());
                // Each branch fills the validity text from a different field. For bizType 4 the
                // value is trial days plus days, so 3 trial days and 30 days read 33. bizType 0,
                // or any value other than 1 to 4, leaves the text unchanged, and for 0 the line
                // was hidden above.
                long bizType = userVipLevel.getBizType();
                if (bizType == 1) {
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).periodValidityTv.setText(StringUtils.getString(R.string.remaining_validity_period_days, Long.valueOf(userVipLevel.getRenewalDays())));
                    return;
                }
                if (bizType == 2) {
                    long days = userVipLevel.getDays();
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).periodValidityTv.setText(StringUtils.getString(R.string.remaining_validity_period_days, Long.valueOf(days)));
                    return;
                } else if (bizType == 3) {
                    long trialDays = userVipLevel.getTrialDays();
                    ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).periodValidityTv.setText(StringUtils.getString(R.string.remaining_validity_period_days, Long.valueOf(trialDays)));
                    return;
                } else {
                    if (bizType == 4) {
                        long days2 = userVipLevel.getDays();
                        ((FragmentVipCenterLevelBinding) vipCenterLevelFragment.getMBinding()).periodValidityTv.setText(StringUtils.getString(R.string.remaining_validity_period_days, Long.valueOf(userVipLevel.getTrialDays() + days2)));
                        return;
                    }
                    return;
                }
            case 1:
                VipCenterOwnMainFragment vipCenterOwnMainFragment = (VipCenterOwnMainFragment) first;
                UserVipCenterResp userVipCenterResp = (UserVipCenterResp) second;
                // Both shared lists are cleared first, so a repeated call replaces the pages and
                // tab titles instead of appending to them.
                vipCenterOwnMainFragment.fragments.clear();
                ArrayList tabTitles = vipCenterOwnMainFragment.tabTitles;
                tabTitles.clear();
                Iterable levels = userVipCenterResp.getLevels();
                ArrayList ownedLevels = new ArrayList();
                for (Object level : levels) {
                    // Only levels with bizType above zero get a page, and they keep their response
                    // order.
                    if (((UserVipLevel) level).getBizType() > 0) {
                        ownedLevels.add(level);
                    }
                }
                // With no owned levels the code skips this block and falls through to show goVipCl
                // and hide the pager and title.
                if (!ownedLevels.isEmpty()) {
                    ((FragmentVipCenterOwnMainBinding) vipCenterOwnMainFragment.getMBinding()).goVipCl.setVisibility(View.GONE);
                    ((FragmentVipCenterOwnMainBinding) vipCenterOwnMainFragment.getMBinding()).viewpagerNs.setVisibility(View.VISIBLE);
                    ((FragmentVipCenterOwnMainBinding) vipCenterOwnMainFragment.getMBinding()).titleRl.setVisibility(View.VISIBLE);
                    int index = 0;
                    // -1 means no owned level matched selectedPosition. The loop never breaks, so
                    // when several levels match, the last one wins.
                    int selectedIndex = -1;
                    for (Object item : ownedLevels) {
                        int nextIndex = index + 1;
                        // Index overflow guard: throwIndexOverflow throws, so the throw null after
                        // it is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        UserVipLevel userVipLevel2 = (UserVipLevel) item;
                        VipCenterOwnFragment vipCenterOwnFragment = new VipCenterOwnFragment();
                        if (vipCenterOwnMainFragment.selectedPosition == userVipLevel2.getLevel()) {
                            selectedIndex = index;
                        }
                        // Each page receives its level number, the full level object and the room
                        // id taken from the main fragment's delegate.
                        vipCenterOwnFragment.setArguments(BundleKt.bundleOf(new Pair("level", Long.valueOf(userVipLevel2.getLevel())), new Pair("data", userVipLevel2), new Pair("roomId", (String) vipCenterOwnMainFragment.roomId$delegate.getValue())));
                        // Sets the page's onVipChanged to a callback that holds the main fragment.
                        vipCenterOwnFragment.onVipChanged = new VipCenterOwnMainFragment$setData$1$1$1$1(vipCenterOwnMainFragment);
                        vipCenterOwnMainFragment.fragments.add(vipCenterOwnFragment);
                        String title = StringUtils.getString(R.string.vip_level, Long.valueOf(userVipLevel2.getLevel()));
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.vip_level, userVipLevel.level)");
                        tabTitles.add(new StaticTabTitle(title));
                        index = nextIndex;
                    }
                    ViewPagerAdapter viewPagerAdapter = vipCenterOwnMainFragment.adapter;
                    // When adapter is still null, the page list is built but not handed to any
                    // adapter; tabs and selection are still applied.
                    if (viewPagerAdapter != null) {
                        viewPagerAdapter.setFragments(vipCenterOwnMainFragment.fragments);
                    }
                    ((FragmentVipCenterOwnMainBinding) vipCenterOwnMainFragment.getMBinding()).tab.setTabs(tabTitles);
                    ((FragmentVipCenterOwnMainBinding) vipCenterOwnMainFragment.getMBinding()).viewpager2.setOffscreenPageLimit(vipCenterOwnMainFragment.fragments.size());
                    // Select the level matching the requested one, otherwise the last page
                    if (selectedIndex != -1) {
                        ((FragmentVipCenterOwnMainBinding) vipCenterOwnMainFragment.getMBinding()).viewpager2.setCurrentItem(selectedIndex, false);
                        ((FragmentVipCenterOwnMainBinding) vipCenterOwnMainFragment.getMBinding()).tab.selectTab(selectedIndex);
                        return;
                    } else {
                        ((FragmentVipCenterOwnMainBinding) vipCenterOwnMainFragment.getMBinding()).viewpager2.setCurrentItem(vipCenterOwnMainFragment.fragments.size() - 1, false);
                        ((FragmentVipCenterOwnMainBinding) vipCenterOwnMainFragment.getMBinding()).tab.selectTab(vipCenterOwnMainFragment.fragments.size() - 1);
                        return;
                    }
                }
                ((FragmentVipCenterOwnMainBinding) vipCenterOwnMainFragment.getMBinding()).goVipCl.setVisibility(View.VISIBLE);
                ((FragmentVipCenterOwnMainBinding) vipCenterOwnMainFragment.getMBinding()).viewpagerNs.setVisibility(View.GONE);
                ((FragmentVipCenterOwnMainBinding) vipCenterOwnMainFragment.getMBinding()).titleRl.setVisibility(View.GONE);
                return;
            default:
                // Levels are applied in the order the response lists them.
                for (UserVipLevel userVipLevel3 : ((UserVipCenterResp) first).getLevels()) {
                    // Maps a level to page index level minus 1, capped at 6. Level 3 goes to page
                    // 2, while levels 7 and above all go to page 6, so a later one overwrites an
                    // earlier one there. A level of 0 or less gives a negative index, and
                    // getOrNull returns null for that or for an index past the list end, so such
                    // levels are skipped.
                    VipCenterLevelFragment vipCenterLevelFragment2 = (VipCenterLevelFragment) CollectionsKt.getOrNull(((VipCenterMainFragment) second).fragments, RangesKt.coerceAtMost((int) (userVipLevel3.getLevel() - 1), 6));
                    if (vipCenterLevelFragment2 != null) {
                        vipCenterLevelFragment2.setData(userVipLevel3);
                    }
                }
                return;
        }
    }

}
