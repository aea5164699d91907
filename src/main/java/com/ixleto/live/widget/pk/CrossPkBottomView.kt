/*
 * Takes the latest CrossPkPkBaseInfo through setBattleInfo, rewrites the mode-and-minutes label
 * only when mode or duration changes, and shows the settings button only to the red-side user. The
 * click handler reads that stored info again at click time. It then either passes the pk id to the
 * settings listener or shows a toast.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import account.UserSession
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.databinding.WidgetRoomPkBottomBinding
import com.ixleto.live.im.sfs.bean.live.CrossPkPkBaseInfo
import com.ixleto.live.translation.R
import toast.ToastUtils
import ui.ViewUtils
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 跨房pk 显示对战模式的底部View
 */
class CrossPkBottomView : ConstraintLayout {

    private val binding = WidgetRoomPkBottomBinding.inflate(LayoutInflater.from(context), this)
    private var pkInfo: CrossPkPkBaseInfo? = null
    private var clickSettingsListener: ((Any) -> Unit)? = null
    /**
     * Read once on first use and reused for every later check in this view.
     */
    private val myUserId by lazy { UserSession.getUserId2() }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding.apply {
            ViewUtils.setOnSingleClick(ivSetting, 500) {
                // Clicks from anyone but the red-side user do nothing, which matches the button
                // being hidden for them.
                if (pkInfo != null && pkInfo!!.redUserId == myUserId) {
                    pkInfo?.let {
                        // Settings open only while status is 0 and the current user is not in
                        // preparedUserIds. A null list counts as not prepared, and any other case
                        // shows the toast.
                        if (it.status == 0 && (it.preparedUserIds == null
                                    || !it.preparedUserIds!!.contains(myUserId))
                        ) {
                            clickSettingsListener?.invoke(it.pkId)
                        } else {
                            ToastUtils.show(R.string.settings_can_unprepared_state)
                        }
                    }
                }
            }
        }
    }

    fun setBattleInfo(info: CrossPkPkBaseInfo?) {
        if (info != null) {
            // The label is rebuilt only when nothing was stored yet or the mode or battleDuration
            // differs. For example, an update that changes only status keeps the current text.
            if (pkInfo == null
                || pkInfo!!.mode != info.mode
                || pkInfo!!.battleDuration != info.battleDuration
            ) {
                var modeName = ""
                // Modes other than 1 and 2 leave modeName empty, and the label is still formatted
                // with it.
                when (info.mode) {
                    1 -> {
                        modeName = StringUtils.getString(R.string.fast_pk)
                    }

                    2 -> {
                        modeName = StringUtils.getString(R.string.games_wins_3_2)
                    }
                }
                binding.tvName.text =
                    StringUtils.getString(R.string.minutes_round, modeName, info.battleDuration)
            }
            // Button visibility is refreshed on every non-null call, even when the label is kept.
            binding.ivSetting.visibility = if (info.redUserId == myUserId) VISIBLE else GONE
        } else {
            binding.tvName.text = ""
            binding.ivSetting.visibility = GONE
        }
        // Stored even when null. Clicks then do nothing, and the next non-null info rebuilds the
        // label.
        pkInfo = info
    }

    fun setClickSettingsModeListener(listener: (Any) -> Unit) {
        clickSettingsListener = listener
    }
}
