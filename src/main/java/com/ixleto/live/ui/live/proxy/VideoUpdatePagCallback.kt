/*
 * Callback that passes realPath to showPag only when nPath equals the path given at construction.
 */
package com.ixleto.live.ui.live.proxy

internal class VideoUpdatePagCallback(
    private val proxy: CoHostVideoUiProxy,
    private val path: String
) : (String, String) -> Unit {
    override fun invoke(nPath: String, realPath: String) {
        if (nPath == path) {
            proxy.showPag(realPath)
        }
    }
}
