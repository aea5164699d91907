/*
 * Shows one gift's picture and name from intent extras and lists its detail records loaded through
 * the view model. initView registers the giftDetail observer and then calls getGiftDetail. When
 * the state parses as success, the fetched list goes to the adapter, and the failure branch does
 * nothing.
 */
package com.ixleto.live.ui.user_space

import android.os.Bundle
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.adapter.GiftDetailAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityGiftDetailBinding
import com.ixleto.live.ui.main.fragment.ActCenterItemClickListener
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.viewmodel.UserSpaceViewModel

class GiftDetailActivity : BaseVbActivity<UserSpaceViewModel, ActivityGiftDetailBinding>() {

    private val giftId: Long by lazy {
        // A missing extra yields id 0, which is still passed to getGiftDetail.
        intent.getLongExtra("giftId", 0)
    }
    private val giftPic: String by lazy {
        intent.getStringExtra("giftPic").toString()
    }
    private val giftName: String by lazy {
        intent.getStringExtra("giftName").toString()
    }
    private val adapter: GiftDetailAdapter by lazy {
        GiftDetailAdapter()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            // Light status bar icons are used, and titleBar pads the title view below the
            // transparent status bar.
            statusBarDarkFont(false)
            titleBar(binding.bvTitle)
            transparentStatusBar()
            init()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The picture path is expanded to a full URL before loading, and both the placeholder and
        // load failures show img_nothing.
        Glide.with(this).load(ImageUtils2.toFullUrl(giftPic))
            .placeholder(R.drawable.img_nothing)
            .error(R.drawable.img_nothing)
            .into(binding.ivAvatar)
        binding.bvTitle.setCenterTitle(giftName)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(ActCenterItemClickListener(this, 23))
        viewModel.giftDetail.observe(this) {
            parseState(
                it,
                {
                    // Each successful result replaces the adapter's whole list through setList.
                    adapter.setList(it)
                },
                {
                }
            )

        }
        viewModel.getGiftDetail(giftId)
    }
}
