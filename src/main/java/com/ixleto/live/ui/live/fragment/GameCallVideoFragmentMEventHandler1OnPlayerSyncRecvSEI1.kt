/*
 * Turns player SEI bytes into a RecognizeModel and appends it to the transition view for the
 * resolved user.
 */
package com.ixleto.live.ui.live.fragment

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.ixleto.live.resp.back_resp.RecognizeModel
import java.nio.charset.StandardCharsets

internal fun handlePlayerSyncSei(bs: ByteArray, fragment: GameCallVideoFragment) {
    try {
        // The text after the first nine characters is parsed as JSON; shorter input throws, and
        // the catch swallows it.
        val interact = String(bs, StandardCharsets.UTF_8).substring(9)

        if (!TextUtils.isEmpty(interact)) {
            val vTransition = fragment.binding.vTransition
            val user = fragment.resolvedUser
            val model = GsonUtils.fromJson(interact, RecognizeModel::class.java)
            vTransition.mBinding.vTransition.appendRecognizeModel(user, model)
        }

    } catch (ignored: Exception) {

    }
}
