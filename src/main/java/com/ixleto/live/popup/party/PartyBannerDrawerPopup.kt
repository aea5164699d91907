/*
 * Fills a drawer popup with a vertical list of banner items and forwards the tapped item to
 * onItemSelected. onCreate binds the layout, pushes the list below the status bar, copies
 * darkTheme into popupInfo and wires the click. setItems replaces the adapter's contents.
 */
package com.ixleto.live.popup.party

import com.blankj.utilcode.util.BarUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.DrawerPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.party.PartyBannerDrawerAdapter
import com.ixleto.live.databinding.PopupPartyBannerDrawerBinding
import com.ixleto.live.resp.bean.PartyBannerDrawerItem

/**
 * 展示 Banner 列表的抽屉弹窗，点击条目时回调所选 Banner；darkTheme 决定面板是否使用暗色主题。
 */
class PartyBannerDrawerPopup(
    activity: FragmentActivity,
    private val darkTheme: Boolean,
    private val onItemSelected: (PartyBannerDrawerItem) -> Unit
) : DrawerPopupView(activity) {

    private val mAdapter: PartyBannerDrawerAdapter by lazy { PartyBannerDrawerAdapter() }
    private lateinit var mBinding: PopupPartyBannerDrawerBinding

    override fun getImplLayoutId(): Int = R.layout.popup_party_banner_drawer

    override fun onCreate() {
        mBinding = PopupPartyBannerDrawerBinding.bind(popupImplView)
        // 顶部内边距加上状态栏高度
        mBinding.rvBannerList.setPadding(
            mBinding.rvBannerList.paddingLeft,
            mBinding.rvBannerList.paddingTop + BarUtils.getStatusBarHeight(),
            mBinding.rvBannerList.paddingRight,
            mBinding.rvBannerList.paddingBottom
        )
        popupInfo.isDarkTheme = darkTheme
        mBinding.rvBannerList.layoutManager = LinearLayoutManager(context)
        mBinding.rvBannerList.adapter = mAdapter
        // getOrNull drops clicks whose position is no longer in the adapter's data, so
        // onItemSelected fires only for an existing row.
        mAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            mAdapter.data.getOrNull(position)?.let { onItemSelected(it as PartyBannerDrawerItem) }
        })
    }

    /**
     * Works only on the lazily created adapter, not on the binding, so it does not depend on
     * onCreate having run.
     */
    fun setItems(items: List<PartyBannerDrawerItem>) {
        mAdapter.setList(items)
    }
}
