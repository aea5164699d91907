/*
 * Shows the gifts a user has received in a list. The user id comes from the launching intent, and
 * the request for it is sent once the list observer is registered. A successful result fills the
 * adapter, and an empty result also puts an empty-state placeholder in place. A failed request
 * shows its error message in the adapter's empty-view slot instead of rows.
 */
package com.ixleto.live.ui.user_space

import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.adapter.GiftReceivedAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityGiftListBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.main.fragment.ActCenterItemClickListener
import com.ixleto.live.viewmodel.UserSpaceViewModel
import com.ixleto.live.widget.refresh.EmptyView
import com.ixleto.live.widget.refresh.ErrorView
import extras.getExtraOrDefault

class GiftReceivedActivity : BaseVbActivity<UserSpaceViewModel, ActivityGiftListBinding>() {

    /**
     * The id falls back to 0L when the intent has no "userId" extra, and it is first read when
     * initView sends the request.
     */
    private val userId by lazy { intent.getExtraOrDefault("userId", 0L) }

    private val emptyView by lazy { EmptyView(this, null) }

    private val errorView by lazy { ErrorView(this, null) }

    private val mAdapter by lazy { GiftReceivedAdapter() }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.titleBar(mBinding.bvTitle)
        immersionBar.transparentStatusBar()
        immersionBar.init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.itemAnimator = null
        // The placeholder is set up once here, but it is only attached to the adapter when a load
        // comes back empty.
        emptyView.update(
            R.drawable.ic_gift_empty,
            StringUtils.getString(string.no_receive_gift),
            ColorUtils.getColor(R.color.color_ffffff_50)
        )
        mAdapter.setOnItemClickListener(ActCenterItemClickListener(this, 24))
        viewModel.giftReceivedList.observe(this) { resultState ->
            parseState(resultState, {
                // The empty view is attached before setList, so an empty list shows the icon and
                // text instead of a blank screen.
                if (it.isEmpty()) {
                    mAdapter.setEmptyView(emptyView)
                }
                mAdapter.setList(it)
            }, {
                // The error view reuses the empty-view slot, so the error message takes the place
                // of the list rows.
                errorView.setText(it.errorMsg)
                errorView.setTextColor(ColorUtils.getColor(R.color.color_ffffff_50))
                mAdapter.setEmptyView(errorView)
            })
        }
        viewModel.getGiftReceived(userId)
    }
}
