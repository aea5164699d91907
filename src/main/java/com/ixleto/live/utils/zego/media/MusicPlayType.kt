/*
 * Annotation kept at runtime, with no parameters and no declared targets.
 */
package com.ixleto.live.utils.zego.media

@Retention(AnnotationRetention.RUNTIME)
annotation class MusicPlayType
