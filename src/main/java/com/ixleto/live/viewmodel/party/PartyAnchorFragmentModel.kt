/*
 * Host-side controller for a party room: seat, lock, video, kick, stop and quit commands go out
 * through SfsMessageSender, while password, welcome speech, invite and subsidy calls go through
 * ApiService. For liveSiteUp, liveSiteLock and liveStop, the SFS receipt is flattened into a map
 * and built into a typed response, which is then published through one of the MutableLiveData
 * fields. Notice animations download one at a time: the downloading flag, the pendingNotices queue
 * and downLoadJob together keep a single download in flight. exitLive reports the exit after at
 * most 500 ms, while its quit message keeps running.
 */
package com.ixleto.live.viewmodel.party

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.manager.RequestRunner
import com.ixleto.live.common.manager.ScopeManager
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.launchLoading
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.network.state.paresException
import com.ixleto.live.common.network.state.paresResult
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.im.sfs.bean.live.LiveKickUserMessage
import com.ixleto.live.im.sfs.bean.live.LiveMsgIdMessage
import com.ixleto.live.im.sfs.bean.live.LiveQuitMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteDownMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteKickMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteMicMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteUpMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteVideoBanMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteVideoSwitchMessage
import com.ixleto.live.im.sfs.bean.live.LiveStopMessage
import com.ixleto.live.im.sfs.bean.live.NullReceiptMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.im.sfs.core.SfsMessageSender
import com.ixleto.live.im.sfs.core.bean.ExtractMessageResponse
import com.ixleto.live.manager.PagLoadManager
import com.ixleto.live.net.ApiService
import com.ixleto.live.resp.back_resp.LivePasswordResp
import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.resp.back_resp.LiveSubsidyResp
import com.ixleto.live.resp.back_resp.LiveWelcomeResp
import com.ixleto.live.resp.event.MusicUpSeatEvent
import com.ixleto.live.resp.go_resp.InviteSiteBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.file.FileUtil
import com.ixleto.live.viewmodel.party.base.BasePartyFragmentModel
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer
import events.EventDispatcher
import toast.ToastUtils
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

open class PartyAnchorFragmentModel : BasePartyFragmentModel() {

    /**
     * Filled only by welcomeSpeechUpdate, through request.
     */
    val welcomeSpeechResult = MutableLiveData<ResultState<LiveWelcomeResp?>>()
    val siteLockResult = MutableLiveData<ResultState<LiveSiteLockMessage>>()
    val stopLiveResult = MutableLiveData<ResultState<LiveStopReceiptResp?>>()
    val noticeData = MutableLiveData<SendLiveNoticeMessage>()
    /**
     * Receives only the throwable from a failed recoverLive; a successful recover leaves it
     * unchanged.
     */
    val recoverError = MutableLiveData<Throwable?>()
    val subsidyResult = MutableLiveData<ResultState<LiveSubsidyResp?>>()
    /**
     * exitLive always posts true here, whether the quit message succeeded, failed or timed out.
     */
    val exitSuccess = MutableLiveData<Boolean>()
    val siteUpResult = MutableLiveData<ResultState<NullReceiptMessage?>>()
    /**
     * These suspend functions return the raw ApiService result and publish nothing, so callers
     * must handle failures themselves.
     */
    suspend fun getPassword() = ApiService.getService().getPassword()
    suspend fun setPassword(password: String) = ApiService.getService().setPassword(LivePasswordResp(password))
    suspend fun deletePassword() = ApiService.getService().deletePassword()
    suspend fun welcomeSpeech() = ApiService.getService().getWelcomeSpeech()

    /**
     * This is a fire-and-forget seat mic command. The receipt is ignored and a failure only
     * reaches ToastUtils.show.
     */
    fun siteMic(id: Long, mic: Boolean, userId: Long) {
        launchLoading {
            try {
                SfsMessageSender.send("liveSiteMicBan", LiveSiteMicMessage(id, mic, userId))
            } catch (e: Throwable) {
                ToastUtils.show(e.message)
            }
        }
    }

