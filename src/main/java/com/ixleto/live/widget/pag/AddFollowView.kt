/*
 * A PAG image view that attaches a LuckyBagAnimListener built from itself and 14 at construction,
 * and plays whatever path string setPathType is given.
 */
package com.ixleto.live.widget.pag

import android.content.Context
import android.util.AttributeSet
import com.ixleto.live.dialog.luckybag.LuckyBagAnimListener
import org.libpag.PAGImageView

class AddFollowView : PAGImageView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addListener(LuckyBagAnimListener(this, 14))
    }

    fun setPathType(pathType: String) {
        setPath(pathType)
    }

    companion object
}
