/*
 * Forwards a click to ivTranslate through performClick, so both views share the translate action.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentCallLiveVideoBinding

internal class CallVideoFragmentTranslateClick(
    private val binding: FragmentCallLiveVideoBinding,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        binding.ivTranslate.performClick()
    }
}
