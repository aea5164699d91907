/*
 * Click listener for the lucky-bag message dialog that picks its action from the position value it
 * was built with. Position 0 opens a LuckyBagDescDialog through PopupShower with the fragment's
 * lifecycle. Any other value opens LuckyBagHistoryDialogFragment through the child fragment
 * manager.
 */
package com.ixleto.live.ui.luckybag.fragment.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ixleto.live.dialog.luckybag.LuckyBagDescDialog;
import com.ixleto.live.ui.backpack.fragment.ToolSureDialogPopup;
import com.ixleto.live.utils.PopupShower;
import com.ixleto.live.utils.fragment.FragmentDialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyBagDialogClickListener implements View.OnClickListener {
    public final LuckyBagMessageDialogFragment fragment;
    public final int position;

    public LuckyBagDialogClickListener(LuckyBagMessageDialogFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.position;
        LuckyBagMessageDialogFragment fragment = this.fragment;
        // position selects the action, not a list row: only 0 is special, and every other value,
        // negative ones too, falls to the history branch.
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws if the fragment is not attached, so this click must arrive
                // while the dialog fragment is attached.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                PopupShower.showPopupWithBuilder(new LuckyBagDescDialog(requireContext), ToolSureDialogPopup.INSTANCE, fragment.getLifecycle(), 4);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The history dialog is shown as a child of this dialog fragment, not of its
                // activity, under a fixed tag.
                FragmentDialogHelper.showFragment(childFragmentManager, new LuckyBagHistoryDialogFragment(), "LuckyBagHistoryDialogFragment", null);
                return;
            }
        }
    }
}
