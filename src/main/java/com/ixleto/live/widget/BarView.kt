/*
 * Draws a fixed-height title bar from the BarView XML attributes: a back icon on the left, up to
 * two icons on the right, a title and a centre title. The init block reads the attributes once and
 * recycles the array. It then pushes text, colours, icons and visibility into the inflated binding
 * views through the same public setters callers use later. Taps on the three icons go through
 * singleClick with 500 and forward to listeners held in fields, so listeners can be set at any
 * time after construction. With no listener, the left icon closes the host Activity.
 */
package com.ixleto.live.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetBarBinding
import ui.dpToPxInt
import ui.singleClick

class BarView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    /**
     * Inflates the layout with this view as its parent, so the bound children are added to this
     * ConstraintLayout during construction.
     */
    private val mBinding = WidgetBarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Colour read from the titleColor attribute. A value of 0 means the attribute was absent, and
     * the layout's own text colour is kept.
     */
    val titleColor: Int

    /**
     * Null only until init runs, because init and the setters always assign it. Within this class
     * only init reads it back.
     */
    private var leftVisible: Boolean? = null

    private var rightVisible: Boolean? = null

    private var right2Visible: Boolean? = null

    private var leftClickListener: OnClickListener? = null
    private var rightClickListener: OnClickListener? = null
    private var right2ClickListener: OnClickListener? = null

    init {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.BarView)
        val title = typeArray.getString(R.styleable.BarView_title)
        titleColor = typeArray.getColor(R.styleable.BarView_titleColor, 0)
        val centerTitle = typeArray.getString(R.styleable.BarView_centerTitle)
        val centerTitleColor = typeArray.getColor(R.styleable.BarView_centerTitleColor, 0)
        val leftSrc = typeArray.getResourceId(R.styleable.BarView_leftSrc, 0)

        leftVisible = typeArray.getBoolean(R.styleable.BarView_leftVisible, true)
        val rightSrc = typeArray.getResourceId(R.styleable.BarView_rightSrc, 0)
        // Defaults to whether rightSrc was given. With no rightSrc and no rightVisible attribute
        // the icon stays hidden, while leftVisible defaults to true.
        rightVisible = typeArray.getBoolean(R.styleable.BarView_rightVisible, rightSrc != 0)

        val rightSrc2 = typeArray.getResourceId(R.styleable.BarView_right2Src, 0)
        right2Visible = typeArray.getBoolean(R.styleable.BarView_right2Visible, rightSrc2 != 0)

        // Every value was copied into a local before this recycle, so the array is not touched
        // afterwards.
        typeArray.recycle()
        title?.apply { setTitle(this) }

        if (titleColor != 0) {
            mBinding.tvTitle.setTextColor(titleColor)
        }

        centerTitle?.apply { setCenterTitle(this) }

        if (centerTitleColor != 0) {
            mBinding.tvCenter.setTextColor(centerTitleColor)
        }

        setLeftVisible(leftVisible == true)
        setRightVisible(rightVisible == true)
        setRight2Visible(right2Visible == true)

        if (leftSrc != 0) {
            mBinding.ivBack.setImageResource(leftSrc)
        }

        if (rightSrc != 0) {
            mBinding.ivRight.setImageResource(rightSrc)
        }

        if (rightSrc2 != 0) {
            mBinding.ivRight2.setImageResource(rightSrc2)
        }

        // The listener is looked up at click time, so setting it after inflation still takes
        // effect. With no listener and an Activity context, a tap finishes that Activity; with any
        // other context it does nothing.
        mBinding.ivBack.singleClick(500) {
            val listener = leftClickListener
            if (listener != null) {
                listener.onClick(it)
            } else {
                if (context is Activity) {
                    context.finish()
                }
            }
        }

        mBinding.ivRight.singleClick(500) {
            val listener = rightClickListener
            listener?.onClick(it)
        }

        mBinding.ivRight2.singleClick(500) {
            val listener = right2ClickListener
            listener?.onClick(it)
        }
    }

    fun setLeftVisible(visible: Boolean) {
        leftVisible = visible
        mBinding.ivBack.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightVisible(visible: Boolean) {
        rightVisible = visible
        mBinding.ivRight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRight2Visible(visible: Boolean) {
        right2Visible = visible
        mBinding.ivRight2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Resolves the resource through StringUtils and delegates to the String overload, which
     * already makes the view visible.
     */
    fun setCenterTitle(@StringRes title: Int) {
        val text = StringUtils.getString(title)
        setCenterTitle(text)
        mBinding.tvCenter.visibility = VISIBLE
    }

    fun setTitle(@StringRes title: Int) {
        val text = StringUtils.getString(title)
        setTitle(text)
        mBinding.tvTitle.visibility = VISIBLE
    }

    fun setTitleColor(color: Int) {
        mBinding.tvTitle.setTextColor(color)
    }

    fun setCenterTitle(title: String) {
        mBinding.tvCenter.text = title
        mBinding.tvCenter.visibility = VISIBLE
    }

    fun setTitle(title: String) {
        mBinding.tvTitle.text = title
        mBinding.tvTitle.visibility = VISIBLE
    }

    fun setLeftResource(@DrawableRes resourId: Int) {
        mBinding.ivBack.setImageResource(resourId)
    }

    fun setOnLeftClientListener(l: OnClickListener) {
        leftClickListener = l
    }

    fun setOnRightClientListener(l: OnClickListener) {
        rightClickListener = l
    }

    fun setOnRight2ClientListener(l: OnClickListener) {
        right2ClickListener = l
    }

    /**
     * Unlike setLeftResource, this also makes the right icon visible, overriding a hidden default
     * from init.
     */
    fun setRightResource(@DrawableRes resourId: Int) {
        mBinding.ivRight.setImageResource(resourId)
        mBinding.ivRight.visibility = VISIBLE
    }

    /**
     * Ignores the parent's height constraint and always measures at exactly dpToPxInt(48). The
     * width spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                dpToPxInt(48), MeasureSpec.EXACTLY
            )
        )
    }
}
