/*
 * Bottom sheet for tuning beauty effects, with a row of group tabs, a row of items for the chosen
 * group and a slider for the chosen item's intensity. It edits the object returned by
 * FaceManager.getBeauty in place and tracks the position as selectedTabIndex and
 * selectedItemIndex, from which selectItem and currentItem are derived. Tab clicks and item clicks
 * both end in updateSelection, which moves the slider and decides whether it is shown. The chosen
 * filter type is kept in beautyFilterType and handed to FaceManager.setBeauty only on dismiss.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleto.live.R
import com.ixleto.live.adapter.BeautyAdapter
import com.ixleto.live.adapter.BeautyTitleAdapter
import com.ixleto.live.databinding.PopupBeautySetBinding
import com.ixleto.live.popup.base.BaseLiveBottomPopupView
import com.ixleto.live.resp.back_resp.BeautyDataItem
import com.ixleto.live.resp.back_resp.BeautyItem
import com.ixleto.live.utils.zego.beauty.BeautyFilterEnum
import com.ixleto.live.utils.zego.beauty.FaceManager

/**
 * Beauty settings sheet. The slider sets the selected item's intensity and reports the item with
 * its group's type (FaceManager.setBeautyEvent); tab 2 holds the filters.
 */
class BeautyPopup(
    context: Context, private val onChangeBeauty: (BeautyItem, Long) -> Unit
) : BaseLiveBottomPopupView<PopupBeautySetBinding>(context, PopupBeautySetBinding::bind) {

    val mTitleAdapter by lazy { BeautyTitleAdapter() }
    val mAdapter by lazy { BeautyAdapter() }
    /**
     * Read once at construction; the slider writes intensity straight into its items.
     */
    val beautyBean = FaceManager.getBeauty()
    var selectedTabIndex = 0
    var selectedItemIndex = 0
    /**
     * Changes only on item taps in tab 2, and is matched against the items after every tab switch.
     */
    private var beautyFilterType = FaceManager.getBeautyFilter()
    /**
     * Both getters return null rather than throwing when an index is out of range, which lets
     * updateSelection hide the slider.
     */
    private val selectItem: BeautyDataItem?
        get() = beautyBean.item.getOrNull(selectedTabIndex)
    private val currentItem: BeautyItem?
        get() = selectItem?.beautyItem?.getOrNull(selectedItemIndex)

    override val cardView: CardView
        get() = mBinding.flBg

    override val contentView: View
        get() = mBinding.bottom

    override fun getImplLayoutId(): Int {
        return R.layout.popup_beauty_set
    }

    override fun onCreate() {
        super.onCreate()
        // Indexes directly, so an empty group list throws here; the item row always starts with
        // group 0.
        val dataItem = beautyBean.item[0]
        mBinding.recycler.let {
            it.layoutManager=LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter=mAdapter
        }
        mBinding.titleRecycler.let {
            it.layoutManager=LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter=mTitleAdapter
        }
        mAdapter.setList(dataItem.beautyItem)
        mTitleAdapter.setList(beautyBean.item)

        // Set before the listener is attached, so this first value is not reported.
        currentItem?.let { item ->
            mBinding.seek.progress = item.intensity
        }

        mBinding.seek.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                when (selectedTabIndex) {
                    2 -> {
                        // In the filter tab only user drags count, so the progress set by
                        // updateSelection does not report the filter again.
                        if (!fromUser) return
                        currentItem?.let {
                            it.intensity = progress
                            onChangeBeauty.invoke(it, selectItem!!.type)
                        }
                    }

                    else -> {
                        // Outside tab 2 programmatic progress changes are reported as well.
                        currentItem?.let {
                            it.intensity = progress
                            onChangeBeauty.invoke(it, selectItem!!.type)
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        mTitleAdapter.setOnItemClickListener { adapter, item, position ->
            val dataItem = beautyBean.item.getOrNull(position)
            val beautyItems = dataItem?.beautyItem

            mAdapter.setList(beautyItems)

            mTitleAdapter.selectedPosition.let {
                if (it != -1) {
                    mTitleAdapter.selectedPosition = -1
                    mTitleAdapter.notifyItemChanged(it)
                }
            }
            mTitleAdapter.selectedPosition = position
            mTitleAdapter.notifyDataSetChanged()

            // Keeps the item index when it fits the new group and resets it otherwise. With index
            // 5 and a new group of 3 items, 5 > 2, so it becomes 0. An empty or null group leaves
            // the index unchanged, and updateSelection then finds no item.
            if (!beautyItems.isNullOrEmpty() && position != selectedTabIndex && selectedItemIndex > beautyItems.size - 1) {
                selectedItemIndex = 0
            }

            selectedTabIndex = position
            updateSelection(true)
            // Set after updateSelection, because that call may move selectedItemIndex to the
            // stored filter.
            mAdapter.selectedPosition = selectedItemIndex
            mAdapter.notifyDataSetChanged()
            mBinding.recycler.scrollToPosition(selectedItemIndex)
        }

        mAdapter.setOnItemClickListener { adapter, item, position ->
            mAdapter.selectedPosition.let {
                if (it != -1) {
                    mAdapter.selectedPosition = -1
                    mAdapter.notifyItemChanged(it)
                }
            }
            mAdapter.selectedPosition = position
            mAdapter.notifyDataSetChanged()

            selectedItemIndex = position
            updateSelection(false)
        }
    }

    fun updateSelection(isTabChange: Boolean) {
        val dataItem = selectItem

        if (isTabChange && dataItem != null) {
            // On a tab switch, the item whose type equals the stored filter type is selected if
            // the group has one; otherwise the previous index stays.
            selectedItemIndex =
                dataItem.beautyItem.indexOfFirst { it.type == beautyFilterType }.takeIf { it != -1 }
                    ?: selectedItemIndex
        }

        val iteme = currentItem

        if (dataItem == null || iteme == null) {
            mBinding.seek.visibility = View.GONE
            return
        }

        // tab 2 holds the filters
        if (!isTabChange && selectedTabIndex == 2) {
            beautyFilterType = iteme.type
        }

        // Outside tab 2 this assignment reaches the listener, which reports the item again with
        // its own intensity.
        mBinding.seek.progress = iteme.intensity

        // The slider is hidden only for the origin entry of tab 2; every other found item shows
        // it.
        if (selectedTabIndex == 2 && iteme.type == BeautyFilterEnum.ORIGIN.type) {
            mBinding.seek.visibility = View.GONE
        } else {
            mBinding.seek.visibility = View.VISIBLE
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Only the filter type is stored here, because intensities were already reported as they
        // changed.
        FaceManager.setBeauty(beautyFilterType)
    }
}
