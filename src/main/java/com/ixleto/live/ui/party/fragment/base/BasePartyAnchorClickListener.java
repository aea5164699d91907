package com.ixleto.live.ui.party.fragment.base;

import android.content.Context;
import android.view.View;

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.popup.RoomInfoAnchorPopup;
import com.ixleto.live.utils.OverlayPermissionUtils;
import com.ixleto.live.viewmodel.party.PartyAnchorModel;

import kotlin.Unit;

/**
 * One click listener shared by several views of BasePartyAnchorFragment; the kind passed at
 * construction picks the action.
 */
public final /* synthetic */ class BasePartyAnchorClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BasePartyAnchorFragment fragment;

    public /* synthetic */ BasePartyAnchorClickListener(BasePartyAnchorFragment basePartyAnchorFragment, int i) {
        this.kind = i;
        this.fragment = basePartyAnchorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 are explicit; any other kind falls through to opening the text input.
        switch (this.kind) {
            case 0: {
                // requireContext throws if the fragment is no longer attached, so this click must
                // only arrive while it is.
                Context context = this.fragment.requireContext();
                // Confirming the minimize prompt minimizes once the overlay permission is there,
                // as the minimize-on-exit setting does in onBackPressed.
                OverlayPermissionUtils.INSTANCE.requestOverlayPermission(context, true, granted -> {
                    this.fragment.minimizeRoom();
                    return Unit.INSTANCE;
                });
                return;
            }
            case 1:
                // Declining the minimize prompt goes on with the back press; the prompt is marked
                // shown, so this reaches the hang-up dialog.
                this.fragment.onBackPressed();
                return;
            case 2: {
                LiveRoomInfo info = this.fragment.getMLiveInfo();
                // A member picked in the sheet and a user picked in its management pages open the
                // profile; a room-name change has no handler here.
                RoomInfoAnchorPopup.Companion.show(this.fragment, info, this.fragment.getLiveType(),
                        new RoomInfoUserCallback(this.fragment),
                        null,
                        (kotlin.jvm.functions.Function1) new RoomInfoOwnerCallback(this.fragment),
                        (kotlin.jvm.functions.Function1) new RoomInfoKeyboardCallback(this.fragment));
                return;
            }
            case 3:
                ((PartyAnchorModel) this.fragment.getViewModel()).luckyNumber(this.fragment.getMLiveInfo().getLiveId());
                return;
            default:
                this.fragment.getMPartyBinding().vEdit.showKeyboard();
                return;
        }
    }
}
