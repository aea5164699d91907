package com.ixleto.live.manager

/**
 * The starting state of gift effects (animation and sound) for a newly created gift view; a room
 * switches its own view on and off afterwards through LiveGiftPagView.configure.
 */
object GiftEffectManager {
    var giftEffectEnabled: Boolean = true
}
