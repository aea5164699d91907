/*
 * Shows a bean amount next to an icon chosen by type.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.LayoutContributionViewBinding

class ContributionView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: LayoutContributionViewBinding = LayoutContributionViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Type 9 selects expert_room_contribution_jb, and any other value, null included, selects
     * contribution_jb. A null beans value clears the text.
     */
    fun setBeansInfo(type: Int?, beans: String?) {
        binding.beansTv.text = beans

        if (type == 9) {
            binding.ivIcon.setImageResource(R.drawable.expert_room_contribution_jb)
        } else {
            binding.ivIcon.setImageResource(R.drawable.contribution_jb)
        }
    }

}
