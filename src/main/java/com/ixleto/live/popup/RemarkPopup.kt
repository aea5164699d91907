/*
 * Bottom sheet for entering a remark. It is prefilled with initialText when that is non-empty. On
 * save, it reports whether text was prefilled along with the current text, then closes.
 */
package com.ixleto.live.popup

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.databinding.PopupRemarkBinding
import ui.setOnSingleClick

class RemarkPopup(
    context: Context,
    private val initialText: String,
    private val saveCallback: (Boolean, String) -> Unit
) : BottomPopupView(context) {

    private var hasInitialText = false
    lateinit var binding: PopupRemarkBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_remark
    }

    override fun onCreate() {
        binding = PopupRemarkBinding.bind(popupImplView)
        // The text watcher receives this popup and the value 8.
        binding.edit.addTextChangedListener(
            InputTextWatcher(
                this,
                8
            )
        )

        if (initialText.isNotEmpty()) {
            binding.edit.setText(initialText)
            // Moves the cursor to the end of the prefilled text. If the text is null, the length
            // falls back to 0.
            binding.edit.setSelection(binding.edit.text?.length ?: 0)
            // Stays false when initialText is empty, so the callback's first argument tells
            // whether the popup opened with existing text.
            hasInitialText = true
        }

        binding.icBack.setOnSingleClick {
            dismiss()
        }

        binding.save.setOnSingleClick {
            // The callback runs before dismiss, using the text as it is at the moment of the
            // click.
            saveCallback.invoke(hasInitialText, binding.edit.text.toString())
            dismiss()
        }
    }
}
