/*
 * Bottom sheet that lets the user pick a source type to filter a backpack detail list. The
 * constructor's tabIndex chooses one of three fixed lists in the companion object, and onCreate
 * binds that list to a vertical RecyclerView. A row tap hands the chosen type code to
 * onTypeSelected and closes the sheet, so the callback is the only way the choice leaves the
 * popup.
 */
package com.ixleto.live.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.backpack.BackpackDetailTypeAdapter
import com.ixleto.live.databinding.PopupBackpackDetailBinding
import com.ixleto.live.resp.bean.BackpackDetailTypeBean
import com.ixleto.live.translation.R.string

class BackpackDetailPopup(context: Context, private val tabIndex: Int,private val onTypeSelected: (Int?) -> Unit) : BottomPopupView(context) {

    /**
     * Created on first access in onCreate and kept for the popup's life; the click handler reads
     * rows back from it by position.
     */
    private val mAdapter by lazy { BackpackDetailTypeAdapter() }

    /**
     * The three lists share type codes 0 to 5 and differ only in which codes they offer. Each
     * label is read through StringUtils once, when the companion object is first initialised, so
     * it keeps the language active at that moment.
     */
    companion object{
        val mDressList: List<BackpackDetailTypeBean> = listOf(
            BackpackDetailTypeBean(StringUtils.getString(string.all),0),
            BackpackDetailTypeBean(StringUtils.getString(string.store),1),
            BackpackDetailTypeBean(StringUtils.getString(string.me_send),2),
            BackpackDetailTypeBean(StringUtils.getString(string.activity_string),3),
            BackpackDetailTypeBean(StringUtils.getString(string.task),4),
            BackpackDetailTypeBean(StringUtils.getString(string.platform_functions),5),
        )

        val mPropList: List<BackpackDetailTypeBean> = listOf(
            BackpackDetailTypeBean(StringUtils.getString(string.all),0),
            BackpackDetailTypeBean(StringUtils.getString(string.me_send),2),
            BackpackDetailTypeBean(StringUtils.getString(string.activity_string),3),
            BackpackDetailTypeBean(StringUtils.getString(string.task),4),
            BackpackDetailTypeBean(StringUtils.getString(string.platform_functions),5),
        )

        val mGiftsList: List<BackpackDetailTypeBean> = listOf(
            BackpackDetailTypeBean(StringUtils.getString(string.all),0),
            BackpackDetailTypeBean(StringUtils.getString(string.activity_string),3),
            BackpackDetailTypeBean(StringUtils.getString(string.task),4),
            BackpackDetailTypeBean(StringUtils.getString(string.platform_functions),5),
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_backpack_detail
    }

    override fun onCreate() {
        val binding = PopupBackpackDetailBinding.bind(popupImplView)
        binding.gameDetailRecycler.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        // Tab 1 shows mPropList and tab 2 shows mGiftsList; any other value, including 0 or a
        // negative, falls back to mDressList.
        val list = when (tabIndex) {
            1 -> mPropList
            2 -> mGiftsList
            else -> mDressList
        }
        mAdapter.setList(list)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            // the first entry stands for "all" and selects no type
            if (position == 0) {
                onTypeSelected.invoke(null)
            } else {
                // The code comes from the row, not the position: in mPropList, position 1 yields
                // type 2 because type 1 is absent.
                val type = mAdapter.getItem(position).type
                onTypeSelected.invoke(type)
            }
            // Runs after either branch, so one opening produces at most one callback.
            dismiss()
        }
    }
}
