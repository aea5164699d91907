/*
 * Fans out every callback of the Zego Express engine to any number of listeners through one helper
 * that is itself an IZegoEventHandler. Listeners live in a thread-safe set, and they join it
 * through addEventHandler or observe and leave it through removeEventHandler or a lifecycle
 * ON_DESTROY. Every overridden callback follows the same order: first it passes its arguments
 * unchanged to each registered handler, then, only when AppConfig.isTestMode() is true, it writes
 * one Log.i line under the "--Zego" tag. The set is the only state, and it is shared between
 * registration calls and whichever thread delivers engine callbacks.
 */
package com.ixleto.live.utils.zego.core

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.ixleto.live.common.AppConfig
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoAudioRoute
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType
import im.zego.zegoexpress.constants.ZegoAudioVADType
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType
import im.zego.zegoexpress.constants.ZegoDeviceType
import im.zego.zegoexpress.constants.ZegoEngineState
import im.zego.zegoexpress.constants.ZegoNetworkMode
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType
import im.zego.zegoexpress.constants.ZegoObjectSegmentationState
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScreenCaptureExceptionType
import im.zego.zegoexpress.constants.ZegoStreamEvent
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoSuperResolutionState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoCodecID
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality
import im.zego.zegoexpress.entity.ZegoPerformanceStatus
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo
import im.zego.zegoexpress.entity.ZegoUser
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * A multicast adapter: the engine holds this one object as its handler, and this object relays
 * each event to the registered handlers in the set below.
 */
