/*
 * Routes Zego engine callbacks to co-host and cross-PK views, and handlerKind picks which proxy
 * the target is. For kind 0 the proxy's coHostSlotTarget picks the view: variant 0 is a
 * CrossPkView, and any other variant is a CoHostView whose itemViews map holds the CoHostItemView
 * of each seat. Play-quality reports switch placeholder avatars on or off depending on whether a
 * stream decodes frames. Sound-level reports scale seat views or switch speaking indicators. For
 * other kinds, the LiveStreamProxy's single co-host seat and its CoHostVideoUiProxy are updated
 * instead, and only kind 1 passes first-frame events on to the proxy's listeners.
 */
package com.ixleto.live.ui.live.proxy;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.ixleto.live.R;
import com.ixleto.live.databinding.ActivityLiveVideoBinding;
import com.ixleto.live.databinding.WidgetCohostItemBinding;
import com.ixleto.live.databinding.WidgetCrossPkViewBinding;
import com.ixleto.live.im.sfs.bean.live.CrossPkPkBaseInfo;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.ui.live.bean.CoHostSeatBean;
import com.ixleto.live.ui.live.widget.CrossPkView;
import com.ixleto.live.ui.live.widget.LinearLayoutListener;
import com.ixleto.live.ui.live.widget.cohost.CoHostItemView;
import com.ixleto.live.ui.live.widget.cohost.CoHostView;

import account.UserSession;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;


