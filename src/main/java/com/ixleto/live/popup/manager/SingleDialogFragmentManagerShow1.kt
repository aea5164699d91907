/*
 * Clears a tagged dialog from DialogRegistry when the observed lifecycle owner is destroyed.
 */
package com.ixleto.live.popup.manager

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import dialog.DialogRegistry

/**
 * 针对单个弹窗的管理生命周期
 */
class SingleDialogFragmentManagerShow1(
    private val tag: String,

    dialog: BottomDialogFragment
) : DefaultLifecycleObserver {
    private val dialog: DialogFragment = dialog

    override fun onDestroy(owner: LifecycleOwner) {
        // 页面销毁时把弹窗清掉
        if (DialogRegistry.dialogs[tag] === dialog) {
            DialogRegistry.dialogs.remove(tag)
        }
    }
}
