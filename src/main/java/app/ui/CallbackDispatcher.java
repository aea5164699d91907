/*
 * Backs three callbacks with one object whose target, first and second fields are cast to
 * different types in each method, so an instance serves only the callback its arguments were built
 * for. transform renders a live follower message as a TextView. onItemClick with kind 2 handles
 * taps in the user-space photo list. onLoadResourceCallback runs one of two Function0 actions.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.adapter.GameAdapter;
import com.ixleto.live.adapter.MePhotoAdapter;
import com.ixleto.live.databinding.ActivitySpaceBinding;
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.resp.back_resp.GameVo;
import com.ixleto.live.resp.back_resp.InfoOtherResp;
import com.ixleto.live.ui.game.GameUtils;
import com.ixleto.live.ui.live.widget.adapter.LiveMessageNewFollowerItem;
import com.ixleto.live.ui.user_space.proxy.UserSpaceUiChangeProxy;
import com.ixleto.live.widget.ViewTransformer;

import account.UserSession;


import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several callbacks; kind selects the item-click behaviour. (R8 also
 * merged in the transport scheduler's critical section and the click of a game list view that the
 * tree does not have; neither is built.)
 */
public final class CallbackDispatcher implements
        ViewTransformer,
        OnItemClickListener,
        IZegoMediaPlayerLoadResourceCallback {
    /**
     * Selects the onItemClick branch: 2 is the photo list; no other kind acts on a click.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final View transform(View view) {
        // Needs target to be the follower item, first the sender's ext bean (which may be null)
        // and second the message. A recycled view is reused only when it is a TextView; otherwise
        // a new 14sp TextView is made from the item's binding context.
        LiveMessageNewFollowerItem item = (LiveMessageNewFollowerItem) target;
        MessageUserExtBean bean = (MessageUserExtBean) first;
        SendLiveMessage message = (SendLiveMessage) second;
        Intrinsics.checkNotNullParameter(item, "this$0");
        Intrinsics.checkNotNullParameter(message, "$item");
        TextView textView;
        Long userId = null;
        if (view instanceof TextView) {
            textView = (TextView) view;
        } else {
            textView = null;
        }
        if (textView == null) {
            TextView tv = new TextView(item.getMBinding().getRoot().getContext());
            tv.setTextSize(14f);
            textView = tv;
        }
        // A null bean or user leaves userId null, which areEqual compares without throwing. In
        // that case the text is white unless the session user's id is also null.
        if (bean != null) {
            UserBasicVo user = bean.getUser();
            if (user != null) {
                userId = user.getUserId();
            }
        }
        textView.setTextColor(ColorUtils.getColor(Intrinsics.areEqual(userId, UserSession.getUser().getUserId()) ? R.color.d2ff4b : R.color.white));
        textView.setText(message.getContent());
        return textView;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 2:
                UserSpaceUiChangeProxy userSpaceUiChangeProxy = (UserSpaceUiChangeProxy) target;
                InfoOtherResp infoOtherResp = (InfoOtherResp) first;
                ActivitySpaceBinding activitySpaceBinding = (ActivitySpaceBinding) second;
                Intrinsics.checkNotNullParameter(userSpaceUiChangeProxy, "this$0");
                Intrinsics.checkNotNullParameter(infoOtherResp, "$infoOtherResp");
                Intrinsics.checkNotNullParameter(activitySpaceBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // Tapping the last cell when its url is empty calls photoCheck instead of
                // selecting the cell. With four entries, position 3 with url "" triggers
                // photoCheck, while position 2 is selected.
                if (position == userSpaceUiChangeProxy.getPhotoAdapter().getData().size() - 1 &&
                        (userSpaceUiChangeProxy.getPhotoAdapter().getData().get(position).getUrl().length() == 0 ? 1 : 0) != 0) {
                    userSpaceUiChangeProxy.photoCheck(infoOtherResp);
                } else {
                    // Clears the old selection first and redraws that row, so it stops showing as
                    // selected; -1 means nothing is selected.
                    MePhotoAdapter photoAdapter = userSpaceUiChangeProxy.getPhotoAdapter();
                    int previous = photoAdapter.getSelectedPosition();
                    if (previous != -1) {
                        photoAdapter.setSelectedPosition(-1);
                        photoAdapter.notifyItemChanged(previous);
                    }
                    MePhotoAdapter photoAdapter2 = userSpaceUiChangeProxy.getPhotoAdapter();
                    photoAdapter2.setSelectedPosition(position);
                    photoAdapter2.notifyDataSetChanged();
                    // Moves the banner to the same index as the newly selected photo.
                    activitySpaceBinding.bannerView.setCurrentItem(position, false);
                }
                return;
        }
    }

    @Override
    public final void onLoadResourceCallback(int errorCode) {
        // MediaPlayerUtils.loadResource's callback: success when the code is 0, else fail.
        ((kotlin.jvm.functions.Function0) (errorCode == 0 ? target : second)).invoke();
    }
}
