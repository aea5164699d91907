package com.ixleto.live.ui.party.fragment.emoji;

/**
 * Marker interface with no members; implementors carry no required methods.
 */
public interface EmojiCallback {
}
