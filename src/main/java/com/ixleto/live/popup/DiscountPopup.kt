/*
 * Shows a bottom sheet where the user picks one backpack consumable from a three-column grid, or
 * picks an optional blank cell. onCreate binds the layout and fills the adapter. Each tap sends
 * the chosen item to the callback and then dismisses the popup.
 */
package com.ixleto.live.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.backpack.BackPackDiscountAdapter
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.setMargins
import com.ixleto.live.databinding.PopupDiscountBinding
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.lxj.xpopup.core.PopupInfo
import ui.setOnSingleClickListener

@SuppressLint("ViewConstructor")
class DiscountPopup(
    context: Context,
    val title: String,
    val data: List<UserBackpackConsumableResp>,
    val showEmptyItem: Boolean,
    private val callback: (UserBackpackConsumableResp?) -> Unit
) : BottomPopupView(context) {

    /**
     * Bound in onCreate from popupImplView, so it must not be read before the popup is created.
     */
    private lateinit var mBinding: PopupDiscountBinding

    private val mAdapter: BackPackDiscountAdapter by lazy { BackPackDiscountAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_discount
    }

    override fun onCreate() {
        mBinding = PopupDiscountBinding.bind(popupImplView)
        mBinding.bottomView.setMargins(0, 0, 0, ViewUtils.getNavigationBarHeight(context))

        mBinding.recycler.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, 3)
            itemAnimator = null
        }
        mAdapter.setList(data)
        if (showEmptyItem) {
            // Inserted after setList, so the blank string sits at position 0 ahead of every
            // consumable; with four consumables the grid holds five cells and the consumables
            // shift to positions 1 to 4.
            mAdapter.addData(0, "")
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position)
            // Only a real consumable reaches the callback; the blank cell, or a position with no
            // item, yields null instead.
            if (item != null && item is UserBackpackConsumableResp) {
                callback.invoke(item)
            } else {
                callback.invoke(null)
            }
            dismiss()
        }

        mBinding.tvTitle.text = title
        mBinding.btnClose.setOnSingleClickListener(500) {
            dismiss()
        }
    }

    companion object {

        /**
         * showEmptyItem defaults to true, so the blank cell appears unless a caller opts out; the
         * popup closes on back press, a grid tap or the close button, but not on an outside touch.
         */
        fun show(
            context: Context,
            title: String,
            list: List<UserBackpackConsumableResp>,
            showEmptyItem: Boolean = true,
            callback: (UserBackpackConsumableResp?) -> Unit
        ) {
            DiscountPopup(context, title, list, showEmptyItem, callback)
                .apply {
                    this.popupInfo = PopupInfo().apply {
                        isDismissOnTouchOutside = false
                        isDismissOnBackPressed = true
                        hasShadowBg = false
                        isCenterHorizontal = true
                    }
                }.show()
        }

    }

}
