/*
 * Handles the buttons of MembershipFeePopup, and one instance is created per button with a fixed
 * type. The submit path reads the popup's edit field, checks the fee, and passes it to
 * upDateMembersPrice.
 */
package com.ixleto.live.popup.party

import android.view.View
import com.ixleto.live.translation.R
import toast.ToastUtils

// type 0 dismisses the popup, 1 validates and submits the fee, anything else shows the explanation
class MembershipFeeClickListener(private val popup: MembershipFeePopup, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                popup.dismiss()
            }

            1 -> {
                val fee = popup.mBinding.edit.text?.toString()

                if (fee.isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.please_membership_fee)
                    return
                }

                // Text that does not parse as a Long becomes 0, which passes both checks below.
                val feeValue = fee.toLongOrNull() ?: 0L
                // For example, 25 is rejected and 30 passes.
                if (feeValue % 10 != 0L) {
                    ToastUtils.showShort(R.string.the_membership_10)
                    return
                }

                // The limit is inclusive, so 10000 is accepted and 10010 is rejected.
                if (feeValue > 10000) {
                    ToastUtils.showShort(R.string.the_membership_10000)
                    return
                }

                popup.upDateMembersPrice(feeValue)
            }

            else -> {
                MembershipFeeExplanationPopup.show(popup.context)
            }
        }
    }
}
