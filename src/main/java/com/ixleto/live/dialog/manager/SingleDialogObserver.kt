package com.ixleto.live.dialog.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.dialog_fragment.super_host.CallPackageDialog
import dialogs.dialogMap

class SingleDialogObserver(private val dialog: CallPackageDialog) : DefaultLifecycleObserver {

    /**
     * Key under which the dialog is stored in dialogMap.
     */
    private val dialogTag = "CallPackageDialog"

    override fun onDestroy(owner: LifecycleOwner) {
        // Only drop the entry if it still points at this dialog instance
        if (dialogMap[dialogTag] == dialog)
            dialogMap.remove(dialogTag)
        // Unregisters itself on destroy so the destroyed dialog's lifecycle keeps no reference to
        // this observer.
        dialog.lifecycle.removeObserver(this)
    }
}
