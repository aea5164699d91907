package com.ixleto.live.popup.base

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.ViewUtils2
import ui.dpToPxInt

/**
 * Base class for live-module bottom popups.
 * Creates the ViewBinding of the popup content and applies the card style and content height.
 */
abstract class BaseLiveBottomPopupView<VB : ViewBinding>(
    context: Context,
    private val viewBindingFactory: (View) -> VB
) : BottomPopupView(context) {

    lateinit var mBinding: VB

    override fun onCreate() {
        // Binding must be created first, since subclasses build contentView and cardView from
        // mBinding.
        mBinding = viewBindingFactory(getPopupImplView())

        cardView?.let {
            ViewUtils2.applyCardStyle(it, backgroundColor, 12.dpToPxInt(), 12.dpToPxInt())
        }

        contentView.updateLayoutParams {
            height = ViewUtils.getNavigationBarHeight(context)
        }
    }

    /**
     * A color resource id, not a resolved color value; override to change the card background.
     */
    open val backgroundColor: Int
        get() = R.color.color_fa1d1928

    /**
     * Null means no card style is applied.
     */
    open val cardView: CardView?
        get() = null

    /**
     * The bottom spacer: its height is always replaced with the navigation-bar height on create.
     */
    abstract val contentView: View
}
