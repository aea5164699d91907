/*
 * Handles the send button of the live-room input box. The text goes through checks that stop
 * early: empty text is ignored, blank text or over 50 characters in barrage mode shows a toast.
 * Mentions are moved out of the text into a JSON list. When roomInfo carries both userId and
 * liveId, the message is sent and the input, keyboard and mention list are reset.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.KeyboardUtils
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.im.sfs.bean.live.AtUser
import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.translation.R
import app.live.listener.BarrageEventListener
import toast.ToastUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import ui.setOnSingleClick

/**
 * 直播间编辑框
 */
class LiveEditView(context: Context, attributeSet: AttributeSet) :
    AbstractLiveEditView(context, attributeSet) {

    //发送监听器
    private var sendListener: BarrageEventListener? = null
    /**
     * Must hold both userId and liveId, or a send does nothing and the typed text stays.
     */
    var roomInfo: LiveRoomInfo? = null

    init {
        mBinding.tvSend.setOnSingleClick(500) {
            val msg = mBinding.etEdit.text?.toString()
            if (msg.isNullOrEmpty()) {
                return@setOnSingleClick
            }
            if (msg.isBlank()) {
                ToastUtils.show(context.getString(R.string.content_noncompliance))
                return@setOnSingleClick
            }
            // The length is checked before newlines are stripped, so each newline counts toward
            // the 50.
            if (mOpenBarrage && msg.length > 50) {
                ToastUtils.show(context.getString(R.string.barrage_content_limit))
                return@setOnSingleClick
            }
            var msgSend: String = msg
            if (mOpenBarrage) {
                msgSend = msg.replace("\n", "")
            }
            val tell = arrayListOf<AtUser>()
            // Each mentioned user whose "@ nickname" appears is removed from the text and
            // recorded. For example, "hi @ Ann" with Ann in mTellList sends "hi " with Ann in
            // atUsers.
            mTellList.forEach { item ->
                if (msgSend.contains("@ " + item.nickname)) {
                    msgSend = msgSend.replace("@ " + item.nickname, "")
                    tell.add(item)
                }
            }
            runCatching {
                val userId = roomInfo?.userId
                val liveId = roomInfo?.liveId
                if (userId != null && liveId != null) {
                    val atUser = JsonUtils.toJson<List<AtUser>>(tell)
                    // Barrage mode sends type 1, normal chat sends type 0.
                    val barrageType = if (mOpenBarrage) 1 else 0
                    val allUserScreenNotice = roomInfo?.roomId
                    val message = LivePublicScreenMessage(anchorId = userId, liveId = liveId, content = msgSend, atUsers = atUser, type = barrageType, roomId = allUserScreenNotice)
                    sendListener?.onPublicMessage(message)
                    onEditCleared()
                    mBinding.etEdit.setText("")
                    KeyboardUtils.hideSoftInput(ViewUtils2.requireWindow(context))
                    mTellList.clear()
                }
            }.onFailure {
                ToastUtils.show(it.message)
            }

        }
    }

    /**
     * Tells the send listener that the input was cleared. This runs after every successful send.
     */
    override fun onEditCleared() {
        sendListener?.onScreenCleared()
    }

    override fun isBarrageEnabled(): Boolean {
        return true
    }

    /**
     * 设置发送评论回调
     *
     * @param l 回调
     */
    fun setOnSendPublicMessageListener(l: BarrageEventListener) {
        this.sendListener = l
    }

}
