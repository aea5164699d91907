/*
 * Removes the back-pack luck gift dialog entry keyed by the room id's decimal string, but only
 * when that key holds a non-null value.
 */
package com.ixleto.live.dialog

internal object BackPackLuckGiftRemover :
    (Long) -> Unit {
    override fun invoke(roomId: Long) {
        GlobalDialogManager.backPackLuckGiftDialogs.apply {
            if (containsKey(roomId.toString()) && get(
                    roomId.toString()
                ) != null
            )
                remove(roomId.toString())
        }
    }
}
