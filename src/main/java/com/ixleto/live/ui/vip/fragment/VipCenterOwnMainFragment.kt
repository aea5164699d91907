/*
 * Shows only the VIP levels the user owns. setData keeps the levels with bizType above 0 and
 * builds one VipCenterOwnFragment per level. It then swaps those pages into the pager and tabs; if
 * the user owns none, it hides the pager and title and shows the buy prompt. selectedPosition
 * holds a VIP level number, not a page index. The "level" argument, setPosition and page swipes
 * all write it, and setData reads it to choose the page to open. If setData is called before the
 * view is initialized, the call is added to onCreatedActions and nothing else happens. An EventBus
 * subscription is registered in initView and removed in onDestroy.
 */
package com.ixleto.live.ui.vip.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.FragmentVipCenterOwnMainBinding
import com.ixleto.live.resp.back_resp.UserVipCenterResp
import com.ixleto.live.translation.R
import com.ixleto.live.ui.party.music.ClickDispatcher
import app.tabs.StaticTabTitle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixleto.live.resp.event.EventMessage
import org.greenrobot.eventbus.ThreadMode

/**
 * VIP 中心主 Fragment
 */
class VipCenterOwnMainFragment :
    BaseVbFragment<BaseViewModel,FragmentVipCenterOwnMainBinding>() {
    /**
     * Bundle.getInt gives 0 for a missing key, so -1 appears only when there are no arguments at
     * all.
     */
    private val mLevel: Int by lazy { arguments?.getInt("level") ?: -1 }
    
    private val mRoomId: String? by lazy {
        arguments?.getString("roomId")
    }
    var onVipChanged: (() -> Unit)? = null
    var onPositionChanged:((position: Int)->Unit)?=null
    /**
     * Holds a level number, or -1 for none, even though its name says position; setData compares
     * it with each page's level.
     */
    private var selectedPosition = -1
    private var adapter: ViewPagerAdapter? = null
    /**
     * Kept as VipCenterOwnFragment so that mLevel and mData can be read; the adapter gets a copy
     * typed as ArrayList<Fragment>.
     */
    private val fragments = ArrayList<VipCenterOwnFragment>()
    private val tabTitles = ArrayList<StaticTabTitle>()

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun initView(view: Bundle?) {
        // 注册EventBus
        EventBus.getDefault().register(this)
        
        // 初始化ImmersionBar
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)

        immersionBar.titleBar(mBinding.titleRl)
        immersionBar.statusBarDarkFont(false)
        immersionBar.transparentNavigationBar()
        immersionBar.init()
        
        // Sets the level that the first setData will try to open.
        selectedPosition = mLevel
        initTabLayout()

        // 设置点击事件
        mBinding.goBuyVip.setOnClickListener(ClickDispatcher(this, 5))
        
        // 监听页面切换
        mBinding.viewpager2.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Stores the level of the page, not its index, so a later rebuild opens the same
                // level. With pages for levels 2 and 5, swiping to position 1 stores 5.
                selectedPosition = fragments[position].mLevel.toInt()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        // VIP 信息刷新时更新各等级页面
        when (event.code) {
            // On this code, each page that already holds data is bound again with it; a page whose
            // mData is null is skipped.
            100105 -> {
               fragments.forEach {
                   it.mData?.let { data -> it.bindVipLevel(data) }
               }
            }
        }
    }

    fun setData(mUserVipCenterResp: UserVipCenterResp){
        if(!isInitialized){
            onCreatedActions.add { setData(mUserVipCenterResp) }
            return
        }
        // Each call replaces every page and tab; nothing from an earlier answer is kept.
        fragments.clear()
        tabTitles.clear()
        // For levels 1 (bizType 0), 3 (bizType 2) and 4 (bizType 1), pages are built for levels 3
        // and 4 only.
        val levels = mUserVipCenterResp.levels.filter { it.bizType>0 }
        if(levels.isNotEmpty()){
            mBinding.goVipCl.visibility = View.GONE
            mBinding.viewpagerNs.visibility = View.VISIBLE
            mBinding.titleRl.visibility = View.VISIBLE
            // 为 bizType 大于 0 的等级创建 Fragment
            var item = -1
            levels.forEachIndexed { index, userVipLevel ->
                val tabFragment = VipCenterOwnFragment()
                    // With selectedPosition 4 and the filtered levels 3 and 4, item becomes 1.
                    if(selectedPosition.toLong() == userVipLevel.level){
                        item = index
                    }
                tabFragment.arguments = bundleOf(
                    "level" to userVipLevel.level,
                    "data" to userVipLevel,
                    "roomId" to mRoomId
                )
                tabFragment.onSuccessCallback = {
                    onVipChanged?.invoke()
                }
                fragments.add(tabFragment)
                tabTitles.add(
                    StaticTabTitle(StringUtils.getString(R.string.vip_level,userVipLevel.level))
                )
            }
            // Passes a copy, so later clears of fragments do not change the adapter's list.
            adapter?.setFragments(ArrayList<Fragment>(fragments))
            mBinding.tab.setTabs(tabTitles)
            mBinding.viewpager2.offscreenPageLimit = fragments.size
            if(item!=-1){
                mBinding.viewpager2.setCurrentItem(item, false)
                mBinding.tab.selectTab(item)
            }else{
                // If no owned level matches, the last page in answer order is opened.
                mBinding.viewpager2.setCurrentItem(fragments.size-1, false)
                mBinding.tab.selectTab(fragments.size-1)
            }
        }else{
            mBinding.goVipCl.visibility = View.VISIBLE
            mBinding.viewpagerNs.visibility = View.GONE
            mBinding.titleRl.visibility = View.GONE
        }
    }


    /** Shows the tab of the given VIP level, when that level is owned; the last tab otherwise. */
    fun setPosition(level: Int) {
        selectedPosition = level
        // With no pages yet, only the level is recorded, and the next setData opens it.
        if (fragments.isEmpty()) return
        // With pages for levels 2, 5 and 7, level 5 gives index 1 and level 3 falls back to index
        // 2.
        val index = fragments.indexOfFirst { it.mLevel == level.toLong() }.takeIf { it != -1 } ?: (fragments.size - 1)
        mBinding.viewpager2.setCurrentItem(index, false)
        mBinding.tab.selectTab(index)
    }

    /**
     * 初始化 TabLayout
     */
    private fun initTabLayout() {
        // The adapter starts with a copy of the list, which is still empty here; setData supplies
        // the pages later through setFragments.
        adapter = ViewPagerAdapter(this, ArrayList<Fragment>(fragments))
        mBinding.viewpager2.adapter = adapter

        // 绑定 Tab 和 ViewPager
        mBinding.tab.setViewPage(mBinding.viewpager2)
    }
}
