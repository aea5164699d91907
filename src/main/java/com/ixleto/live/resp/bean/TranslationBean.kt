/*
 * Holds content, avatar and tempTime, all non-null and required when an instance is built.
 */
package com.ixleto.live.resp.bean

data class TranslationBean(val content: String, val avatar: String, val tempTime: Long)
