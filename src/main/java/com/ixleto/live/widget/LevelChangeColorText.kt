/*
 * A text view for nicknames whose color comes from a hex string. It falls back to a color resource
 * when LevelUtils.parseHexColor returns null.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.utils.LevelUtils

class LevelChangeColorText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatTextView(context, attrs) {


    fun setNicknameColor(@ColorRes defaultColor: Int, color: String?) {
        val target = LevelUtils.parseHexColor(color) ?: ColorUtils.getColor(defaultColor)
        setTextColor(target)
    }

    fun bindNickname(
        data: UserBasicVo?,
        @ColorRes defaultColor: Int? = null,
    ) {
        // A null data object clears the text and applies the fallback resource, which is
        // color_2e2e2e unless another is given.
        setText(data?.nickname ?: "")
        setNicknameColor(
            defaultColor ?: R.color.color_2e2e2e,
            data?.nicknameColor
        )
    }
}
