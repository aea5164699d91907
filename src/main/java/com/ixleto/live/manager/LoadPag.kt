/*
 * Resolves the url and builds a download request that saves under localPath at childPath/path. It
 * subscribes three callbacks: a shared no-op, an error callback bound to scope, and a third given
 * scope, childPath and url.
 */
package com.ixleto.live.manager

import com.ixleto.live.utils.image.ImageUrlUtils

private fun loadPag(
    scope: kotlinx.coroutines.q_2<*>,
    url: String,
    localPath: String,
    childPath: String,
    path: String
) {
    val url2 = ImageUrlUtils.resolveUrl(url)
    val loadMethod = ub.a_2(
        url2, localPath,
        childPath + "/" + path
    )
    val downloadFlowable = sb.b_2.a(loadMethod)
    downloadFlowable.subscribe(
        LoadPagCallback1.instance,
        LoadPagCallback2(scope),
        LoadPagCallback3(scope, childPath, url),
    )
}
