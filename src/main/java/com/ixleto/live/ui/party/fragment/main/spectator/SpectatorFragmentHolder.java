package com.ixleto.live.ui.party.fragment.main.spectator;

/**
 * Holds a reference to the game spectator fragment and nothing else.
 */
public final class SpectatorFragmentHolder {
    public final PartyGameSpectatorFragment fragment;

    public SpectatorFragmentHolder(PartyGameSpectatorFragment fragment) {
        this.fragment = fragment;
    }
}
