/*
 * Draws text with an outline by pairing this view with a second TextView built from the same XML
 * attributes, whose paint uses STROKE style. The outline view is never added to the hierarchy.
 * This view forwards its text, measure specs, bounds and layout params to it, then draws it onto
 * its own canvas just before drawing the normal fill, so the fill sits on top of the stroke.
 */
package com.ixleto.live.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ixleto.live.R

class StrokeTextView:AppCompatTextView{
    private val outlineTextView: Lazy<TextView>

    private fun getOutlineTextView(): TextView {
        return outlineTextView.value
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        outlineTextView = lazy {
            TextView(context, attrs)
        }

        // stroke_color defaults to 0, which is fully transparent, so without that attribute the
        // outline is invisible.
        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.StrokeTextView)
        val strokeColor = typedArray.getColor(R.styleable.StrokeTextView_stroke_color,0)
        val strokeWidth = typedArray.getDimension(R.styleable.StrokeTextView_stroke_width,0f)
        typedArray.recycle()

        setStrokeColor(strokeColor)
        setStrokeWidth(strokeWidth)
        getOutlineTextView().gravity = gravity
    }

    fun setStrokeColor(color:Int){
        getOutlineTextView().setTextColor(color)
    }

    fun setStrokeWidth(width:Float){
        getOutlineTextView().paint.strokeWidth = width
        getOutlineTextView().paint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        getOutlineTextView().draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        getOutlineTextView().layout(left,top,right,bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Copies text changes into the outline during measure and redraws, then measures it with
        // the same specs so its lines wrap like this view's.
        if(getOutlineTextView().text == null || getOutlineTextView().text != this.text){
            getOutlineTextView().text = this.text
            postInvalidate()
        }

        getOutlineTextView().measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        getOutlineTextView().layoutParams = params
    }
}
