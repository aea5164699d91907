/*
 * Handles SEI bytes from the player: decodes them as UTF-8, drops the first nine characters,
 * parses the rest as a RecognizeModel and appends it as a subtitle.
 */
package com.ixleto.live.ui.live.fragment

import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.ixleto.live.resp.back_resp.RecognizeModel

import java.nio.charset.StandardCharsets

// ============ CallVideoFragment.mEventHandler — 事件处理器 ============

/**
 * 事件处理回调. SEI 接收回调. 解析识别模型 -> 添加字幕.
 */
internal fun CallVideoFragment.mEventHandler1OnPlayerSyncRecvSEI(p1: ByteArray) {
    val bytes = p1
    // Any failure is swallowed, including text shorter than nine characters or malformed JSON.
    try {
        val substring = String(bytes, StandardCharsets.UTF_8).substring(9)
        if (!TextUtils.isEmpty(substring)) {
            mBinding.vTransition.appendRecognizeModel(
                resolveCallUser(), GsonUtils.fromJson(substring, RecognizeModel::class.java)
            )
        }
    } catch (e: Exception) {
        // ignore
    }
}
