package com.ixleto.live.ui.message.fragment.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.lxj.xpopup.widget.SmartDragLayout

/**
 * Bottom sheet dialog: the subclass content sits in a SmartDragLayout at the bottom of the window,
 * can be dragged down to close (when isDraggable), and is hidden rather than destroyed on close.
 */
abstract class BottomDialogFragment : ReusableDialogFragment() {

    var dragLayout: SmartDragLayout? = null
        private set

    /** The content view; a subclass may build its own view in onCreateView instead. */
    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    /** Space kept free above the content, in px. */
    open fun getHeightOffset(): Int = 0

    open fun getWindowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getAnimationStyle(): Int = 0

    open fun isDraggable(): Boolean = true

    open fun setupStyle() = setStyle(STYLE_NO_FRAME, theme)

    open fun setupImmersionBar() = Unit

    /** Called each time the drag layout opens. */
    open fun openDragLayout() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = SmartDragLayout(inflater.context)
        val content = createContentView(inflater, layout) ?: return null
        layout.addView(
            content,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            ).apply { topMargin = getHeightOffset() }
        )
        layout.enableDrag(isDraggable())
        layout.setOnCloseListener(BottomDialogCloseListener(this))
        dragLayout = layout
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupImmersionBar()
        openLayout()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getWindowHeight())
            window.setGravity(Gravity.BOTTOM)
            getAnimationStyle().takeIf { it != 0 }?.let(window::setWindowAnimations)
        }
    }

    /** A hidden sheet shown again opens its drag layout again. */
    override fun onPrepareShow() = openLayout()

    private fun openLayout() {
        dragLayout?.let {
            it.open()
            openDragLayout()
        }
    }

    /** The drag layout was dragged or slid closed: the dialog is hidden at once. */
    fun onDragClose() {
        hideDialog(false)
    }

    /**
     * Closes the sheet; with [animation] the drag layout slides down first and its close ends the
     * dialog.
     */
    fun dismissDialog(animation: Boolean) {
        val layout = dragLayout
        if (animation && layout != null) layout.close() else hideDialog(false)
    }
}
