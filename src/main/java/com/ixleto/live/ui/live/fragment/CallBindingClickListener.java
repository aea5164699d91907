/*
 * Dispatches a click to one of five actions chosen by type, casting target to the class that this
 * type expects.
 */
package com.ixleto.live.ui.live.fragment;

import android.view.View;

import com.ixleto.live.databinding.FragmentCallLiveVideoBinding;
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding;
import com.ixleto.live.databinding.FragmentLiveSpectatorBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Types 0 and 1 follow the call's answering user from the balance or check fragment. Types 2 and
 * up (a tap on the shade over the screen) hide the soft keyboard of the matching binding's editor.
 */
public final class CallBindingClickListener implements View.OnClickListener {
    public final int type;
    // A fragment for types 0 and 1, otherwise a view binding
    public final Object target;

    /**
     * type and target must agree: a mismatched pair isn't caught here and fails with a
     * ClassCastException on the first click.
     */
    public CallBindingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CallBalanceFragment balanceFragment = (CallBalanceFragment) target;
                // Throws if target is null, before any view model is touched.
                Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                // Follows the user id of the call bean's answering side through the balance
                // fragment's view model. Both the call bean and its answer must be non-null here,
                // or this line throws.
                balanceFragment.getViewModel().addFollower(balanceFragment.getCallBean().getAnswer().getUserId());
                return;
            }
            case 1: {
                CallCheckFragment checkFragment = (CallCheckFragment) target;
                Intrinsics.checkNotNullParameter(checkFragment, "this$0");
                // Same follow as type 0, but the call bean comes from the check fragment's
                // getMCallBean.
                checkFragment.getViewModel().addFollower(checkFragment.getMCallBean().getAnswer().getUserId());
            }
            return;
            case 2: {
                FragmentCallLiveVideoBinding binding = (FragmentCallLiveVideoBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The only effect is hiding the keyboard of the call screen's editor.
                binding.vEdit.hideKeyboard();
            }
            return;
            case 3: {
                FragmentGameCallLiveVideoBinding binding = (FragmentGameCallLiveVideoBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.vEdit.hideKeyboard();
            }
            return;
            // Every type other than 0 to 3 lands here, so all of them expect a
            // FragmentLiveSpectatorBinding as target.
            default: {
                FragmentLiveSpectatorBinding binding = (FragmentLiveSpectatorBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.vEdit.hideKeyboard();
            }
            break;
        }
    }
}
