/*
 * Hosts a single ShoppingMallFragment in the frame_layout container and acts as its
 * ShoppingCallback. initView forces the lazy lookup, which reuses a ShoppingMallFragment already
 * in the container, such as one the FragmentManager restored. It adds a new one only when none is
 * there, then registers this activity as its callback. The decoration callback opens the backpack
 * route with the given id as decorationType.
 */
package com.ixleto.live.ui.backpack

import android.os.Bundle
import ui.callback.ShoppingCallback
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityShoppingmallBinding
import com.ixleto.live.ui.backpack.fragment.ShoppingMallFragment
import com.ixleto.live.utils.route.Router2

class ShoppingMallActivity : BaseVbActivity<BaseViewModel, ActivityShoppingmallBinding>(),
    ShoppingCallback {
    private val mFragment by lazy {
        val fragmentManager = supportFragmentManager
        val frameLayout = R.id.frame_layout
        var fragment = fragmentManager.findFragmentById(frameLayout)
        // a fragment of another type in the container is removed and replaced
        if (fragment != null && fragment !is ShoppingMallFragment) {
            ErrorHandler2.removeFragment(fragmentManager, fragment)
            fragment = null
        }
        if (fragment == null) {
            fragment = ShoppingMallFragment()
            fragmentManager.beginTransaction().add(frameLayout, fragment).commit()
        }
        // The cast cannot fail, because the found fragment either passed the type check or was
        // just created here.
        return@lazy fragment as ShoppingMallFragment
    }

    override fun TitleBarConfig.buildImmersionBar() {
        // The title bar view is passed to the immersion setup, and the status bar is made
        // transparent over it.
        titleView = mBinding.barView
        attachImmersionBar {
            transparentStatusBar()
            this
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mFragment.mShoppingCallback = this
    }

    override fun refreshList(id: Long) {
    }

    override fun goMyDecoration(id: Long) {
        Router2.builder("/backpack/BackpackActivity").putLong("decorationType", id).context(this).navigate()
    }
}
