package com.ixleto.live.ui.party.fragment.base;

import android.content.Context;
import android.view.View;

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.popup.RoomInfoAnchorPopup;
import com.ixleto.live.utils.OverlayPermissionUtils;
import com.ixleto.live.viewmodel.party.PartyAnchorModel;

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
                OverlayPermissionUtils.check(context, true, new BasePartyAnchorFragment$onBackPressed$2$1(this.fragment));
                return;
            }
            case 1:
                this.fragment.onVideoViewClick();
                return;
            case 2: {
                LiveRoomInfo info = this.fragment.getMLiveInfo();
                RoomInfoAnchorPopup.Companion.show(this.fragment, info, this.fragment.getPartyInfo(),
                        new BasePartyAnchorFragment$showRoomInfoPopup$1(this.fragment),
                        new BasePartyAnchorFragment$showRoomInfoPopup$2(this.fragment),
                        new BasePartyAnchorFragment$showRoomInfoPopup$3(this.fragment),
                        new BasePartyAnchorFragment$showRoomInfoPopup$4(this.fragment));
                return;
            }
            case 3:
                ((PartyAnchorModel) this.fragment.getViewModel()).loadGifts(this.fragment.getMLiveInfo().getLiveId());
                return;
            default:
                this.fragment.getMBinding().vEdit.showInput();
                return;
        }
    }
}
