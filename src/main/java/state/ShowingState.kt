package state

/**
 * Whether a dialog, a web view or a notice is showing now (set by the screens that show them);
 * the notice task waits while any is.
 */
object ShowingState {
    @JvmField
    var isDialogShowing: Boolean = false

    @JvmField
    var isWebViewShowing: Boolean = false

    @JvmField
    var isNoticeShowing: Boolean = false
}
