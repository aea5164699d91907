/*
 * Each click helper here hands its interval to ViewUtils.setOnSingleClick unchanged, so the
 * helpers differ only in name and parameter name. The size helpers return ViewUtils' value as is,
 * except spToPx, which widens it to Float. Some receiver and top-level forms with the same name
 * carry a JvmName so that they keep separate names on the JVM.
 */
package ui

import android.view.View
import androidx.core.widget.NestedScrollView

/*
 * Kotlin forms of the ui.ViewUtils helpers. The click extensions drop taps that come within the
 * interval of the previous one (ViewUtils.setOnSingleClick); the size helpers convert through
 * ViewUtils.
 */

fun View.setOnSingleClick(break_time: Int = 500, block: (View) -> Unit) {
    // The default of 500 is written out again in every helper below, so changing it means changing
    // each copy; clickDelay has no parameter and always passes 500.
    ViewUtils.setOnSingleClick(this, break_time, block)
}

/** The same with the view as first argument, as some screens call it. */
@JvmName("setOnSingleClickOf")
fun setOnSingleClick(view: View, delay: Int = 500, block: (View) -> Unit) {
    // Without the JvmName above, this function and the View.setOnSingleClick extension would both
    // compile to the static setOnSingleClick(View, int, Function1) and clash.
    ViewUtils.setOnSingleClick(view, delay, block)
}

fun View.onSingleClick(interval: Int = 500, block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, interval, block)
}

fun View.singleClick(interval: Int = 500, block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, interval, block)
}

fun View.single(interval: Int = 500, block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, interval, block)
}

fun View.click(interval: Int = 500, block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, interval, block)
}

fun View.setOnSingleClickListener(interval: Int = 500, block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, interval, block)
}

fun View.throttleClick(interval: Int = 500, block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, interval, block)
}

fun View.clickWithTrigger(interval: Int = 500, block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, interval, block)
}

fun View.clickThrottle(interval: Int = 500, block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, interval, block)
}

fun View.clickDelay(block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, 500, block)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

// Reports the new vertical scroll offset.
fun NestedScrollView.setOnScrollListener(block: (Int) -> Unit) {
    ViewUtils.setOnScrollListener(this, block)
}

fun dpToPx(dp: Int): Int = ViewUtils.dpToPx(dp)

/**
 * The top-level dpToPx(Int) above also compiles to a static dpToPx(int), so this extension needs
 * its own JVM name.
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = ViewUtils.dpToPx(this)

/**
 * This property compiles to a getter named getDpToPx(int), so it needs no JvmName even though it
 * shares its Kotlin name with the functions above.
 */
val Int.dpToPx: Int
    get() = ViewUtils.dpToPx(this)

val Int.dp: Int
    get() = ViewUtils.dpToPx(this)

fun dpToPxInt(dp: Int): Int = ViewUtils.dpToPxInt(dp)

/**
 * The same clash as intDpToPx, this time with the top-level dpToPxInt(Int).
 */
@JvmName("intDpToPxInt")
fun Int.dpToPxInt(): Int = ViewUtils.dpToPxInt(this)

/**
 * This Float form keeps the fraction that the Int forms do not return, for example for sizes below
 * one pixel.
 */
fun dpToPxFloat(dp: Float): Float = ViewUtils.dpToPxFloat(dp)

// As a Float, for dimension defaults such as TypedArray.getDimension.
fun spToPx(sp: Int): Float = ViewUtils.spToPx(sp).toFloat()

fun View.onClick(interval: Int = 500, block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, interval, block)
}

fun View.setOnSingleClickView(interval: Int = 500, block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, interval, block)
}

@JvmName("intDp")
fun Int.dp(): Int = ViewUtils.dpToPx(this)

fun View.onSingleClickListener(interval: Int = 500, block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, interval, block)
}

fun View.clickNoRepeat(interval: Int = 500, block: (View) -> Unit) {
    ViewUtils.setOnSingleClick(this, interval, block)
}
