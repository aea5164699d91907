package toast

/*
 * Kotlin forms of the ToastUtils calls: a text or a string resource id shown as a toast.
 */

fun showToast(text: CharSequence?) {
    ToastUtils.show(text)
}

fun showToast(resId: Int) {
    ToastUtils.show(resId)
}

@JvmName("showTextToast")
fun CharSequence?.showToast() {
    ToastUtils.show(this)
}

@JvmName("showResToast")
fun Int.showToast() {
    ToastUtils.show(this)
}

fun CharSequence?.toast() {
    ToastUtils.show(this)
}
