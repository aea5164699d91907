/*
 * Supplies the current game call's id, read from the fragment's call info, as the provider's
 * value. Both types return that same id.
 */
package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.im.manager.UserIdProvider;

public final class GameCallIdProvider implements UserIdProvider {
    public final int type;
    public final GameCallVideoFragment fragment;

    public GameCallIdProvider(GameCallVideoFragment gameCallVideoFragment, int i2) {
        this.type = i2;
        this.fragment = gameCallVideoFragment;
    }

    @Override // com.ixleto.live.im.manager.UserIdProvider
    public final Long getUserId3() {
        int i2 = this.type;
        GameCallVideoFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                return fragment.getMCallInfo().getId();
            default:
                return fragment.getMCallInfo().getId();
        }
    }
}
