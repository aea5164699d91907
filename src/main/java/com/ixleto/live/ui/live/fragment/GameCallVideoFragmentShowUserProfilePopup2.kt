/*
 * Clears the on-screen message list and the header's consume list, both reached through the
 * fragment binding.
 */
package com.ixleto.live.ui.live.fragment

class GameCallVideoFragmentShowUserProfilePopup2(
    private val fragment: GameCallVideoFragment
): () -> Unit {
    override fun invoke() {
        val binding = fragment.binding
        binding.vMessage.mBinding.baseMessage.clearMessages()
        binding.vHeader.clearConsumeList()
    }
}
