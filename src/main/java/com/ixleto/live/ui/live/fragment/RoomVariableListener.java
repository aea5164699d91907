/*
 * Routes room-variable updates from the SmartFoxServer 2X client to a fragment chosen by the tag.
 * Tag 0 sends them to a LiveSpectatorFragment, and any other tag sends them to a
 * LiveVideoFragment. The tag must match the fragment's real class, or the cast throws
 * ClassCastException.
 */
package com.ixleto.live.ui.live.fragment;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;

import sfs2x.client.entities.variables.RoomVariable;

public final class RoomVariableListener implements com.ixleto.live.im.manager.RoomVariableListener {
    public final int tag;
    public final BaseVbFragment fragment;

    public RoomVariableListener(BaseVbFragment baseVbFragment, int i) {
        this.tag = i;
        this.fragment = baseVbFragment;
    }

    @Override
    public final void onRoomVariableUpdate(RoomVariable it) {
        switch (this.tag) {
            case 0:
                LiveSpectatorFragment this$0 = (LiveSpectatorFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The variable is passed on unchanged, with no null check in this method.
                this$0.onRoomVariableChanged(it);
                return;
            default:
                LiveVideoFragment this$02 = (LiveVideoFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.variableUpdate(it);
                return;
        }
    }
}
