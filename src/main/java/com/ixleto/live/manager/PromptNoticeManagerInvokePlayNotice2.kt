/*
 * Adapts PromptNoticeManager.playNextNotice into a no-argument function object for use as a
 * callback.
 */
package com.ixleto.live.manager

internal object PromptNoticeManagerInvokePlayNotice1 :
    (() -> Unit) {
    override fun invoke() {
        PromptNoticeManager.playNextNotice()
    }
}
