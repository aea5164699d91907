/*
 * Prepares a party route before it starts and always lets it proceed.
 */
package com.ixleto.live.utils.route

import android.content.Context
import android.content.Intent
import com.ixleto.live.floating.FloatingWindowManager
import com.ixleto.live.manager.RecaptchaManager

object RouterImplPartyBlock1 : (Context, Intent) -> Boolean {
    override fun invoke(ctx: Context, intent: Intent): Boolean {
        // If the intent has no liveType extra, the value 4 is used.
        val liveType: Int = intent.getIntExtra("liveType", 4)
        val recRoomId: String? = intent.getStringExtra("roomId")
        // A new room id is stored and enabling is switched on; a null, empty or repeated id leaves
        // the manager unchanged.
        if (!recRoomId.isNullOrEmpty() && recRoomId != RecaptchaManager.recaptchaToken) {
            RecaptchaManager.recaptchaToken = recRoomId
            RecaptchaManager.enabled = true
        }
        // This check runs before onDestroyed, so it sees the floating service as it was when the
        // route arrived.
        if (FloatingWindowManager.floatingService != null) {
            intent.putExtra("isMinimize", true)
        }
        FloatingWindowManager.onDestroyed(liveType, recRoomId)
        return true
    }
}
