/*
 * Opens the translation settings popup on a tap and ties it to the fragment's lifecycle. It passes
 * the current translation state, the call's simulInterpret value and the view model. That value is
 * null when there is no call start response or no call. Text changes go to
 * TranslationTextListener, and on/off changes go to SimulInterpretListener.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding
import com.ixleto.live.popup.SetTranslationPopup
import com.ixleto.live.utils.PopupCallStarter

internal class ShowTranslationClick(
    private val fragment: GameCallVideoFragment,
    private val binding: FragmentGameCallLiveVideoBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        val translationOpen = fragment.isTranslationOpen()
        val activity = fragment.requireActivity()
        PopupCallStarter.showPopupWithBuilder(
            SetTranslationPopup(
                activity,
                translationOpen,
                fragment.callStartResp?.call?.simulInterpret,
                fragment.mViewModel,
                textListener = TranslationTextListener(fragment),
                booleanListener = SimulInterpretListener(fragment, binding)
            ),
            lifecycle = fragment.lifecycle
        )
    }
}
