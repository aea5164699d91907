package com.ixleto.live.ui.party.fragment.emoji;

import com.ixleto.live.resp.back_resp.LiveEmojiVo;

/**
 * Receives the emoji tapped on a page of the interaction emoji popup.
 */
public interface EmojiCallback {
    void onItemClick(LiveEmojiVo item);
}
