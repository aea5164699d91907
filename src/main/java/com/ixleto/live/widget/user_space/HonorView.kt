/*
 * Shows a user's medals in a five-column grid and opens a banner dialog for a tapped medal. The
 * constructor inflates the layout, attaches the lazily created manager and adapter to the list,
 * and hides the view. showHonors makes the view visible and replaces the adapter data.
 */
package com.ixleto.live.widget.user_space

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.HonorViewAdapter
import com.ixleto.live.databinding.WidgetHonorViewBinding
import com.ixleto.live.dialog.HonorBannerDialog
import com.ixleto.live.resp.back_resp.UserMedalVo

import com.lxj.xpopup.core.PopupInfo

class HonorView : FrameLayout {
    private val mLayoutManager by lazy {
        GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
    }

    private val mAdapter by lazy { HonorViewAdapter() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val binding = WidgetHonorViewBinding.inflate(LayoutInflater.from(context), this)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = mAdapter
        recyclerView.itemAnimator = null
        // The dialog receives the adapter's whole list along with the tapped position, so it can
        // open on that medal.
        mAdapter.setOnItemClickListener { _, _, position ->
            val popupInfo = PopupInfo()
            popupInfo.shadowBgColor = ColorUtils.getColor(R.color.color_000_85)
            popupInfo.isDestroyOnDismiss = true
            val popupView: BasePopupView = HonorBannerDialog(context, mAdapter.data, position, true)
            popupView.popupInfo = popupInfo
            popupView.show()
        }
        // The view tree's lifecycle owner can only be found once the view is attached. The adapter
        // gets it then and rebinds any items that were bound without it.
        this@HonorView.doOnAttach {
            mAdapter.lifecycleOwner = it.findViewTreeLifecycleOwner()
            mAdapter.notifyDataSetChanged()
        }
        visibility = GONE
    }

    fun showHonors(list: List<UserMedalVo>?) {
        visibility = VISIBLE
        // A null list still makes the view visible, showing an empty grid rather than staying
        // hidden.
        mAdapter.setList(list ?: emptyList())
    }
}
