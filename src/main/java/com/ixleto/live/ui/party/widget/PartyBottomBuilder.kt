package com.ixleto.live.ui.party.widget

/**
 * What a party room's bottom bar shows and what its buttons do; the room fragment fills it and
 * hands it to PartyBottomView.init. A null action leaves the button without a click handler.
 */
class PartyBottomBuilder {
    var showEmoji = false
    var showMessage = false
    var showGift = false
    var showMore = false
    var showMic = false
    var showGame = false
    var roomType = 0

    var onEmojiClick: (() -> Unit)? = null
    var onInteractionClick: (() -> Unit)? = null
    var onMessageClick: (() -> Unit)? = null
    var onGiftClick: (() -> Unit)? = null
    var onGameClick: (() -> Unit)? = null
    var onMoreClick: (() -> Unit)? = null
    var onMenuClick: (() -> Unit)? = null
    var onSeatClick: (() -> Unit)? = null
    var onInputClick: (() -> Unit)? = null
}
