package com.ixleto.live.ui.message.fragment.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Bottom sheet with a text input: the window resizes for the soft keyboard, and the subclass is
 * told when the keyboard shows ([onKeyboardShown]) or hides ([onKeyboardHidden]).
 */
abstract class KeyboardBottomDialogFragment : BottomDialogFragment() {

    /** Space kept free above the content, in px. */
    @get:JvmName("heightOffset")
    val heightOffset: Int
        get() = getHeightOffset()

    open fun onKeyboardShown() = Unit

    open fun onKeyboardHidden() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            KeyboardUtils.registerSoftInputChangedListener(window) { height ->
                if (height > 0) onKeyboardShown() else onKeyboardHidden()
            }
        }
    }

    override fun onDestroyView() {
        dialog?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }
}
