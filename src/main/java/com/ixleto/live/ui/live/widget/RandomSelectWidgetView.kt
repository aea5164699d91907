/*
 * Banner for picking a random user. showWithAnimation sets the height to 50dp, hides the avatar,
 * nickname and @ button, shows the "selecting" text and slides the banner in. showSelectedUser
 * later reveals those three views with the chosen user's data.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.databinding.WidgetRandomSelectBinding
import com.ixleto.live.translation.R
import ui.dpToPxInt

class RandomSelectWidgetView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    val mBinding: WidgetRandomSelectBinding = WidgetRandomSelectBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * 显示选中用户的头像和名字
     */
    fun showSelectedUser(avatar: String?, nickname: String) {
        mBinding.apply {
            // Shows again the views that showWithAnimation hid.
            ivAvatar.visibility = View.VISIBLE
            tvNickname.visibility = View.VISIBLE
            btnAt.visibility = View.VISIBLE

            tvSelected.text = StringUtils.getString(R.string.random_selected)
            ivAvatar.loadAvatar(null, avatar)
            tvNickname.text = nickname
        }
    }

    /**
     * 显示随机选择中的状态并带滑入动画
     */
    fun showWithAnimation() {
        val params = layoutParams
        // Needs existing layoutParams, so the view must already have them, for example from its
        // parent layout.
        params.height = dpToPxInt(50)
        layoutParams = params

        mBinding.apply {
            ivAvatar.visibility = View.GONE
            tvNickname.visibility = View.GONE
            btnAt.visibility = View.GONE
            tvSelected.text = StringUtils.getString(R.string.random_select_in)
        }
        visibility = View.VISIBLE
        //阿拉伯语动效方向从右飞入
        val language = MultiLanguages.getAppLanguage().language
        // Arabic is the only language treated as right-to-left, so it slides in from the right.
        val isRtl = language == "ar" || language.startsWith("ar_")

        // The start offset is the view's own width. Before the first layout the width is 0, so the
        // banner appears without sliding.
        translationX = if (isRtl) {
            width.toFloat()
        } else {
            -width.toFloat()
        }

        // 执行动画
        animate()
            .translationX(0f)
            .setDuration(500)
            .start()
    }
}
