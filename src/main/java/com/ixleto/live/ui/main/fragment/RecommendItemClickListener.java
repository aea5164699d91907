/*
 * Serves the home recommendation list in two roles. As an items provider it returns the user ids
 * of the adapter rows inside the fragment's preload range, or an empty list when there is no
 * range. As a child-click listener it routes taps by view id. The bg and video views each wrap the
 * row in an action passed to GlobalPopupManager.showCompletePopupDefault. The bg_call button
 * starts a call directly through CallStartHelper.
 */
package com.ixleto.live.ui.main.fragment;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixleto.live.R;
import com.ixleto.live.adapter.ErrorHandler2;
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.manager.ItemsProvider;
import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.utils.CallStartHelper;
import com.tencent.mmkv.MMKV;

import account.UserSession;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class RecommendItemClickListener implements OnItemChildClickListener, ItemsProvider {
    public final HomeRecommendFragment fragment;

    public RecommendItemClickListener(HomeRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.ixleto.live.manager.ItemsProvider
    public final List getItems() {
        List list;
        HomeRecommendFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null range yields the shared empty list; otherwise the range must lie inside the
        // adapter's data, or subList throws.
        IntRange range = fragment.getPreloadRange();
        if (range == null) {
            list = EmptyList.INSTANCE;
        } else {
            List<DisplayUserBean> data = fragment.getAdapter().getData();
            // the range's last index is inclusive
            List subList = data.subList(range.getFirst(), range.getLast() + 1);
            Iterable iterable = subList;
            // collectionSizeOrDefault returns the sublist's own size here, since a sublist is a
            // collection; 10 is used only for non-collection iterables.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Every row in range must have a non-null base, or reading its user id throws.
                arrayList.add(Long.valueOf(((DisplayUserBean) it.next()).getBase().getUserId()));
            }
            list = arrayList;
        }
        return list;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HomeRecommendFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        boolean showCallPackage = false;
        // The row is fetched before the view id is checked, so it is read even for views that
        // match no branch.
        DisplayUserBean displayUserBean = fragment.getAdapter().getItem(position);
        int viewId = view.getId();
        // Any other child id falls through all three branches and does nothing.
        if (viewId == R.id.bg) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            GlobalPopupManager.INSTANCE.showCompletePopupDefault(context, new OpenUserSpaceAction(displayUserBean, fragment));
        } else if (viewId == R.id.bg_call) {
            MMKV mmkv = MMKV.mmkvWithID("userId");
            // The flag is looked up under the pref_call_package_no_hint key together with the
            // current user id, in the MMKV instance named userId.
            boolean noPackageHint = ErrorHandler2.INSTANCE.decodeBoolWithIdKey("pref_call_package_no_hint", UserSession.getUserId2(), mmkv, false);
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
            CallStartHelper callStartHelper = new CallStartHelper(fragment, context);
            BaseViewModel baseViewModel = fragment.getViewModel();
            long userId = displayUserBean.getBase().getUserId();
            UserBasicVo base = displayUserBean.getBase();
            Integer callButton = displayUserBean.getCallButton();
            // showCallPackage is true only when callButton equals 2 and the no-hint flag is false;
            // callButton 2 with the flag set gives false.
            if (callButton != null && callButton.intValue() == 2 && !noPackageHint) {
                showCallPackage = true;
            }
            // The same row supplies both the user id and the full base object for the call.
            CallStartHelper.startCallWithDefaults(callStartHelper, baseViewModel, 3, 3, userId, base, null, showCallPackage, 192);
        } else if (viewId == R.id.video) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Unlike bg_call, the video tap does not start the call itself; it hands an
            // OpenCallAction to the popup manager.
            GlobalPopupManager.INSTANCE.showCompletePopupDefault(context, new OpenCallAction(displayUserBean, fragment));
        }
    }
}
