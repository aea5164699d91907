/*
 * Backs a one-to-one chat screen. It sends text and image messages through ImManager, reads and
 * edits stored messages and sessions in the local AppDatabase, and calls NetworkServices for
 * follows, user info, the cover photo, co-host rejection and invite-join preparation. Results
 * reach the screen through the MutableLiveData fields, several of them wrapped in ResultState.
 * Database work runs on IO dispatchers, and any value that has to be set on the main thread is
 * switched back to it before it is written.
 */
package com.ixleto.live.viewmodel.message

import account.AccountSession
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.resp.back_resp.UserCoverResp
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.db.entity.GreetMessageEntity
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.manager.ImManager
import com.ixleto.live.im.sfs.bean.chat.SingleMessage
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageExtBean
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageParameterBean
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.LiveInciteJoinPrepareResp
import com.ixleto.live.resp.back_resp.UploadUrlResp
import com.ixleto.live.resp.event.DeleteSingleMessageEvent
import com.ixleto.live.resp.go_resp.InviteJoinPrepareRequest
import com.ixleto.live.resp.go_resp.LiveCohostAcceptRequest
import com.ixleto.live.resp.go_resp.MessageReadBean
import com.ixleto.live.resp.go_resp.OtherUserIdBean
import com.ixleto.live.resp.go_resp.PushDetailIdBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.OtherUserCache
import com.ixleto.live.viewmodel.listeners.BaseViewModelListener
import com.ixleto.live.viewmodel.listeners.requestUserLiveStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

class MessageViewModel : BaseViewModel(), BaseViewModelListener {

    /**
     * Handed out through getLiveData for BaseViewModelListener. onRoomEntered passes this view
     * model and the room id on to requestUserLiveStream.
     */
    val listenerState = MutableLiveData<Any?>()
    val addFollowerResult = MutableLiveData<ResultState<Any>>()
    val messages = MutableLiveData<MutableList<MessageEntity>>()
    val infoOtherResult = MutableLiveData<InfoOtherResp?>()
    val userCover = MutableLiveData<ResultState<UserCoverResp>>()
    val greetMessage = MutableLiveData<GreetMessageEntity>()
    val inviteJoinState = MutableLiveData<ResultState<LiveInciteJoinPrepareResp>>()
    val hotLevelAboveOne = MutableLiveData<Boolean>()

    override fun getLiveData(): MutableLiveData<Any?> {
        return listenerState
    }

    override fun onRoomEntered(viewModel: BaseViewModel, roomId: Long) {
        requestUserLiveStream(this, viewModel, roomId)
    }

    /**
     * On success it only shows a toast. The error callback is empty, so a failed rejection gives
     * the user no feedback.
     */
    fun cohostSiteReject(linkUserId : Long) {
        request({
            NetworkServices.liveService.rejectCohost(LiveCohostAcceptRequest(linkUserId))
        }, {
            ToastUtils.show(R.string.rejected)
        }, {
        })
    }

    /**
     * A null response body returns early and leaves inviteJoinState untouched. The request does
     * not carry inviteId, so the caller's value is set on the response before it is published.
     */
    fun inviteJoinPrepare(content: String, streamUserId: Long, roomId: Long, inviteId: Long?) {
        requestLoading({
            NetworkServices.liveService.prepareInviteJoin(InviteJoinPrepareRequest(streamUserId, roomId, content))
        }, {
            it ?: return@requestLoading
            it.inviteId = inviteId
            inviteJoinState.value = ResultState.onAppSuccess(it)
        }, {
            inviteJoinState.value = ResultState.onAppError(it)
        })
    }

    /**
     * The loading variant of request sends the follow result to addFollowerResult as a
     * ResultState.
     */
    fun addFollower(userId: Long) {
        requestLoading({
            NetworkServices.userService.follow(OtherUserIdBean(userId))
        } , addFollowerResult)
    }

