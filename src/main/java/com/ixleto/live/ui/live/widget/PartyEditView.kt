/*
 * Live-room input bar that turns typed text into a public-screen message. The send click checks
 * the text, removes each "@ nickname" tag for users in the inherited mTellList, and serializes
 * those users to JSON with Moshi. It then builds a LivePublicScreenMessage from roomInfo and hands
 * it to the listener. roomInfo and the listener must be set before sending, or the click sends
 * nothing.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import app.live.listener.BarrageCallback
import com.blankj.utilcode.util.KeyboardUtils
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.im.sfs.bean.live.AtUser
import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.translation.R
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import toast.ToastUtils
import ui.setOnSingleClick

@OptIn(ExperimentalStdlibApi::class)
class PartyEditView(context: Context, attributeSet: AttributeSet) :
    AbstractLiveEditView(context, attributeSet) {


    private var sendPartyMessageListener: BarrageCallback? = null
    var roomInfo: LiveRoomInfo? = null

    override fun isBarrageEnabled(): Boolean = true

    init {
        // Empty input returns silently, while whitespace-only input shows a noncompliance toast
        // instead.
        mBinding.tvSend.setOnSingleClick(500) {
            val text = mBinding.etEdit.text?.toString()
            if (text.isNullOrEmpty()) return@setOnSingleClick
            if (text.isBlank()){
                ToastUtils.show(context.getString(R.string.content_noncompliance))
                return@setOnSingleClick
            }
            // The 50-character barrage limit is checked before newlines are stripped, so 49
            // characters plus two newlines is rejected.
            if (mOpenBarrage && text.length > 50) {
                ToastUtils.show(context.getString(R.string.barrage_content_limit))
                return@setOnSingleClick
            }
            var content = if (mOpenBarrage) {
                text.replace("\n", "")
            } else {
                text
            }
            //过滤出@的用户
            val atUsers = mutableListOf<AtUser>()
            // Every occurrence of a tagged user's "@ nickname" is removed from the content, and
            // that user is added to atUsers. Users whose tag no longer appears in the text are not
            // sent.
            mTellList.forEach { user ->
                if (content.contains("@ ${user.nickname}")) {
                    content = content.replace("@ ${user.nickname}", "")
                    atUsers.add(user)
                }
            }
            val userId = roomInfo?.userId
            // A missing liveId or userId sends nothing and keeps the typed text and tags.
            val liveId = roomInfo?.liveId ?: return@setOnSingleClick
            if (userId != null) {
                try {
                    // typeOf keeps the List<AtUser> generic argument so Moshi can build a list
                    // adapter. An empty list becomes "[]".
                    val type: Type = typeOf<List<AtUser>>().javaType
                    val json: String = JsonUtils.moshi.adapter<List<AtUser>>(type).toJson(atUsers)
                    val barrage = LivePublicScreenMessage(
                        anchorId = userId,
                        liveId = liveId,
                        content = content,
                        atUsers = json,
                        type = if (mOpenBarrage) 1 else 0,
                        roomId = roomInfo?.roomId)
                    sendPartyMessageListener?.onPublicMessage(barrage)
                    // The screen-cleared callback fires before the field is reset, and mTellList
                    // is emptied last so tags do not carry into the next message.
                    onEditCleared()
                    mBinding.etEdit.setText("")
                    KeyboardUtils.hideSoftInput(ViewUtils2.requireWindow(context))
                    mTellList.clear()
                } catch (e: Throwable) {
                    ToastUtils.show(e.message)
                }
            }
        }
    }

    override fun onEditCleared() {
        sendPartyMessageListener?.onScreenCleared()
    }

    fun setOnSendPartyMessageListener(listener: BarrageCallback) {
        sendPartyMessageListener = listener
    }
}