    /**
     * The message is built as LiveSiteUpMessage(toId, mic, id, joinErrorSeatIndex), so the room id
     * is the third argument, not the first.
     */
    fun liveSiteUp(id: Long, mic: Boolean, toId: Int?, joinErrorSeatIndex: Int? = null) {
        launchLoading {
            try {
                val receipt = SfsMessageSender.send(
                    "liveSiteUp",
                    LiveSiteUpMessage(toId, mic, id, joinErrorSeatIndex)
                )
                // If the receipt is not an ExtractMessageResponse, this cast throws, and the catch
                // below only shows a toast.
                val sfsObject = (receipt as ExtractMessageResponse).receipt.sfsObject
                val map = HashMap<String, Any>()
                // The map is filled from the SFS object so that ObjectMapUtils can build the typed
                // receipt from its plain key-value pairs.
                DefaultSFSDataSerializer.getInstance().flattenObject(map, sfsObject)
                val resp = ObjectMapUtils.createInstance(map, NullReceiptMessage::class)
                if (resp != null) {
                    // MusicUpSeatEvent is posted before siteUpResult changes, so event listeners
                    // can react before LiveData observers do.
                    EventDispatcher.getDefault().post(MusicUpSeatEvent(true))
                     siteUpResult.setValue(ResultState.onAppSuccess(resp))
                } else {
                     // A null conversion result becomes an error with code 500. A thrown failure
                     // only reaches ToastUtils.show and leaves siteUpResult unchanged.
                     siteUpResult.setValue(
                        ResultState.onAppError(
                            AppException(
                                500,
                                "Data is null",
                            ),
                        ),
                    )
                }
            } catch (it: Throwable) {
                ToastUtils.show(it.message)
            }

        }
    }

    fun siteVideo(id: Long, b: Boolean, userId: Long) {
        launchLoading {
            try {
                SfsMessageSender.send("liveSiteVideoBan", LiveSiteVideoBanMessage(id, b, userId))
            } catch (e: Throwable) {
                ToastUtils.show(e.message)
            }
        }
    }

    fun videoSwitch(id: Long, swicth: Boolean) {
        launchLoading {
            try {
                // The message takes its arguments in the order (swicth, id), the reverse of this
                // method's parameters.
                SfsMessageSender.send("liveSiteVideoSwitch", LiveSiteVideoSwitchMessage(swicth, id))
            } catch (e: Throwable) {
                ToastUtils.show(e.message)
            }
        }
    }

    fun siteLock(position: Int, lock: Boolean, id: Long) {
        launchLoading {
            try {
                val receipt =
                    SfsMessageSender.send("liveSiteLock", LiveSiteLockMessage(position, lock, id))
                // The receipt is decoded into LiveSiteLockMessage, the same type that was sent,
                // and observers get that object.
                val sfsObject = (receipt as ExtractMessageResponse).receipt.sfsObject
                val map = HashMap<String, Any>()
                DefaultSFSDataSerializer.getInstance().flattenObject(map, sfsObject)
                val resp =
                    ObjectMapUtils.createInstance(map, LiveSiteLockMessage::class)
                if (resp != null) {
                    siteLockResult.setValue(ResultState.onAppSuccess(resp))
                } else {
                    siteLockResult.setValue(
                        ResultState.onAppError(
                            AppException(
                                500,
                                "Data is null",
                            ),
                        ),
                    )
                }
            } catch (it: Throwable) {
                // Only AppException failures are passed to ToastUtils.show. Other throwables end here, and
                // siteLockResult is not updated.
                if (it is AppException) {
                    ToastUtils.show(it.message)
                }
            }
        }
    }
    /**
     * True while a notice download runs; it is cleared on the main dispatcher just before the next
     * queued notice is taken.
     */
    private val downloading = AtomicBoolean(false)
    /**
     * Holds notices that arrived during a download, in arrival order.
     */
    private val pendingNotices = ConcurrentLinkedQueue<SendLiveNoticeMessage>()

    // Notices are handled one at a time; while a download runs, later ones wait in the queue.
    fun downLoadPag(message: SendLiveNoticeMessage) {
        // Example: if A is downloading and B and C arrive, both are queued. When A finishes, B is
        // polled and started, while C stays queued until B is done.
        if (downloading.get()) {
            pendingNotices.add(message)
            return
        }
        downloading.set(true)
        // The job is stored so the finally block can check whether downLoadJob still points at
        // this coroutine.
        downLoadJob = viewModelScope.launch(ScopeManager.backgroundDispatcher) {
            try {
                val outputFolder = FileUtil.getOutputFolder()
                val pagInfo =
                    PagLoadManager.download(
                        outputFolder,
                        message.titleImage,
                    )
                // The flag is cleared before polling, so the recursive downLoadPag call starts a
                // download instead of re-queuing its message.
                withContext((ScopeManager.mainDispatcher)) {
                    downloading.set(false)
                    // A notice is published only when the download result has a non-null second
                    // element. Otherwise the message is dropped, but the queue still advances.
                    if (pagInfo?.second != null) {
                        noticeData.value = message
                    }
                    val nextMessage = pendingNotices.poll()
                    if (nextMessage != null) {
                        downLoadPag(nextMessage)
                    }
                }
            } finally {
                // The next download may already have replaced downLoadJob inside withContext, so
                // an unconditional clear would lose the reference to that newer job.
                if (coroutineContext[Job] == downLoadJob) {
                    downLoadJob = null
                }
            }
        }
    }