class EventHandlerHelper : IZegoEventHandler() {
    /**
     * Holds the registered listeners. The set is backed by a ConcurrentHashMap, so handlers can be
     * added or removed while a callback is iterating it without a ConcurrentModificationException.
     * Iteration is weakly consistent: a handler added during a dispatch may or may not get that
     * event. Set semantics mean adding the same handler twice keeps one entry, so it gets each
     * event once.
     */
    private val eventHandler: MutableSet<IZegoEventHandler> =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // ConcurrentHashMap.newKeySet exists only from API 24 (VERSION_CODES.N), so it is used
            // only when the runtime SDK is at least that level.
            ConcurrentHashMap.newKeySet<IZegoEventHandler>()
        } else {
            // On older devices, wrapping a ConcurrentHashMap with Collections.newSetFromMap yields
            // a set with the same concurrency behaviour. The Boolean values are never read.
            Collections.newSetFromMap(ConcurrentHashMap<IZegoEventHandler, Boolean>())
        }

    /**
     * Registers a handler with no automatic removal. The set holds a strong reference until
     * removeEventHandler is called with the same object.
     */
    fun addEventHandler(handler: IZegoEventHandler) {
        eventHandler.add(handler)
    }

    /**
     * Registers a handler whose registration is bounded by the owner's lifecycle. It is removed
     * when the owner reaches ON_DESTROY, so callers need not call removeEventHandler themselves.
     */
    fun observe(owner: LifecycleOwner, handler: IZegoEventHandler) {
        // An owner that is already DESTROYED will never emit ON_DESTROY again. Adding the handler
        // here would leave it in the set for good, so the call does nothing.
        if (owner.lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }
        // The handler is in the set before the observer is attached. Events arriving in between
        // already reach it.
        eventHandler.add(handler)
        // addObserver replays the lifecycle events the owner has already passed to a new observer,
        // for example ON_CREATE and ON_START for a STARTED owner. Those are ignored because only
        // ON_DESTROY is acted on. Each call adds its own observer, so calling observe twice with
        // one handler adds two observers, and the first ON_DESTROY removes the handler.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Removal happens on ON_DESTROY even if the same handler was also registered
                // through addEventHandler, because both paths share one set entry.
                if (event === Lifecycle.Event.ON_DESTROY) {
                    eventHandler.remove(handler)
                }
            }
        })
    }

    /**
     * Removing a handler that was never added, or was already removed by a lifecycle, is a no-op.
     */
    fun removeEventHandler(handler: IZegoEventHandler) {
        eventHandler.remove(handler)
    }

    /**
     * The template for every override below: forward first, log second. If a handler throws, the
     * exception leaves the loop, so the handlers after it and the log line are skipped for that
     * event. The order handlers are called in follows the hash set and is not their registration
     * order.
     */
    override fun onAudioRouteChange(audioRoute: ZegoAudioRoute?) {
        eventHandler.forEach {
            it.onAudioRouteChange(audioRoute)
        }
        // Both the isTestMode check and the string building sit after forwarding, so logging never
        // delays or changes what handlers receive. A null route prints as "null" through the safe
        // call.
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onAudioRouteChange audioRoute ${audioRoute?.value()}")
        }
    }

    override fun onAudioVADStateUpdate(
        type: ZegoAudioVADStableStateMonitorType?,
        state: ZegoAudioVADType?
    ) {
        eventHandler.forEach {
            it.onAudioVADStateUpdate(type, state)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onAudioVADStateUpdate type ${type?.value()}, state ${state?.value()}"
            )
        }
    }

    /**
     * The map is passed on as the same instance to every handler. A handler that changes it
     * changes what later handlers, and the log line, see.
     */
    override fun onAutoMixerSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
        eventHandler.forEach {
            it.onAutoMixerSoundLevelUpdate(soundLevels)
        }
        if (AppConfig.isTestMode()) {
            // GsonUtils.toJson runs only inside the test-mode branch, so the map is not serialized
            // in normal runs. The let skips serialization on null, and the template then prints
            // "null".
            Log.i("--Zego", "onAutoMixerSoundLevelUpdate soundLevels ${soundLevels?.let { GsonUtils.toJson(it) }}")
        }
    }

    /**
     * The spectrum array is forwarded as is. The log records only its length, not the values.
     */
    override fun onCapturedAudioSpectrumUpdate(audioSpectrum: FloatArray?) {
        eventHandler.forEach {
            it.onCapturedAudioSpectrumUpdate(audioSpectrum)
        }
        if (AppConfig.isTestMode()) {
            // For example, an array of 64 bands logs "audioSpectrumSize 64", and a null array logs
            // "audioSpectrumSize null".
            Log.i("--Zego", "onCapturedAudioSpectrumUpdate audioSpectrumSize ${audioSpectrum?.size}")
        }
    }

    override fun onCapturedSoundLevelInfoUpdate(soundLevelInfo: ZegoSoundLevelInfo?) {
        eventHandler.forEach {
            it.onCapturedSoundLevelInfoUpdate(soundLevelInfo)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onCapturedSoundLevelInfoUpdate soundLevelInfo ${soundLevelInfo?.let { GsonUtils.toJson(it) }}")
        }
    }

    /**
     * soundLevel is a primitive Float here, so there is no null case to handle, unlike the
     * nullable object arguments in the other callbacks.
     */
    override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
        eventHandler.forEach {
            it.onCapturedSoundLevelUpdate(soundLevel)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onCapturedSoundLevelUpdate soundLevel $soundLevel")
        }
    }

    /**
     * funcName and info are nullable Strings. They are interpolated directly, so a missing value
     * shows as "null" in the log.
     */
    override fun onDebugError(errorCode: Int, funcName: String?, info: String?) {
        eventHandler.forEach {
            it.onDebugError(errorCode, funcName, info)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onDebugError errorCode $errorCode, funcName $funcName, info $info"
            )
        }
    }

    override fun onEngineStateUpdate(state: ZegoEngineState?) {
        eventHandler.forEach {
            it.onEngineStateUpdate(state)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onEngineStateUpdate state ${state?.value()}")
        }
    }

    /**
     * Each handler sees the same error code. The method reports nothing back to the engine, and
     * its only result is the forwarding and the optional log.
     */
    override fun onFatalError(errorCode: Int) {
        eventHandler.forEach {
            it.onFatalError(errorCode)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onFatalError errorCode $errorCode")
        }
    }

    /**
     * The message list is forwarded as the same ArrayList instance. In test mode the whole list,
     * including every message body, is serialized to JSON for the log line.
     */
    override fun onIMRecvBarrageMessage(
        roomID: String?,
        messageList: ArrayList<ZegoBarrageMessageInfo>?
    ) {
        eventHandler.forEach {
            it.onIMRecvBarrageMessage(roomID, messageList)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onIMRecvBarrageMessage roomID $roomID, messageList ${messageList?.let { GsonUtils.toJson(it) }}"
            )
        }
    }

    override fun onIMRecvBroadcastMessage(
        roomID: String?,
        messageList: ArrayList<ZegoBroadcastMessageInfo>?
    ) {
        eventHandler.forEach {
            it.onIMRecvBroadcastMessage(roomID, messageList)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onIMRecvBroadcastMessage roomID $roomID, messageList ${messageList?.let { GsonUtils.toJson(it) }}"
            )
        }
    }

    /**
     * In test mode the sender is serialized whole with Gson, while roomID and command are printed
     * as raw strings.
     */
    override fun onIMRecvCustomCommand(roomID: String?, fromUser: ZegoUser?, command: String?) {
        eventHandler.forEach {
            it.onIMRecvCustomCommand(roomID, fromUser, command)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onIMRecvCustomCommand roomID $roomID, fromUser ${fromUser?.let { GsonUtils.toJson(it) }}, command $command"
            )
        }
    }

    override fun onLocalDeviceExceptionOccurred(
        exceptionType: ZegoDeviceExceptionType?,
        deviceType: ZegoDeviceType?,
        deviceID: String?
    ) {
        eventHandler.forEach {
            it.onLocalDeviceExceptionOccurred(exceptionType, deviceType, deviceID)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onLocalDeviceExceptionOccurred exceptionType ${exceptionType?.value()}, deviceType ${deviceType?.value()}, deviceID $deviceID"
            )
        }
    }

    override fun onMixerRelayCDNStateUpdate(
        taskID: String?,
        infoList: ArrayList<ZegoStreamRelayCDNInfo>?
    ) {
        eventHandler.forEach {
            it.onMixerRelayCDNStateUpdate(taskID, infoList)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onMixerRelayCDNStateUpdate taskID $taskID, infoList ${infoList?.let { GsonUtils.toJson(it) }}"
            )
        }
    }

    /**
     * The sound-level map here is keyed by Int, unlike the String-keyed maps of the other
     * sound-level callbacks.
     */
    override fun onMixerSoundLevelUpdate(soundLevels: HashMap<Int, Float>?) {
        eventHandler.forEach {
            it.onMixerSoundLevelUpdate(soundLevels)
        }
        if (AppConfig.isTestMode()) {
            // Gson writes map keys as strings through their toString. A map {1=0.5} therefore logs
            // as {"1":0.5}.
            Log.i("--Zego", "onMixerSoundLevelUpdate soundLevels ${soundLevels?.let { GsonUtils.toJson(it) }}")
        }
    }

    override fun onNetworkModeChanged(mode: ZegoNetworkMode?) {
        eventHandler.forEach {
            it.onNetworkModeChanged(mode)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onNetworkModeChanged mode ${mode?.value()}")
        }
    }

    /**
     * The two quality levels are logged through value() and not their names. A null level prints
     * as "null".
     */
    override fun onNetworkQuality(
        userID: String?,
        upstreamQuality: ZegoStreamQualityLevel?,
        downstreamQuality: ZegoStreamQualityLevel?
    ) {
        eventHandler.forEach {
            it.onNetworkQuality(userID, upstreamQuality, downstreamQuality)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onNetworkQuality userID $userID, upstreamQuality ${upstreamQuality?.value()}, downstreamQuality ${downstreamQuality?.value()}"
            )
        }
    }

    override fun onNetworkSpeedTestError(errorCode: Int, type: ZegoNetworkSpeedTestType?) {
        eventHandler.forEach {
            it.onNetworkSpeedTestError(errorCode, type)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onNetworkSpeedTestError errorCode $errorCode, type ${type?.value()}")
        }
    }

    override fun onNetworkSpeedTestQualityUpdate(
        quality: ZegoNetworkSpeedTestQuality?,
        type: ZegoNetworkSpeedTestType?
    ) {
        eventHandler.forEach {
            it.onNetworkSpeedTestQualityUpdate(quality, type)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onNetworkSpeedTestQualityUpdate quality ${quality?.let { GsonUtils.toJson(it) }}, type ${type?.value()}")
        }
    }

    /**
     * Has no arguments to forward. The test-mode log records only that the event happened.
     */
    override fun onNetworkTimeSynchronized() {
        eventHandler.forEach {
            it.onNetworkTimeSynchronized()
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onNetworkTimeSynchronized")
        }
    }

    override fun onPerformanceStatusUpdate(status: ZegoPerformanceStatus?) {
        eventHandler.forEach {
            it.onPerformanceStatusUpdate(status)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPerformanceStatusUpdate status ${status?.let { GsonUtils.toJson(it) }}")
        }
    }

    override fun onPlayerLowFpsWarning(codecID: ZegoVideoCodecID?, streamID: String?) {
        eventHandler.forEach {
            it.onPlayerLowFpsWarning(codecID, streamID)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPlayerLowFpsWarning codecID ${codecID?.value()}, streamID $streamID")
        }
    }

    /**
     * The event enum is forwarded unchanged. In the log it goes through Gson, which writes an enum
     * by its constant name rather than by value().
     */
    override fun onPlayerMediaEvent(streamID: String?, event: ZegoPlayerMediaEvent?) {
        eventHandler.forEach {
            it.onPlayerMediaEvent(streamID, event)
        }
        if (AppConfig.isTestMode()) {
            // Because this line uses Gson, the event's constant name appears in quotes, while most
            // other enum arguments in this class are logged as value() numbers.
            Log.i(
                "--Zego",
                "onPlayerMediaEvent streamID $streamID, event ${event?.let { GsonUtils.toJson(it) }}"
            )
        }
    }

    override fun onPlayerQualityUpdate(streamID: String?, quality: ZegoPlayStreamQuality?) {
        eventHandler.forEach {
            it.onPlayerQualityUpdate(streamID, quality)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onPlayerQualityUpdate streamID $streamID, quality ${quality?.let { GsonUtils.toJson(it) }}"
            )
        }
    }

    override fun onPlayerRecvAudioFirstFrame(streamID: String?) {
        eventHandler.forEach {
            it.onPlayerRecvAudioFirstFrame(streamID)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPlayerRecvAudioFirstFrame streamID $streamID")
        }
    }

    /**
     * The side-info bytes are forwarded untouched. Only their count is logged, so binary payloads
     * never reach the log.
     */
    override fun onPlayerRecvAudioSideInfo(streamID: String?, data: ByteArray?) {
        eventHandler.forEach {
            it.onPlayerRecvAudioSideInfo(streamID, data)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPlayerRecvAudioSideInfo streamID $streamID, dataSize ${data?.size}")
        }
    }

    /**
     * Like the side-info callback, only the SEI payload length is logged. A 12-byte payload logs
     * "dataSize 12".
     */
    override fun onPlayerRecvSEI(streamID: String?, data: ByteArray?) {
        eventHandler.forEach {
            it.onPlayerRecvSEI(streamID, data)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPlayerRecvSEI streamID $streamID, dataSize ${data?.size}")
        }
    }

    override fun onPlayerRecvVideoFirstFrame(streamID: String?) {
        eventHandler.forEach {
            it.onPlayerRecvVideoFirstFrame(streamID)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPlayerRecvVideoFirstFrame streamID $streamID")
        }
    }

    override fun onPlayerRenderCameraVideoFirstFrame(streamID: String?) {
        eventHandler.forEach {
            it.onPlayerRenderCameraVideoFirstFrame(streamID)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPlayerRenderCameraVideoFirstFrame streamID $streamID")
        }
    }

    override fun onPlayerRenderVideoFirstFrame(streamID: String?) {
        eventHandler.forEach {
            it.onPlayerRenderVideoFirstFrame(streamID)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPlayerRenderVideoFirstFrame streamID $streamID")
        }
    }

    /**
     * Forwards streamID, state, errorCode and extendedData together in one call, so a handler gets
     * the error code with the state it belongs to.
     */
    override fun onPlayerStateUpdate(
        streamID: String?,
        state: ZegoPlayerState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        eventHandler.forEach {
            it.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
        }
        // Here extendedData goes through GsonUtils.toJson, while onPublisherStateUpdate
        // interpolates its JSONObject, which prints JSONObject.toString().
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onPlayerStateUpdate streamID $streamID, state ${state?.value()}, errorCode $errorCode, extendedData ${extendedData?.let { GsonUtils.toJson(it) }}"
            )
        }
    }

    /**
     * The parameter order is (event, streamID, extraInfo) and is passed through unchanged to each
     * handler.
     */
    override fun onPlayerStreamEvent(
        event: ZegoStreamEvent?,
        streamID: String?,
        extraInfo: String?
    ) {
        eventHandler.forEach {
            it.onPlayerStreamEvent(event, streamID, extraInfo)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onPlayerStreamEvent eventID ${event?.value()}, streamID $streamID, extraInfo $extraInfo"
            )
        }
    }

    override fun onPlayerSyncRecvSEI(streamID: String?, data: ByteArray?) {
        eventHandler.forEach {
            it.onPlayerSyncRecvSEI(streamID, data)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPlayerSyncRecvSEI streamID $streamID, dataSize ${data?.size}")
        }
    }

    override fun onPlayerSyncRecvVideoFirstFrame(streamID: String?) {
        eventHandler.forEach {
            it.onPlayerSyncRecvVideoFirstFrame(streamID)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPlayerSyncRecvVideoFirstFrame streamID $streamID")
        }
    }

    /**
     * Width and height are primitive Ints forwarded as received. The values are not checked or
     * clamped here.
     */
    override fun onPlayerVideoSizeChanged(streamID: String?, width: Int, height: Int) {
        eventHandler.forEach {
            it.onPlayerVideoSizeChanged(streamID, width, height)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPlayerVideoSizeChanged streamID $streamID, width $width, height $height")
        }
    }

    override fun onPlayerVideoSuperResolutionUpdate(
        streamID: String?,
        state: ZegoSuperResolutionState?,
        errorCode: Int
    ) {
        eventHandler.forEach {
            it.onPlayerVideoSuperResolutionUpdate(streamID, state, errorCode)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onPlayerVideoSuperResolutionUpdate streamID $streamID, state ${state?.value()}, errorCode $errorCode"
            )
        }
    }

    /**
     * Has no arguments and no channel, unlike the other publisher first-frame callbacks, so the
     * log line carries only the event name.
     */
    override fun onPublisherCapturedAudioFirstFrame() {
        eventHandler.forEach {
            it.onPublisherCapturedAudioFirstFrame()
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPublisherCapturedAudioFirstFrame")
        }
    }

    override fun onPublisherCapturedVideoFirstFrame(channel: ZegoPublishChannel?) {
        eventHandler.forEach {
            it.onPublisherCapturedVideoFirstFrame(channel)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPublisherCapturedVideoFirstFrame channel ${channel?.value()}")
        }
    }

    override fun onPublisherLowFpsWarning(codecID: ZegoVideoCodecID?, channel: ZegoPublishChannel?) {
        eventHandler.forEach {
            it.onPublisherLowFpsWarning(codecID, channel)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPublisherLowFpsWarning codecID ${codecID?.value()}, channel ${channel?.value()}")
        }
    }

    override fun onPublisherQualityUpdate(streamID: String?, quality: ZegoPublishStreamQuality?) {
        eventHandler.forEach {
            it.onPublisherQualityUpdate(streamID, quality)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onPublisherQualityUpdate streamID $streamID, quality ${quality?.let { GsonUtils.toJson(it) }}"
            )
        }
    }

    override fun onPublisherRelayCDNStateUpdate(
        streamID: String?,
        infoList: ArrayList<ZegoStreamRelayCDNInfo>?
    ) {
        eventHandler.forEach {
            it.onPublisherRelayCDNStateUpdate(streamID, infoList)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onPublisherRelayCDNStateUpdate streamID $streamID, infoList ${infoList?.let { GsonUtils.toJson(it) }}"
            )
        }
    }

    override fun onPublisherRenderVideoFirstFrame(channel: ZegoPublishChannel?) {
        eventHandler.forEach {
            it.onPublisherRenderVideoFirstFrame(channel)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPublisherRenderVideoFirstFrame channel ${channel?.value()}")
        }
    }

    override fun onPublisherSendAudioFirstFrame(channel: ZegoPublishChannel?) {
        eventHandler.forEach {
            it.onPublisherSendAudioFirstFrame(channel)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPublisherSendAudioFirstFrame channel ${channel?.value()}")
        }
    }

    override fun onPublisherSendVideoFirstFrame(channel: ZegoPublishChannel?) {
        eventHandler.forEach {
            it.onPublisherSendVideoFirstFrame(channel)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onPublisherSendVideoFirstFrame channel ${channel?.value()}")
        }
    }

    /**
     * Forwarded just like onPlayerStateUpdate, but with a ZegoPublisherState.
     */
    override fun onPublisherStateUpdate(
        streamID: String?,
        state: ZegoPublisherState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        eventHandler.forEach {
            it.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
        }
        if (AppConfig.isTestMode()) {
            // extendedData is interpolated, so the JSONObject's own toString supplies its text. A
            // null object prints "null".
            Log.i(
                "--Zego",
                "onPublisherStateUpdate streamID $streamID, state ${state?.value()}, errorCode $errorCode, extendedData $extendedData"
            )
        }
    }

    override fun onPublisherStreamEvent(
        event: ZegoStreamEvent?,
        streamID: String?,
        extraInfo: String?
    ) {
        eventHandler.forEach {
            it.onPublisherStreamEvent(event, streamID, extraInfo)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onPublisherStreamEvent eventID ${event?.value()}, streamID $streamID, extraInfo $extraInfo"
            )
        }
    }

    override fun onPublisherVideoEncoderChanged(
        fromCodecID: ZegoVideoCodecID?,
        toCodecID: ZegoVideoCodecID?,
        channel: ZegoPublishChannel?
    ) {
        eventHandler.forEach {
            it.onPublisherVideoEncoderChanged(fromCodecID, toCodecID, channel)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onPublisherVideoEncoderChanged fromCodecID ${fromCodecID?.value()}, toCodecID ${toCodecID?.value()}, channel ${channel?.value()}"
            )
        }
    }

    override fun onPublisherVideoSizeChanged(
        width: Int,
        height: Int,
        channel: ZegoPublishChannel?
    ) {
        eventHandler.forEach {
            it.onPublisherVideoSizeChanged(width, height, channel)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onPublisherVideoSizeChanged width $width, height $height, channel ${channel?.value()}"
            )
        }
    }

    /**
     * The content string is passed through and logged as received. It is not parsed here.
     */
    override fun onRecvExperimentalAPI(content: String?) {
        eventHandler.forEach {
            it.onRecvExperimentalAPI(content)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onRecvExperimentalAPI state $content")
        }
    }

    /**
     * The map values are nullable FloatArrays. Gson writes a null entry as null and a present one
     * as a JSON number array, so test-mode logs can hold every band of every stream.
     */
    override fun onRemoteAudioSpectrumUpdate(audioSpectrums: HashMap<String, FloatArray?>?) {
        eventHandler.forEach {
            it.onRemoteAudioSpectrumUpdate(audioSpectrums)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onRemoteAudioSpectrumUpdate audioSpectrums ${audioSpectrums?.let { GsonUtils.toJson(it) }}")
        }
    }

    override fun onRemoteCameraStateUpdate(streamID: String?, state: ZegoRemoteDeviceState?) {
        eventHandler.forEach {
            it.onRemoteCameraStateUpdate(streamID, state)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onLocalDeviceExceptionOccurred streamID $streamID, state ${state?.value()}")
        }
    }

    override fun onRemoteMicStateUpdate(streamID: String?, state: ZegoRemoteDeviceState?) {
        eventHandler.forEach {
            it.onRemoteMicStateUpdate(streamID, state)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onRemoteMicStateUpdate streamID $streamID, state ${state?.value()}")
        }
    }

    /**
     * Values in this map may be null. The null entries are forwarded as is, and handlers must
     * allow for them.
     */
    override fun onRemoteSoundLevelInfoUpdate(soundLevelInfos: HashMap<String, ZegoSoundLevelInfo?>?) {
        eventHandler.forEach {
            it.onRemoteSoundLevelInfoUpdate(soundLevelInfos)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onRemoteSoundLevelInfoUpdate soundLevelInfos ${soundLevelInfos?.let { GsonUtils.toJson(it) }}")
        }
    }

    override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
        eventHandler.forEach {
            it.onRemoteSoundLevelUpdate(soundLevels)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onRemoteSoundLevelUpdate soundLevels ${soundLevels?.let { GsonUtils.toJson(it) }}")
        }
    }

    override fun onRemoteSpeakerStateUpdate(streamID: String?, state: ZegoRemoteDeviceState?) {
        eventHandler.forEach {
            it.onRemoteSpeakerStateUpdate(streamID, state)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onRemoteSpeakerStateUpdate streamID $streamID, state ${state?.value()}")
        }
    }

    override fun onRoomExtraInfoUpdate(
        roomID: String?,
        roomExtraInfoList: ArrayList<ZegoRoomExtraInfo>?
    ) {
        eventHandler.forEach {
            it.onRoomExtraInfoUpdate(roomID, roomExtraInfoList)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onRoomStreamExtraInfoUpdate roomID $roomID, roomExtraInfoList ${roomExtraInfoList?.let { GsonUtils.toJson(it) }}"
            )
        }
    }

    /**
     * count is forwarded as a primitive Int, with no comparison against earlier values.
     */
    override fun onRoomOnlineUserCountUpdate(roomID: String?, count: Int) {
        eventHandler.forEach {
            it.onRoomOnlineUserCountUpdate(roomID, count)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onRoomOnlineUserCountUpdate roomID $roomID, count $count")
        }
    }

    /**
     * Carries a ZegoRoomStateChangedReason, while onRoomStateUpdate below carries a ZegoRoomState.
     * Handlers get whichever the engine calls, and this class does not turn one into the other.
     */
    override fun onRoomStateChanged(
        roomID: String?,
        reason: ZegoRoomStateChangedReason?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        eventHandler.forEach {
            it.onRoomStateChanged(roomID, reason, errorCode, extendedData)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onRoomStateUpdate roomID $roomID, reason ${reason?.value()}, errorCode $errorCode, extendedData $extendedData"
            )
        }
    }

    /**
     * Forwards the ZegoRoomState callback to handlers in the same way as the reason-based one
     * above.
     */
    override fun onRoomStateUpdate(
        roomID: String?,
        state: ZegoRoomState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        eventHandler.forEach {
            it.onRoomStateUpdate(roomID, state, errorCode, extendedData)
        }
        if (AppConfig.isTestMode()) {
            // state is interpolated directly, not through value(), so the log shows the enum's
            // default string form.
            Log.i(
                "--Zego",
                "onRoomStateUpdate roomID $roomID, state $state, errorCode $errorCode, extendedData $extendedData"
            )
        }
    }

    /**
     * The stream list is forwarded as the same ArrayList instance to all handlers. In test mode it
     * is serialized in full.
     */
    override fun onRoomStreamExtraInfoUpdate(roomID: String?, streamList: ArrayList<ZegoStream>?) {
        eventHandler.forEach {
            it.onRoomStreamExtraInfoUpdate(roomID, streamList)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onRoomStreamExtraInfoUpdate roomID $roomID, streamList ${streamList?.let { GsonUtils.toJson(it) }}"
            )
        }
    }

    /**
     * updateType, logged through value(), shows whether streams were added or removed, and the
     * full stream list goes through Gson.
     */
    override fun onRoomStreamUpdate(
        roomID: String?,
        updateType: ZegoUpdateType?,
        streamList: ArrayList<ZegoStream>?,
        extendedData: JSONObject?
    ) {
        eventHandler.forEach {
            it.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onRoomStreamUpdate roomID $roomID, updateType ${updateType?.value()}, streamList ${streamList?.let { GsonUtils.toJson(it) }}, extendedData $extendedData"
            )
        }
    }

    /**
     * The only callback in this class that forwards without a test-mode log line. remainingSeconds
     * reaches each handler unchanged.
     */
    override fun onRoomTokenWillExpire(roomID: String?, remainingSeconds: Int) {
        eventHandler.forEach {
            it.onRoomTokenWillExpire(roomID, remainingSeconds)
        }
    }

    /**
     * Forwards the user list with its update type. As with the other list callbacks, handlers
     * share the same ArrayList instance.
     */
    override fun onRoomUserUpdate(
        roomID: String?,
        updateType: ZegoUpdateType?,
        userList: ArrayList<ZegoUser>?
    ) {
        eventHandler.forEach {
            it.onRoomUserUpdate(roomID, updateType, userList)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onRoomStateUpdate roomID $roomID, updateType ${updateType?.value()}, userList ${userList?.let { GsonUtils.toJson(it) }}"
            )
        }
    }

    /**
     * A null exceptionType is still forwarded. The safe call only keeps the log from calling
     * value() on null.
     */
    override fun onScreenCaptureExceptionOccurred(exceptionType: ZegoScreenCaptureExceptionType?) {
        eventHandler.forEach {
            it.onScreenCaptureExceptionOccurred(exceptionType)
        }
        if (AppConfig.isTestMode()) {
            Log.i("--Zego", "onScreenCaptureExceptionOccurred exceptionType ${exceptionType?.value()}")
        }
    }

    /**
     * The last relay follows the same pattern. The state and the channel are logged through
     * value(), and errorCode is logged as a plain Int.
     */
    override fun onVideoObjectSegmentationStateChanged(
        state: ZegoObjectSegmentationState?,
        channel: ZegoPublishChannel?,
        errorCode: Int
    ) {
        eventHandler.forEach {
            it.onVideoObjectSegmentationStateChanged(state, channel, errorCode)
        }
        if (AppConfig.isTestMode()) {
            Log.i(
                "--Zego",
                "onVideoObjectSegmentationStateChanged state ${state?.value()}, channel ${channel?.value()}, errorCode $errorCode"
            )
        }
    }
}