import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CoHostEventHandler extends IZegoEventHandler {
    /**
     * handlerKind is fixed at construction and every callback switches on it before casting
     * target. A kind paired with the wrong target type fails with a ClassCastException on the
     * first callback that casts.
     */
    public final int handlerKind;
    public final Object target;
    // 0 = target is a LiveCoHostStreamProxy, otherwise a LiveStreamProxy

    public CoHostEventHandler(Object target, int i) {
        this.target = target;
        this.handlerKind = i;
    }

    /**
     * Runs for each quality report of a played stream. A null quality counts as zero video and
     * zero audio decode FPS, so it is handled like a stream that decodes nothing.
     */
    @Override
    public void onPlayerQualityUpdate(String str, ZegoPlayStreamQuality zegoPlayStreamQuality) {
        Object target = this.target;
        switch (handlerKind) {
            case 0:
                super.onPlayerQualityUpdate(str, zegoPlayStreamQuality);
                LinearLayoutListener coHostSlotTargets = ((LiveCoHostStreamProxy) target).coHostSlotTarget;
                // Without a slot target no seat view is attached, so the report ends after the
                // base call.
                if (coHostSlotTargets == null) {
                    return;
                }
                // A null stream id is matched as the empty string from here on.
                if (str == null) {
                    str = "";
                }
                double videoDecodeFPS = zegoPlayStreamQuality != null ? zegoPlayStreamQuality.videoDecodeFPS : 0.0;
                double audioDecodeFPS = zegoPlayStreamQuality != null ? zegoPlayStreamQuality.audioDecodeFPS : 0.0;
                LinearLayoutListener linearLayoutListener = coHostSlotTargets;
                switch (linearLayoutListener.variant) {
                    case 0:
                        // While offline the cross-PK views are left exactly as they are. Because
                        // this check comes first, nothing is hidden either.
                        if (NetworkUtils.isConnected()) {
                            CrossPkView crossPkView = (CrossPkView) linearLayoutListener.layout;
                            // A detached PK view is not touched at all.
                            if (!crossPkView.isAttachedToWindow()) {
                                return;
                            }
                            CrossPkPkBaseInfo crossPkPkBaseInfo = crossPkView.getPkBaseInfo();
                            // Without PK info there are no red or blue stream ids to match, so
                            // both overlays are hidden.
                            if (crossPkPkBaseInfo == null) {
                                crossPkView.hideCrossViews();
                            } else {
                                // the team views are only bound while the stream decodes no frames
                                boolean noFrames = videoDecodeFPS == 0.0 && audioDecodeFPS == 0.0;
                                if (!noFrames) {
                                    crossPkView.hideCrossViews();
                                    return;
                                }
                                // The own user always goes on the red binding and the opponent on
                                // the blue binding; the team flag only decides which stream id
                                // belongs to whom. Example: own team blue and a silent report for
                                // the blue stream id puts the own avatar and frame on the red
                                // binding. Own team blue and the red stream id puts the opponent
                                // on the blue binding.
                                boolean isRedStream = Intrinsics.areEqual(str, crossPkPkBaseInfo.getRedStreamId());
                                WidgetCrossPkViewBinding bindingToViewBinding = crossPkView.getRedBinding();
                                WidgetCrossPkViewBinding bindingToViewBinding2 = crossPkView.getBlueBinding();
                                if (isRedStream) {
                                    if (crossPkView.isRedTeam()) {
                                        UserBasicVo userBasicVo = crossPkView.getOwnUser();
                                        String avatar = userBasicVo != null ? userBasicVo.getAvatar() : null;
                                        UserBasicVo userBasicVo2 = crossPkView.getOwnUser();
                                        crossPkView.showCrossView(bindingToViewBinding, avatar, userBasicVo2 != null ? userBasicVo2.getAvatarFrame() : null);
                                    } else {
                                        UserBasicVo userBasicVo3 = crossPkView.getOtherUser();
                                        String avatar2 = userBasicVo3 != null ? userBasicVo3.getAvatar() : null;
                                        UserBasicVo userBasicVo4 = crossPkView.getOtherUser();
                                        crossPkView.showCrossView(bindingToViewBinding2, avatar2, userBasicVo4 != null ? userBasicVo4.getAvatarFrame() : null);
                                    }
                                } else {
                                    CrossPkPkBaseInfo crossPkPkBaseInfo2 = crossPkView.getPkBaseInfo();
                                    // A stream that matches neither PK stream id hides both
                                    // overlays.
                                    if (!Intrinsics.areEqual(str, crossPkPkBaseInfo2 != null ? crossPkPkBaseInfo2.getBlueStreamId() : null)) {
                                        crossPkView.hideCrossViews();
                                    } else if (crossPkView.isRedTeam()) {
                                        UserBasicVo userBasicVo5 = crossPkView.getOtherUser();
                                        String avatar3 = userBasicVo5 != null ? userBasicVo5.getAvatar() : null;
                                        UserBasicVo userBasicVo6 = crossPkView.getOtherUser();
                                        crossPkView.showCrossView(bindingToViewBinding2, avatar3, userBasicVo6 != null ? userBasicVo6.getAvatarFrame() : null);
                                    } else {
                                        UserBasicVo userBasicVo7 = crossPkView.getOwnUser();
                                        String avatar4 = userBasicVo7 != null ? userBasicVo7.getAvatar() : null;
                                        UserBasicVo userBasicVo8 = crossPkView.getOwnUser();
                                        crossPkView.showCrossView(bindingToViewBinding, avatar4, userBasicVo8 != null ? userBasicVo8.getAvatarFrame() : null);
                                    }
                                }
                            }
                        }
                        return;
                    default:
                        // Each attached seat whose stream id matches is refreshed.
                        // refreshContent(true) is used only when the seat has mic or camera open
                        // but both decode rates are 0. Example: mic open, camera closed, audio 0
                        // and video 0 FPS gives true. A seat with both closed, or one decoding any
                        // frames, gets false.
                        for (Map.Entry entry : ((CoHostView) linearLayoutListener.layout).itemViews.entrySet()) {
                            CoHostItemView coHostItemView = (CoHostItemView) entry.getValue();
                            // Detached seat views are skipped.
                            if (!coHostItemView.isAttachedToWindow()) {
                                continue;
                            }
                            CoHostSeatBean coHostSeatBean = coHostItemView.getCoHostSeatBean();
                            if (coHostSeatBean != null && Intrinsics.areEqual(coHostSeatBean.getSiteStreamId(), str)) {
                                if (!coHostSeatBean.isVideoOpen() && !coHostSeatBean.isAudioOpen()) {
                                    coHostItemView.refreshContent(false);
                                    continue;
                                }
                                if (videoDecodeFPS == 0.0 && audioDecodeFPS == 0.0) {
                                    coHostItemView.refreshContent(true);
                                    continue;
                                }
                                coHostItemView.refreshContent(false);
                            }
                        }
                        return;
                }
            default:
                super.onPlayerQualityUpdate(str, zegoPlayStreamQuality);
                // Only a report for the current co-host seat's stream id counts; with no seat,
                // areEqual against null never matches. Both rates at 0 (or a null quality) call
                // updateSeat(true, …), which shows the leave indicator; any decoded frame calls
                // updateSeat(false, …).
                if (str != null) {
                    LiveStreamProxy proxy = (LiveStreamProxy) target;
                    CoHostSeatBean streamInfo = proxy.getCoHostSeat();
                    if (Intrinsics.areEqual(str, streamInfo != null ? streamInfo.getSiteStreamId() : null)) {
                        boolean noVideo = (zegoPlayStreamQuality != null ? zegoPlayStreamQuality.videoDecodeFPS : 0.0) == 0.0;
                        boolean noAudio = (zegoPlayStreamQuality != null ? zegoPlayStreamQuality.audioDecodeFPS : 0.0) == 0.0;
                        CoHostVideoUiProxy coHostUi = proxy.getCoHostUi();
                        if (noVideo && noAudio) {
                            if (coHostUi != null) {
                                coHostUi.updateSeat(true, proxy.getCoHostSeat());
                            }
                        } else if (coHostUi != null) {
                            coHostUi.updateSeat(false, proxy.getCoHostSeat());
                        }
                    }
                }
                return;
        }
    }

    /**
     * Level of the locally captured audio. For kind 0 with a seat grid, it scales the item stored
     * under the signed-in user's id. The cross-PK variant ignores it, and other kinds only run the
     * base implementation.
     */
    @Override
    public void onCapturedSoundLevelUpdate(float soundLevel) {
        Object target = this.target;
        switch (handlerKind) {
            case 0:
                LinearLayoutListener coHostSlotTargets = ((LiveCoHostStreamProxy) target).coHostSlotTarget;
                if (coHostSlotTargets != null) {
                    LinearLayoutListener linearLayoutListener = coHostSlotTargets;
                    switch (linearLayoutListener.variant) {
                        case 0:
                            break;
                        default:
                            CoHostItemView coHostItemView = ((CoHostView) linearLayoutListener.layout).itemViews
                                    .get(UserSession.getUserId());
                            // With no item under the current user's id, nothing is scaled.
                            if (coHostItemView != null) {
                                coHostItemView.updateByScale(soundLevel);
                            }
                            break;
                    }
                }
                return;
            default:
                super.onCapturedSoundLevelUpdate(soundLevel);
        }
    }

    /**
     * The map holds remote stream id to sound level. Values are read through Number, so any boxed
     * numeric type works.
     */
    @Override
    public void onRemoteSoundLevelUpdate(HashMap hashMap) {
        Object target = this.target;
        switch (handlerKind) {
            case 0:
                // A null map is ignored.
                if (hashMap != null) {
                    LiveCoHostStreamProxy proxy = (LiveCoHostStreamProxy) target;
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        String key = (String) entry.getKey();
                        float floatValue = ((Number) entry.getValue()).floatValue();
                        LinearLayoutListener slotTarget = proxy.coHostSlotTarget;
                        if (slotTarget != null) {
                            LinearLayoutListener linearLayoutListener = slotTarget;
                            switch (linearLayoutListener.variant) {
                                case 0:
                                    // The cross-PK variant only null-checks the key (throwing on
                                    // null) and ignores the level.
                                    Intrinsics.checkNotNullParameter(key, "streamID");
                                    continue;
                                default:
                                    Intrinsics.checkNotNullParameter(key, "streamID");
                                    CoHostView coHostView = (CoHostView) linearLayoutListener.layout;
                                    // Each seat playing this stream is scaled. Also, when the key
                                    // is the room's own stream id, the host seat's mike shows the
                                    // speaking drawable for levels above 2.0 and is cleared with
                                    // resource 0 otherwise. Example: level 3.5 sets the icon, and
                                    // level 1.0 removes it.
                                    for (Map.Entry entry2 : coHostView.itemViews.entrySet()) {
                                        CoHostSeatBean siteSeatBean = ((CoHostItemView) entry2.getValue()).getCoHostSeatBean();
                                        if (Intrinsics.areEqual(siteSeatBean != null ? siteSeatBean.getSiteStreamId() : null, key)) {
                                            ((CoHostItemView) entry2.getValue()).updateByScale(floatValue);
                                        }
                                        LiveRoomInfo streamInfo = coHostView.getRoomInfo();
                                        if (Intrinsics.areEqual(key, streamInfo != null ? streamInfo.getStreamId() : null)) {
                                            CoHostSeatBean coHostSeatBean = ((CoHostItemView) entry2.getValue()).getCoHostSeatBean();
                                            if (coHostSeatBean != null && coHostSeatBean.isHost()) {
                                                CoHostItemView coHostItemView2 = (CoHostItemView) entry2.getValue();
                                                // A detached host seat skips the icon update and the
                                                // loop moves on to the next seat.
                                                if (!coHostItemView2.isAttachedToWindow()) {
                                                    continue;
                                                }
                                                CoHostSeatBean coHostSeatBean2 = coHostItemView2.getCoHostSeatBean();
                                                boolean isHost = coHostSeatBean2 != null && coHostSeatBean2.isHost();
                                                boolean speaking = floatValue > 2.0f;
                                                if (isHost) {
                                                    WidgetCohostItemBinding itemBinding = coHostItemView2.getMBinding();
                                                    if (speaking) {
                                                        itemBinding.mike.setImageResource(R.drawable.party_video_add_mike_speak);
                                                        continue;
                                                    }
                                                    itemBinding.mike.setImageResource(0);
                                                }
                                            }
                                        }
                                    }
                                    continue;
                            }
                        }
                    }
                }
                return;
            default:
                LiveStreamProxy proxy = (LiveStreamProxy) target;
                CoHostSeatBean streamInfo = proxy.getCoHostSeat();
                // Nothing happens without a co-host seat or a level map.
                if (streamInfo != null && hashMap != null) {
                    for (Map.Entry entry3 : (Set<Map.Entry>) hashMap.entrySet()) {
                        String key2 = (String) entry3.getKey();
                        float floatValue2 = ((Number) entry3.getValue()).floatValue();
                        CoHostVideoUiProxy coHostUi = proxy.getCoHostUi();
                        // Acts only when the seat is audio-only (mic open, camera closed), the key
                        // is that seat's stream, and the activity UI exists.
                        if (streamInfo.isAudioOpen() && !streamInfo.isVideoOpen() && Intrinsics.areEqual(key2, streamInfo.getSiteStreamId()) && coHostUi != null) {
                            ActivityLiveVideoBinding activityLiveVideoBinding = coHostUi.binding;
                            // Above 2.0 the PAG view is made visible and played; otherwise it is
                            // made INVISIBLE and paused. Both happen only while flCohost is shown.
                            // Each state call is skipped when the view is already in that state,
                            // so repeated reports with the same outcome change nothing.
                            if (floatValue2 > 2.0f) {
                                View flCohost = activityLiveVideoBinding.flCohost;
                                Intrinsics.checkNotNullExpressionValue(flCohost, "mBinding.flCohost");
                                if (flCohost.getVisibility() == View.VISIBLE) {
                                    if (activityLiveVideoBinding.pag.getVisibility() != View.VISIBLE) {
                                        activityLiveVideoBinding.pag.setVisibility(View.VISIBLE);
                                    }
                                    if (!activityLiveVideoBinding.pag.isPlaying()) {
                                        activityLiveVideoBinding.pag.play();
                                    }
                                }
                            } else {
                                View flCohost2 = activityLiveVideoBinding.flCohost;
                                Intrinsics.checkNotNullExpressionValue(flCohost2, "mBinding.flCohost");
                                if (flCohost2.getVisibility() == View.VISIBLE) {
                                    if (activityLiveVideoBinding.pag.getVisibility() != View.INVISIBLE) {
                                        activityLiveVideoBinding.pag.setVisibility(View.INVISIBLE);
                                    }
                                    if (activityLiveVideoBinding.pag.isPlaying()) {
                                        activityLiveVideoBinding.pag.pause();
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Kind 1 tells the LiveStreamProxy that its published preview rendered a first frame. Other
     * kinds, including 0, only run the base implementation.
     */
    @Override
    public void onPublisherRenderVideoFirstFrame(ZegoPublishChannel zegoPublishChannel) {
        switch (handlerKind) {
            case 1:
                ((LiveStreamProxy) target).getPublishFirstFrameListener().onPublisherFirstFrame();
                return;
            default:
                super.onPublisherRenderVideoFirstFrame(zegoPublishChannel);
                return;
        }
    }

    /**
     * Kind 1 fires onDataReady only for the proxy's own play stream id. First frames of other
     * streams, or a null id, are ignored.
     */
    @Override
    public void onPlayerRenderVideoFirstFrame(String str) {
        Object target = this.target;
        switch (handlerKind) {
            case 1:
                if (str != null && Intrinsics.areEqual(str, ((LiveStreamProxy) target).getPlayStreamId())) {
                    ((LiveStreamProxy) target).getPlayFirstFrameListener().onDataReady();
                }
                return;
            default:
                super.onPlayerRenderVideoFirstFrame(str);
        }
    }
}