    fun sendTextMessage(context: Context, userId: Long, text: String, chatRoomId: Long?) {
        // When chatRoomId is given, it travels as a JSON PushDetailIdBean in the payload. When it
        // is null, the payload stays null.
        val pushDetailIdBean = chatRoomId?.let { JsonUtils.toJson(PushDetailIdBean(it)) }
        ImManager.sendMessageWithAsync(context, SingleMessage(recipient = userId, type = 2, content = text, payload = pushDetailIdBean), null)
    }

    fun sendImageMessage(context: FragmentActivity, path: String, userId: Long) {
        // Because inJustDecodeBounds is set, decodeFile fills only outWidth and outHeight and
        // allocates no pixels. If decoding fails, BitmapFactory leaves both at -1.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true; inPreferredConfig = Bitmap.Config.ARGB_8888 }
        val imgWidth: Int
        val imgHeight: Int
        if (path.isNotEmpty()) {
            BitmapFactory.decodeFile(path, options)
            imgWidth = options.outWidth
            imgHeight = options.outHeight
        } else {
            imgWidth = 0
            imgHeight = 0
        }
        val singleMessageExtBean = SingleMessageExtBean(imgWidth = imgWidth, imgHeight = imgHeight)
        // The path is sent both as the message content and in the parameter bean. The ext JSON
        // holds the dimensions measured on this device.
        ImManager.sendMessageWithAsync(context, SingleMessage(recipient = userId, type = 4, content = path, ext = JsonUtils.toJson(singleMessageExtBean)), SingleMessageParameterBean(path), ImageMessageTransformer(path, this, singleMessageExtBean))
    }

    fun messageRead(messageList: ArrayList<MessageEntity>) {
        // The server time is read once, before launching, so every message marked in this call
        // carries the same read timestamp.
        val timer = CacheUtil.getCurrentServerTime()
        viewModelScope.launch(Dispatchers.IO) {
            // Messages with no payloadBean are skipped entirely. For the rest, the read call is
            // made only when there is a pushDetailId, but the flag is set and saved in every case.
            messageList.forEach { item1 ->
                item1.payloadBean?.let { item ->
                    item.pushDetailId?.let { id ->
                        request({
                            NetworkServices.chatService.markMessageRead(MessageReadBean(id, timer))
                        }, {})
                    }
                    item.flagGreetPushMessage = "10086"
                    // The whole payload bean, with the updated flag, is written back as JSON
                    // against the message's msgId.
                    AppDatabase.getInstance().messageDao().updateFlagGreetPushMessage(item1.msgId, JsonUtils.toJson(item))
                }
            }
        }
    }

