/*
 * Dismisses the gift dialog if it still has a fragment manager, allowing state loss when the host
 * fragment is detached or has saved state.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.dialog_fragment.GiftDialogFragment

class GameCallVideoFragmentMGiftDialog2_2_1(
    private val dialog: GiftDialogFragment,
    private val fragment: GameCallVideoFragment
): () -> Unit {
    override fun invoke() {
        if (dialog.fragmentManager != null) {
            if (fragment.isAdded && !fragment.isStateSaved) {
                dialog.dismiss()
            } else {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
