/*
 * Flips the image horizontally through scaleX when the app language, read once at construction, is
 * Arabic. Otherwise scale stays 1.
 */
package com.ixleto.live.widget.base_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.hjq.language.MultiLanguages

class AdaptiveImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    
    init {
        val language = MultiLanguages.getAppLanguage().language
        // This matches "ar" exactly or any tag beginning "ar_". For example, "arb" does not match.
        val isRtl = language == "ar" || language.startsWith("ar_")

        if (isRtl) {
            scaleX = -1f
        } else {
            scaleX = 1f
        }
    }
}