    fun recoverLive(msgId: String) {
        viewModelScope.launch {
            try {
                // The send's result is discarded; only a thrown failure is surfaced, through
                // recoverError.
                RequestRunner.execute {
                    SfsMessageSender.send(
                        "liveRecover",
                        LiveMsgIdMessage(msgId),
                    )
                }

            } catch (it: Throwable) {
                recoverError.value = it
            }
        }
    }

    /**
     * The job of the current notice download, or null when none is tracked.
     */
    private var downLoadJob: Job? = null

    fun stopLive(id: Long, cancel: Boolean, msgId: String) {
        viewModelScope.launch {
            try {
                // A loading dialog is shown only when cancel is true, but dismissLoading in the
                // finally block runs on every path.
                if (cancel) {
                    showLoading(StringUtils.getString(R.string.loading))
                }
                val receipt = SfsMessageSender.send(
                    "liveStop",
                    LiveStopMessage(id, msgId)
                )
                val sfsObject = (receipt as ExtractMessageResponse).receipt.sfsObject
                val map = HashMap<String, Any>()
                DefaultSFSDataSerializer.getInstance().flattenObject(map, sfsObject)
                val resp =
                    ObjectMapUtils.createInstance(map, LiveStopReceiptResp::class)
                if (resp != null) {
                    // Unlike the seat commands, both the null-conversion case and thrown failures
                    // reach stopLiveResult through paresException, so observers always get an
                    // outcome.
                    paresResult(stopLiveResult, resp)
                } else {
                    paresException(stopLiveResult, NullPointerException("data is null"))
                }
            } catch (e: Throwable) {
                paresException(stopLiveResult, e)
            } finally {
                dismissLoading()
            }
        }

    }


    fun partyInviteSite(toId: Int?, id: Long, userId: Long) {
        // On success an invitation toast is shown; the failure callback is empty, so errors
        // produce no feedback here.
        requestLoading(
            {
                ApiService.getService().partyInviteSite(InviteSiteBean(toId, id, userId))
            },
            {
                ToastUtils.show(R.string.invitation_successful)
            },
            {
            }
        )
    }

    fun welcomeSpeechUpdate(content: String) {
        request({
            ApiService.getService().updateWelcomeSpeech(LiveWelcomeResp(content))
        }, welcomeSpeechResult)
    }

    fun exitLive(id: Long, msgId: String) {
        viewModelScope.launch {
            val deferred = async {
                // NonCancellable lets the quit message finish even if viewModelScope is cancelled
                // after the exit is reported. Send failures are swallowed.
                withContext(NonCancellable + ScopeManager.backgroundDispatcher) {
                    try {
                        SfsMessageSender.send(
                            "liveQuit",
                            LiveQuitMessage(id, msgId)
                        )
                    } catch (e: Throwable) {
                    }
                }
            }
            // Waits at most 500 ms for the quit message before reporting the exit.
            withTimeoutOrNull(500) { deferred.await() }
            // Example: if the send takes two seconds, the timeout returns null at about 500 ms and
            // true is posted then, while the send keeps running. postValue delivers the value on
            // the main thread.
            exitSuccess.postValue(true)
        }
    }

    fun getSubsidy() {
        request({
            // The result goes to subsidyResult through request, as with welcomeSpeechUpdate.
            ApiService.getService().getSubsidy()
        }, subsidyResult)
    }

    /**
     * Like the other seat commands, this publishes no result. Failures go only to ToastUtils.show.
     */
    fun siteKick(roomId: Long, userId: Long) {
        launchLoading {
            try {
                SfsMessageSender.send("liveSiteKick", LiveSiteKickMessage(roomId, userId))
            } catch (e: Throwable) {
                ToastUtils.show(e.message)
            }
        }
    }

    fun liveSiteDown(id: Long) {
        launchLoading {
            try {
                // Sends only the room id; no receipt is read, and no LiveData changes.
                SfsMessageSender.send("liveSiteDown", LiveSiteDownMessage(id))
            } catch (e: Throwable) {
                ToastUtils.show(e.message)
            }
        }
    }

    fun kickUser(id: Long, userId: Long, reason: String) {
        launchLoading {
            try {
                // The reason string is forwarded unchanged in the kick message; no local state
                // records the kick.
                SfsMessageSender.send("liveKickUser", LiveKickUserMessage(id, userId, reason))
            } catch (e: Throwable) {
                ToastUtils.show(e.message)
            }
        }
    }
}
