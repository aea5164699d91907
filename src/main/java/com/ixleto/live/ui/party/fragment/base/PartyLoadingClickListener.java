/*
 * Click handler for the party loading screen, chosen by an action code. Action 0 asks for the
 * overlay permission with a callback bound to the fragment. Any other value closes the room
 * through the fragment's room listener.
 */
package com.ixleto.live.ui.party.fragment.base;

import android.content.Context;
import android.view.View;

import callback.PartyFragmentCallback;
import com.ixleto.live.utils.OverlayPermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PartyLoadingClickListener implements View.OnClickListener {

    public final int action;

    public final BasePartyLoadingFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int i = BasePartyLoadingFragment.DEFAULT_SLOT;
                BasePartyLoadingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws when the fragment is not attached, so the permission
                // request is made only while it is added.
                if (fragment.isAdded()) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The callback object is bound to the fragment and handed to the permission
                    // request, which decides when to invoke it.
                    BasePartyLoadingFragment$onBackPressed$4$1 callback = new BasePartyLoadingFragment$onBackPressed$4$1(fragment);
                    OverlayPermissionUtils.requestOverlayPermission(requireContext, false, callback);
                }
                return;
            }
            default: {
                int i = BasePartyLoadingFragment.DEFAULT_SLOT;
                BasePartyLoadingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null room listener makes the click do nothing. The back handler reaches the
                // same closeRoom(null) through getRoomListener().
                PartyFragmentCallback partyFragmentCallback = fragment.roomListener;
                if (partyFragmentCallback != null) {
                    partyFragmentCallback.closeRoom(null);
                }
                return;
            }
        }
    }

    public PartyLoadingClickListener(BasePartyLoadingFragment basePartyLoadingFragment, int action) {
        this.action = action;
        this.fragment = basePartyLoadingFragment;
    }
}
