/*
 * Function object that supplies a nickname label for a user labels row. It reuses the TextView
 * passed in, or creates a one-line, ellipsized FlexboxLayout child when that is null. The caller's
 * block only changes the layout params of a newly created view. The current user's label gets a
 * fixed color and the "you" string. Other users get their nickname color, or a default color when
 * it cannot be parsed.
 */
package com.ixleto.live.utils

import account.UserSession
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.FlexboxLayout
import com.ixleto.live.R.color
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.translation.R.string
import com.ixleto.live.widget.UserLabelsView
import ui.ViewUtils

class PublicScreenLabelFactory(
    private val labelsView: UserLabelsView,
    private val block: (FlexboxLayout.LayoutParams.() -> Unit)?,
    private val user: UserBasicVo?,
    private val hideText: Boolean,
) : (TextView?) -> TextView {
    override fun invoke(textView: TextView?): TextView {
        val textView1 = textView ?: TextView(labelsView.context).apply {
            layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                block?.invoke(this)
            }
            textSize = 14f
            maxWidth = ViewUtils.dpToPx(108)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }

        // A null user gives a null id here, which counts as myself only when the session id is
        // null too.
        val isMyself = user?.userId == UserSession.getUser().userId
        textView1.setTextColor(
            if (isMyself) {
                ColorUtils.getColor(color.d2ff4b)
            } else {
                LevelUtils.parseHexColor(user?.nicknameColor)
                    ?: ColorUtils.getColor(color.color_fff1b1)
            }
        )
        val text = if (isMyself) {
            StringUtils.getString(string.you)
        } else {
            // For a null user, toString returns the literal text "null".
            user?.nickname.toString()
        }
        // With hideText set, the color is still applied but any existing text stays as it was.
        if (!hideText) {
            textView1.text = text
        }
        return textView1
    }
}
