/*
 * Leaves the game on a tap. It reports not ready for the current call through callGameReady(false,
 * ...), then shows the join button again and hides the exit button.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding
import com.ixleto.live.viewmodel.live.CallVideoViewModel

internal class ExitGameClick(
    private val fragment: GameCallVideoFragment,
    private val binding: FragmentGameCallLiveVideoBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        (fragment.mViewModel as CallVideoViewModel).callGameReady(false, fragment.mCallInfo.id)
        binding.joinBtn.visibility = View.VISIBLE
        binding.exitGame.visibility = View.GONE
    }
}
