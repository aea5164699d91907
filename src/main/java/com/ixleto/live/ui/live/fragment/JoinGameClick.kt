/*
 * Joins the game on a tap. It reports ready for the current call through callGameReady(true, ...)
 * and swaps the join button for the exit button, which ExitGameClick reverses.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding
import com.ixleto.live.viewmodel.live.CallVideoViewModel

internal class JoinGameClick(
    private val fragment: GameCallVideoFragment,
    private val binding: FragmentGameCallLiveVideoBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        (fragment.mViewModel as CallVideoViewModel).callGameReady(true, fragment.mCallInfo.id)
        binding.joinBtn.visibility = View.GONE
        binding.exitGame.visibility = View.VISIBLE
    }
}
