package com.ixleto.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.DialogWarmingTimeBinding
import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight
import com.ixleto.live.utils.route.RouterUtils
import ui.ViewUtils

@SuppressLint("ViewConstructor")
class WarmingTimeDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val seconds: Long,
    private val buttonText: String,
    private val viewModel: BaseViewModel,
    private val highlights: List<RouterHighlight>?,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_warming_time
    }
    override fun onCreate() {
        val binding = DialogWarmingTimeBinding.bind(this.getPopupImplView())
        binding.tvTitle.text = title
        // With highlights, those substrings of content are coloured; otherwise plain text.
        if (highlights != null){
            RouterUtils.setColoredHighlights(binding.tvDetail, content, highlights)
        }else binding.tvDetail.text = content
        ViewUtils.setOnSingleClick(binding.tvConfirm,500){
            dismiss()
        }
        // The countdown runs in the view model's scope, so it outlives this dialog unless the
        // scope ends.
        viewModel.viewModelScope.startCountdown(
            initialDelay = seconds * 1000L,
            period = 1000L,
            onTick = { _, remaining ->
                binding.tvConfirm.text = "$buttonText${remaining / 1000}"
            },
            onFinish = { _, remaining ->
                if (remaining == 0L) {
                    dismiss()
                }
            }
        )
    }

}
