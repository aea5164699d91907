/*
 * Deferred UI action whose target is chosen by type. For 0 the target is a product preview popup,
 * whose preview view, if present, gets postLayoutDirection. For 1 it is the gender dialog, whose
 * male option is clicked through its binding. For any other type it is a profile form binding,
 * whose nickname field loses focus.
 */
package com.ixleto.live.popup;

import checks.NullChecks;

import com.ixleto.live.databinding.DialogCompleteGenderBinding;
import com.ixleto.live.databinding.PopupCompleteProfileBinding;
import com.ixleto.live.widget.PreViewEntryScreenItemView;

public final class PopupActionRunnable implements Runnable {
    public final Object target;
    public final int type;

    public PopupActionRunnable(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override 
    public final void run() {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            case 0: {
                // The target must be of the class its type expects, or the cast throws
                // ClassCastException.
                final PreviewCommodityPopup previewPopup = (PreviewCommodityPopup)target;
                NullChecks.checkParameterNotNull(previewPopup, "this$0");
                final PreViewEntryScreenItemView productPreviewView = previewPopup.previewItemView;
                if (productPreviewView != null) {
                    productPreviewView.postLayoutDirection();
                    break;
                }
                break;
            }
            case 1: {
                final int unspecifiedSex = CompleteGenderDialog.UNSPECIFIED_SEX;
                NullChecks.checkParameterNotNull((CompleteGenderDialog) target, "this$0");
                final DialogCompleteGenderBinding mBinding = ((CompleteGenderDialog) target).binding;
                if (mBinding != null) {
                    // performClick runs the option's click listener just as a tap would.
                    mBinding.manSelect.performClick();
                    break;
                }
                // An unset binding throws here instead of being skipped.
                NullChecks.throwUninitialized("mBinding");
                throw null;
            }
            default: {
                int defaultValue = CompleteTheProfilePopup.DEFAULT_VALUE;
                NullChecks.checkParameterNotNull((PopupCompleteProfileBinding) target, "$this_apply");
                ((PopupCompleteProfileBinding) target).nickName.clearFocus();
                break;
            }
        }
    }
}
