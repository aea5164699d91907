/*
 * Loads circle-cropped avatars with Glide; for the signed-in user whose avatarModified flag is 0,
 * the bundled default avatar is shown instead of the given url.
 */
package com.ixleto.live.widget.avatar

import account.UserSession
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.applyAvatarPlaceholder

class AvatarView(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Returns false after loading the default avatar, telling the caller to stop; a null userId,
     * another user's id, or a null or non-zero flag returns true.
     */
    private fun showDefaultIfUnmodified(userId: Long?): Boolean {
        val myId = UserSession.getUserId2()
        if (userId != null && userId == myId) {
            val modified = UserSession.getUser().avatarModified
            if (modified != null && modified == 0) {
                Glide.with(this).load(R.drawable.self_default_avatar).circleCrop()
                    .into(this)
                return false
            }
        }
        return true
    }

    fun loadAvatar(userId: Long?, url: String?) {
        if (!showDefaultIfUnmodified(userId)) return
        Glide.with(this).load(ImageUtils2.getThumb120Url(url)).circleCrop()
            .applyAvatarPlaceholder().into(this)
    }

    /**
     * Same rule as loadAvatar, loading through getThumb200Url instead of getThumb120Url.
     */
    fun loadAvatarThumb(userId: Long?, url: String?) {
        if (!showDefaultIfUnmodified(userId)) return
        Glide.with(this).load(ImageUtils2.getThumb200Url(url)).circleCrop()
            .applyAvatarPlaceholder().into(this)
    }
}
