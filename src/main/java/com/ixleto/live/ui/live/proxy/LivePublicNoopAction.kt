package com.ixleto.live.ui.live.proxy

/**
 * warningDialog 使用的空回调。
 */
internal object LivePublicNoopAction : Function0<Unit> { override fun invoke() {} }
