/*
 * Centered popup that binds its layout in onCreate and shows a vertical list backed by a lazily
 * created TodayCallAdapter; nothing here supplies list data.
 */
package com.ixleto.live.dialog

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.chatPrice.TodayCallAdapter
import com.ixleto.live.databinding.DialogMyLiveDataBinding

class MyLiveDataDialog(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: DialogMyLiveDataBinding

    private val mAdapter by lazy {
        TodayCallAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_my_live_data
    }

    override fun onCreate() {
        // popupImplView exists only from onCreate on, and the lateinit binding throws if read
        // earlier.
        mBinding = DialogMyLiveDataBinding.bind(popupImplView)
        mBinding.run {
            coinRecycler.layoutManager = LinearLayoutManager(context)
            coinRecycler.adapter = mAdapter
        }
    }
}
