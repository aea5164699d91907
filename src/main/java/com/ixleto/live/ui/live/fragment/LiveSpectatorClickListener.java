/*
 * Routes clicks on the spectator fragment's controls by type. Type 0 opens the profile popup for
 * the room's user, 1 shows a message session dialog for the current anchor, and 2 opens the more
 * menu. Type 3 calls luckyNumber with the live id, and any other type calls addLiveFollow. Types
 * 0, 3 and the default do nothing while liveRoomInfo is null, type 2 falls back to defaults, and
 * type 1 doesn't read room info. Type 1 reads and replaces the fragment's messageSessionDialog
 * field, so the same dialog persists across clicks.
 */
package com.ixleto.live.ui.live.fragment;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.ui.live.proxy.LiveMoreProxy;
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;
import com.ixleto.live.viewmodel.live.LiveViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class LiveSpectatorClickListener implements View.OnClickListener {
    public final int type;
    public final LiveSpectatorFragment fragment;

    public LiveSpectatorClickListener(LiveSpectatorFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                int indexNum = LiveSpectatorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.liveRoomInfo != null) {
                    // The popup is opened for the room's user id with false as its second
                    // argument.
                    fragment.showUserProfilePopup(Long.valueOf(fragment.liveRoomInfo.getUserId()).longValue(), false);
                }
                return;
            }
            case 1: {
                int indexNum = LiveSpectatorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MessageSessionDialogFragment messageSessionDialogFragment = fragment.messageSessionDialog;
                // Reuse the open session dialog only when it belongs to the current anchor
                if (messageSessionDialogFragment != null && ((Number) ((MessageSessionDialogFragment) messageSessionDialogFragment).anchorId.getValue()).longValue() == fragment.anchorId) {
                    // The stored instance is shown again under the shared fragment tag instead of
                    // a new one being built.
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    ((MessageSessionDialogFragment) messageSessionDialogFragment).show(childFragmentManager, MessageSessionDialogFragment.Companion.getFRAGMENT_TAG());
                } else {
                    // A stored dialog for another anchor is dismissed before the replacement
                    // opens.
                    if (messageSessionDialogFragment != null) {
                        messageSessionDialogFragment.dismiss();
                    }
                    MessageSessionDialogFragment messageSessionDialogFragment2 = new MessageSessionDialogFragment(true);
                    // The anchor id reaches the new dialog through its arguments under the
                    // "anchorId" key.
                    Pair[] pairs = {new Pair<>("anchorId", fragment.anchorId)};
                    messageSessionDialogFragment2.setArguments(BundleKt.bundleOf(pairs));
                    FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "this@LiveSpectatorFragment.childFragmentManager");
                    messageSessionDialogFragment2.show(childFragmentManager2, MessageSessionDialogFragment.Companion.getFRAGMENT_TAG());
                    // Kept so the next click can compare anchors and reuse this instance.
                    fragment.messageSessionDialog = messageSessionDialogFragment2;
                }
                return;
            }
            case 2: {
                int indexNum = LiveSpectatorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LiveMoreProxy more = ((LiveMoreProxy) fragment.moreProxy.getValue());
                LiveRoomInfo liveRoomInfo = fragment.liveRoomInfo;
                // Without room info, the menu gets type 4, live id 0 and a null room id instead of
                // failing.
                int liveType = liveRoomInfo == null ? 4 : liveRoomInfo.getType();
                LiveRoomInfo liveRoomInfo2 = fragment.liveRoomInfo;
                long liveId = liveRoomInfo2 == null ? 0 : liveRoomInfo2.getLiveId();
                LiveSpectatorFragment$showMore$1 showMoreCallback = new LiveSpectatorFragment$showMore$1(fragment);
                LiveRoomInfo liveRoomInfo3 = fragment.liveRoomInfo;
                String roomId = liveRoomInfo3 == null ? null : liveRoomInfo3.getRoomId();
                // The showMore callbacks are each built around this fragment, so the menu's
                // actions run against it. The final argument is the mask that
                // showVideoMore$default uses to pick which parameters take their defaults. It must
                // change along with any change to which arguments are supplied.
                LiveMoreProxy.showVideoMore$default(more, liveType, null, null, liveId, showMoreCallback, roomId, false,
                        new LiveSpectatorFragment$showMore$2(fragment), new LiveSpectatorFragment$showMore$3(fragment),
                        new LiveSpectatorFragment$showMore$4(fragment), new LiveSpectatorFragment$showMore$5(fragment),
                        null, null, null, new LiveSpectatorFragment$showMore$6(fragment), null, null, 112710);
                return;
            }
            case 3: {
                int indexNum = LiveSpectatorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Without room info there is no live id, so no request is made.
                if (fragment.liveRoomInfo != null) {
                    ((LiveVideoViewModel) fragment.getViewModel()).luckyNumber(fragment.liveRoomInfo.getLiveId());
                }
                return;
            }
            default: {
                int indexNum = LiveSpectatorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.liveRoomInfo != null) {
                    long valueOf = Long.valueOf(fragment.liveRoomInfo.getUserId()).longValue();
                    if (fragment.liveRoomInfo != null) {
                        long liveId = fragment.liveRoomInfo.getLiveId();
                        LiveViewModel liveVideoViewModel = (LiveVideoViewModel) fragment.getViewModel();
                        if (fragment.liveRoomInfo != null) {
                            String roomId = fragment.liveRoomInfo.getRoomId();
                        }
                        // The follow request carries the room's user id together with the live id
                        // it was made from.
                        liveVideoViewModel.addLiveFollow(valueOf, liveId);
                    }
                }
                return;
            }
        }
    }
}
