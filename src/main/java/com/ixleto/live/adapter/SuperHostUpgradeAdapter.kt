/*
 * Pager adapter for the super host upgrade screen in which each Int in the list is itself the
 * page's view type. getViewType reads the value, and getLayoutId and createViewHolder map 1 to the
 * congratulations page, 2 to the illustrate page and any other value to the go-to page. bindData
 * acts only on the congratulations page, where it starts showPag with the owning activity as
 * lifecycle owner.
 */
package com.ixleto.live.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterSuperHostCongratulationsBinding
import com.ixleto.live.databinding.AdapterSuperHostGoToBinding
import com.ixleto.live.databinding.AdapterSuperHostUpgradeIllustrateBinding
import com.ixleto.live.ui.user.super_host.SuperHostUpgradeActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SuperHostUpgradeAdapter(lifecycleOwner: SuperHostUpgradeActivity): BaseBannerAdapter<Int>() {

    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    /**
     * This must map each type to the same page as createViewHolder does, because that method binds
     * the itemView inflated from this layout with the matching binding class.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.adapter_super_host_congratulations
            2 -> R.layout.adapter_super_host_upgrade_illustrate
            else -> R.layout.adapter_super_host_go_to
        }
    }

    override fun bindData(holder: BaseViewHolder<Int>, data: Int?, position: Int, pageSize: Int) {
        if (holder is SuperHostCongratulationsViewHolder) {
            holder.binding.widgetSuperHost.showPag(lifecycleOwner)
        }
    }

    override fun createViewHolder(viewType: Int, itemView: View, parent: ViewGroup): BaseViewHolder<Int> {
        return  when (viewType) {
            1 -> {
                val binding = AdapterSuperHostCongratulationsBinding.bind(itemView)
                SuperHostCongratulationsViewHolder(binding)
            }
            2 -> {
                val binding = AdapterSuperHostUpgradeIllustrateBinding.bind(itemView)
                SuperHostUpgradeIllustrateViewHolder(binding)
            }
            else -> {
                val binding = AdapterSuperHostGoToBinding.bind(itemView)
                SuperHostGoToViewHolder(binding)
            }
        }
    }

    override fun getViewType(position: Int): Int {
        // Positions beyond the list give 3, which falls to the go-to page. A list of [1, 2, 3]
        // therefore shows congratulations, illustrate and go-to in that order.
        return mList.getOrNull(position) ?: 3
    }

    class SuperHostCongratulationsViewHolder(
        val binding: AdapterSuperHostCongratulationsBinding
    ): BaseViewHolder<Int>(binding.root)

    class SuperHostUpgradeIllustrateViewHolder(
        binding: AdapterSuperHostUpgradeIllustrateBinding
    ): BaseViewHolder<Int>(binding.root)

    class SuperHostGoToViewHolder(
        binding: AdapterSuperHostGoToBinding
    ): BaseViewHolder<Int>(binding.root)
}
