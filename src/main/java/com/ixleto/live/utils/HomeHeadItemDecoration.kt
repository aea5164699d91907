package com.ixleto.live.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hjq.language.MultiLanguages
import ui.ViewUtils

class HomeHeadItemDecoration: RecyclerView.ItemDecoration() {



    /**
     * Shared by every item this decoration sees; nothing turns it off, so every item gets the offset.
     */
    private var offsetEnabled = true

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (offsetEnabled) {
            // Arabic, bare or with a region suffix, is laid out right to left.
            val lang = MultiLanguages.getAppLanguage().language.let { lang ->
                lang == "ar" || lang.startsWith("ar_")
            }

            // The 4 dp overlap goes on the leading edge, so it flips for right-to-left layouts.
            if (lang) {
                outRect.left = -ViewUtils.dpToPxInt(4)
            } else {
                outRect.right = -ViewUtils.dpToPxInt(4)
            }

        }
    }
}
