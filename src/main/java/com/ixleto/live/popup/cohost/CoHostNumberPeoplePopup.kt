/*
 * Lets the user pick one of four fixed values from a vertical list and reports the pick through
 * onNumberSelected. onCreate marks the row matching currentNumber as selected, then wires cancel
 * and item clicks. With needConfirm set, a pick first opens a tips popup, and the pick is reported
 * and this popup closed only from that popup's trailing lambda. The adapter is filled last from
 * the same list that item positions index into.
 */
package com.ixleto.live.popup.cohost

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.CoHostNumberAdapter
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupCohostNumberPeopleBinding
import com.ixleto.live.popup.PublicHorizontalTipsPopup
import com.ixleto.live.translation.R as TranslationR
import ui.setOnSingleClick

class CoHostNumberPeoplePopup(
    private val mContext: Context,
    private val currentNumber: Int,
    private val needConfirm: Boolean,
    private val onNumberSelected: ((Int) -> Unit)?
) : BottomPopupView(mContext) {

    private val mAdapter by lazy {
        CoHostNumberAdapter()
    }
    private lateinit var mBinding: PopupCohostNumberPeopleBinding
    private val numbers = listOf(2201, 2202, 2203, 2204)
    val list: List<Int>
        get() = numbers

    override fun getImplLayoutId() = R.layout.popup_cohost_number_people

    override fun onCreate() {
        mBinding = PopupCohostNumberPeopleBinding.bind(getPopupImplView())
        // Writes the height reported by the callback into its view's layout params; the
        // reassignment triggers a new layout.
        mBinding.bottom.onHeightChange { v, height ->
            val layoutParams = v.layoutParams
            layoutParams.height = height
            v.layoutParams = layoutParams
        }

        // selected
        val pos = list.indexOfFirst { it == currentNumber }
        // indexOfFirst gives -1 when currentNumber is not in the list; for example, 2203 gives 2.
        mAdapter.selectedPosition = pos

        mBinding.tvCancel.setOnSingleClick(500) {
            dismiss()
        }
        // position indexes list directly, because setList below fills the adapter from that same
        // list. With needConfirm, nothing is reported or dismissed until the tips popup runs its
        // trailing lambda. Otherwise the pick is reported and the popup closes at once.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (needConfirm) {
                PublicHorizontalTipsPopup.show(
                    mContext,
                    null,
                    StringUtils.getString(TranslationR.string.prompt),
                    StringUtils.getString(TranslationR.string.microphone_position_immediately_change),
                    StringUtils.getString(TranslationR.string.cancel),
                    StringUtils.getString(TranslationR.string.are_you_sure),
                    touchOutsideDismiss = false
                ) {
                    onNumberSelected?.invoke(list[position])
                    dismiss()
                }
            } else {
                onNumberSelected?.invoke(list[position])
                dismiss()
            }
        }
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(mBinding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        mAdapter.setList(list)
    }

    companion object {
        fun show(
            context: Context,
            currentNumber: Int,
            needConfirm: Boolean,
            onNumberSelected: ((Int) -> Unit)?,
        ) {
            // Uses no shadow background, and isDestroyOnDismiss(true) releases the popup on close,
            // so every call builds a new instance with the given currentNumber.
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .isDarkTheme(false)
                .asCustom(
                    CoHostNumberPeoplePopup(
                        context,
                        currentNumber,
                        needConfirm,
                        onNumberSelected
                    )
                )
                .show()
        }
    }
}