    fun changeSessionLastMessage(lastMessage : MessageEntity?, previousLastMessage : MessageEntity) {
        viewModelScope.launch(CoroutineScopeManager.ioDispatcher) {
            val sessionListDao = AppDatabase.getInstance().sessionListDao()
            // When lastMessage is null, the session is found through the previous message's
            // otherId. It is then saved with type and timestamp 0, null ext and payload and empty
            // content, which leaves the session with no preview.
            val oldItem = sessionListDao.getSession(AccountSession.UserSession.userId, lastMessage?.otherId ?: previousLastMessage.otherId)
            // If no session row exists for this account and other user, nothing is saved and no
            // event is posted.
            oldItem?.let {
                // Only the preview fields (type, content, timestamp, ext, payload) come from
                // lastMessage. Unread counts, sender, seqId, stranger and greet fields are kept
                // from the stored session.
                val saveItem = oldItem.copy(
                    command = oldItem.command,
                    type = lastMessage?.type ?: 0L,
                    content = lastMessage?.content.orEmpty(),
                    senderId = oldItem.senderId,
                    timestamp = lastMessage?.timestamp ?: 0L,
                    seqId = oldItem.seqId,
                    ext = lastMessage?.ext,
                    payload = lastMessage?.payload,
                    unreadCount = oldItem.unreadCount,
                    strangerUnreadCount = oldItem.strangerUnreadCount,
                    strangerStatus = oldItem.strangerStatus,
                    greetPushMessage = oldItem.greetPushMessage,
                    userJson = oldItem.userJson
                )
                val result = sessionListDao.saveSession(saveItem)
                // A result of -1 counts as a failed save. Only on success is
                // DeleteSingleMessageEvent posted, on the main thread, so subscribers receive the
                // updated session.
                if (result != -1L) {
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(DeleteSingleMessageEvent(saveItem))
                    }
                }
            }
        }
    }

    fun getGreetMessage(otherId: Long) {
        viewModelScope.launch {
            val greetMessageEntityDao = AppDatabase.getInstance().greetMessageEntityDao()
            val greetMessageEntity = greetMessageEntityDao.findMessageByUserIdAndMsgId(AccountSession.UserSession.userId, otherId)
            // A null result leaves greetMessage unchanged, so observers keep whatever value they
            // had before.
            if (greetMessageEntity != null) greetMessage.value = greetMessageEntity
        }
    }

    fun getHotLevelAboveOne(otherId: Long) {
        viewModelScope.launch(CoroutineScopeManager.ioDispatcher) {
            val result = AppDatabase.getInstance().messageDao().hasHotLevelAboveOne(AccountSession.UserSession.userId, otherId)
            withContext(CoroutineScopeManager.mainDispatcher) {
                // LiveData.value must be set on the main thread, which is why the result computed
                // on IO is switched back here.
                hotLevelAboveOne.value = result
            }
        }
    }

    fun getInfoUser(userId: Long, self: Boolean, vararg others: Long) {
        // Combine the requested flags; 0 when none are given
        val flags = others.fold(null as Long?) { acc, id -> (acc ?: 1L) or id } ?: 0L
        request({ NetworkServices.userService.getOtherUserInfo(userId, flags, 1) }, { bean ->
            infoOtherResult.value = bean
            // The self argument is passed on to the cache together with the fetched user.
            bean?.let { OtherUserCache.cacheOtherUser(it, self) }
        }, { error ->
            if (error.errCode == 980003007 || error.errCode == 980003031) {
                OtherUserCache.removeCachedUser(userId)
            }
            ToastUtils.show(error.errorMsg)
        })
    }

    /**
     * The response goes straight into the userCover LiveData as a ResultState.
     */
    fun userCover() {
        request({
            NetworkServices.userService.getCoverPhoto()
        }, userCover)
    }

    fun deleteMessage(item: MessageEntity, userId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // The row is matched by the current account, the other user's id and the msgId.
            // Nothing is published afterwards, so the screen has to drop the item itself.
            AppDatabase.getInstance().messageDao().deleteByUserIdAndOtherIdAndMsgId(AccountSession.UserSession.userId, userId, item.msgId)
        }
    }

    fun getMoreData(userId: Long, msgId: Long?) {
        viewModelScope.launch {
            try {
                // A null msgId loads the first page. Otherwise it loads the page relative to that
                // msgId, and both use a page size of 20.
                val list = msgId.let { if (it != null) AppDatabase.getInstance().messageDao().getMessagePage(AccountSession.UserSession.userId, userId, it, 20) else AppDatabase.getInstance().messageDao().getMessageFirstPage(AccountSession.UserSession.userId, userId, 20) }
                // Entities with state 3 are published as copies with state 2, and the stored rows
                // are left as they are. On any exception the stack trace is printed and messages
                // keeps its old value.
                messages.value = list.map { if (it.state == 3) it.copy(state = 2) else it }.toMutableList()
            } catch (e: Throwable) { e.printStackTrace() }
        }
    }

    companion object {
        fun toResizedImageJson(viewModel: MessageViewModel, item: SingleMessageExtBean, resp: UploadUrlResp): String {
            // Each dimension is taken from the upload response's size pair when present, and
            // otherwise kept from the local value. For example, an empty path sent as 0 by 0 and a
            // response size of (800, 600) give 800 by 600.
            return JsonUtils.toJson(item.copy(imgWidth = resp.size?.first?.toInt() ?: item.imgWidth, imgHeight = resp.size?.second?.toInt() ?: item.imgHeight))
        }
    }
}
