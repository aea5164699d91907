/*
 * Routes player, co-host seat and cross-PK callbacks to the live spectator screen. It reads and
 * writes the activity's streamId, isLiveStarted, showLiveJob, lastEnterTime and isLiveEnded.
 * isLiveStarted is cleared on play start and stop and set when the first video frame renders, and
 * the failure and speaker-closed paths use it to show the leave state only before video appears.
 * Seat and cross-PK view changes switch playback between a co-host's stream and the activity's own
 * stream. Quality and sound-level reports drive the co-host seat state and its speaking animation.
 */
package com.ixleto.live.ui.live.activity;

import android.view.TextureView;
import android.view.View;

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding;
import com.ixleto.live.ui.live.bean.CoHostSeatBean;
import com.ixleto.live.ui.live.fragment.LiveSpectatorFragment;
import com.ixleto.live.ui.live.proxy.CoHostSpectatorUiProxy;
import com.ixleto.live.utils.zego.LivePlayer;
import com.ixleto.live.utils.zego.listener.OnLivePlayListener;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Job;

import app.live.listener.OnlyLiveCallListener;
import app.live.listener.OnlyLiveCrossPkListener;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallback implements OnlyLiveCallListener, OnlyLiveCrossPkListener, OnLivePlayListener {

    public final LiveSpectatorActivity activity;

    public ActivityCallback(LiveSpectatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoView(TextureView textureView) {
        LiveSpectatorActivity liveSpectatorActivity = this.activity;
        // A non-null view means cross-PK video is shown, so the player lifecycle drops its last
        // data for the own stream. A null view switches back to the own stream, or does nothing if
        // there is no stream id.
        if (textureView != null) {
            liveSpectatorActivity.getMLivePlayerLifecycle().clearLastData(liveSpectatorActivity.streamId);
        } else {
            String streamId = liveSpectatorActivity.streamId;
            if (streamId != null) {
                liveSpectatorActivity.switchStream2(streamId);
            }
        }
        // The PK background is shown with a view (0 is VISIBLE) and hidden without one (8 is
        // GONE).
        liveSpectatorActivity.getBinding().crossPkBg.setVisibility(textureView != null ? 0 : 8);
    }

    @Override
    public void onSeatUpdated(CoHostSeatBean coHostSeatBean) {
        // A seat with a site stream plays that stream. A null seat, or one without a stream, falls
        // back to the activity's own streamId, and no stream is switched when that is null too.
        // Both paths clear LivePlayer's last data first.
        String siteStreamId = null;
        if (coHostSeatBean != null) {
            siteStreamId = coHostSeatBean.getSiteStreamId();
        }
        LiveSpectatorActivity liveSpectatorActivity = this.activity;
        if (siteStreamId != null) {
            LivePlayer.INSTANCE.clearLastData();
            liveSpectatorActivity.getMLivePlayerLifecycle().switchStream(liveSpectatorActivity, siteStreamId);
            return;
        }
        LivePlayer.INSTANCE.clearLastData();
        String streamId = liveSpectatorActivity.streamId;
        if (streamId != null) {
            liveSpectatorActivity.switchStream2(streamId);
        }
    }

    @Override
    public void onPlayStart() {
        // Reset here; onPlayerRenderVideoFirstFrame sets it again once a frame renders for this
        // playback.
        this.activity.isLiveStarted = false;
    }

    @Override
    public void onPlayStop() {
        LiveSpectatorActivity liveSpectatorActivity = this.activity;
        liveSpectatorActivity.isLiveStarted = false;
        // Cancels any pending show-live job and nulls the field, so a later stop finds nothing to
        // cancel.
        Job job = liveSpectatorActivity.showLiveJob;
        if (job != null) {
            job.cancel(null);
        }
        liveSpectatorActivity.showLiveJob = null;
    }

    @Override
    public void onPlayerQualityUpdate(String streamId, ZegoPlayStreamQuality quality) {
        boolean noVideo;
        boolean noAudio;
        LiveSpectatorFragment spectatorFragment = this.activity.getMFragment();
        spectatorFragment.getClass();
        if (streamId != null) {
            CoHostSeatBean coHostSeatBean = spectatorFragment.getCoHostSeat();
            // Only reports for the current co-host's stream count; a null stream id, no seat, or
            // another stream is ignored.
            if (Intrinsics.areEqual(streamId, coHostSeatBean != null ? coHostSeatBean.getSiteStreamId() : null)) {
                // A null quality counts as 0 fps for both video and audio. The seat is updated
                // with true only when both video and audio decode at 0 fps; for example, video 0
                // with audio 20 gives false.
                double audioFps = 0.0d;
                double videoFps = quality != null ? quality.videoDecodeFPS : 0.0d;
                if (quality != null) {
                    audioFps = quality.audioDecodeFPS;
                }
                if (videoFps == 0.0d) {
                    noVideo = true;
                } else {
                    noVideo = false;
                }
                if (noVideo) {
                    if (audioFps == 0.0d) {
                        noAudio = true;
                    } else {
                        noAudio = false;
                    }
                    if (noAudio) {
                        spectatorFragment.getMCoHostUiProxy().updateSeat(true, spectatorFragment.getCoHostSeat());
                        return;
                    }
                }
                spectatorFragment.getMCoHostUiProxy().updateSeat(false, spectatorFragment.getCoHostSeat());
            }
        }
    }

    @Override
    public void onPlayerRenderVideoFirstFrame() {
        LiveSpectatorActivity liveSpectatorActivity = this.activity;
        liveSpectatorActivity.isLiveStarted = true;
        liveSpectatorActivity.showLiveUi();
    }

    @Override
    public void onPlayerStateUpdate(ZegoPlayerState zegoPlayerState, int errorCode, JSONObject extendedData) {
        // A non-zero error while the player is in NO_PLAY shows the leave state only if no frame
        // has rendered yet; later failures are ignored here.
        if (zegoPlayerState == ZegoPlayerState.NO_PLAY && errorCode != 0) {
            LiveSpectatorActivity liveSpectatorActivity = this.activity;
            if (!liveSpectatorActivity.isLiveStarted) {
                LiveSpectatorFragment spectatorFragment = liveSpectatorActivity.getMFragment();
                spectatorFragment.showLeaveState(false);
            }
        }
    }

    @Override
    public void onRemoteSoundLevelUpdate(HashMap soundLevels) {
        LiveSpectatorFragment spectatorFragment = this.activity.getMFragment();
        spectatorFragment.getClass();
        CoHostSeatBean coHostSeatBean = spectatorFragment.getCoHostSeat();
        // Nothing happens without a co-host seat or with a null level map.
        if (coHostSeatBean != null) {
            if (soundLevels != null) {
                for (Map.Entry entry : (Set<Map.Entry>) soundLevels.entrySet()) {
                    String key = (String) entry.getKey();
                    float floatValue = ((Number) entry.getValue()).floatValue();
                    // Only the entry for the co-host's own stream is used, and only while the
                    // co-host has audio on and video off. Levels above 2.0 count as audible: 3.0
                    // shows and plays the animation, while 1.5 hides and pauses it.
                    if (coHostSeatBean.isAudioOpen() && !coHostSeatBean.isVideoOpen() && Intrinsics.areEqual(key, coHostSeatBean.getSiteStreamId())) {
                        CoHostSpectatorUiProxy coHostSpectatorUiProxy = spectatorFragment.getMCoHostUiProxy();
                        coHostSpectatorUiProxy.getClass();
                        FragmentLiveSpectatorBinding fragmentLiveSpectatorBinding = coHostSpectatorUiProxy.binding;
                        // Cleared when flCohost is not VISIBLE, in which case neither branch
                        // touches the animation.
                        boolean visible = true;
                        // Audio-only co-host: animate while the speaker is audible
                        if (floatValue > 2.0f) {
                            View flCohost = fragmentLiveSpectatorBinding.flCohost;
                            Intrinsics.checkNotNullExpressionValue(flCohost, "mBinding.flCohost");
                            if (flCohost.getVisibility() != View.VISIBLE) {
                                visible = false;
                            }
                            if (visible) {
                                // Each change is made only when the state differs, so repeated
                                // reports at the same level make no calls on the view.
                                if (fragmentLiveSpectatorBinding.pag.getVisibility() != View.VISIBLE) {
                                    fragmentLiveSpectatorBinding.pag.setVisibility(View.VISIBLE);
                                }
                                if (!fragmentLiveSpectatorBinding.pag.isPlaying()) {
                                    fragmentLiveSpectatorBinding.pag.play();
                                }
                            }
                        } else {
                            View flCohost = fragmentLiveSpectatorBinding.flCohost;
                            Intrinsics.checkNotNullExpressionValue(flCohost, "mBinding.flCohost");
                            if (flCohost.getVisibility() != View.VISIBLE) {
                                visible = false;
                            }
                            if (visible) {
                                // Quiet levels hide the animation with INVISIBLE, which keeps
                                // its layout space, and pause it instead of stopping it.
                                if (fragmentLiveSpectatorBinding.pag.getVisibility() != View.INVISIBLE) {
                                    fragmentLiveSpectatorBinding.pag.setVisibility(View.INVISIBLE);
                                }
                                if (fragmentLiveSpectatorBinding.pag.isPlaying()) {
                                    fragmentLiveSpectatorBinding.pag.pause();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRemoteSpeakerStateUpdate(ZegoRemoteDeviceState zegoRemoteDeviceState) {
        Intrinsics.checkNotNullParameter(zegoRemoteDeviceState, "state");
        ZegoRemoteDeviceState openState = ZegoRemoteDeviceState.OPEN;
        LiveSpectatorActivity liveSpectatorActivity = this.activity;
        // An open speaker state shows the live UI.
        if (zegoRemoteDeviceState == openState) {
            liveSpectatorActivity.showLiveUi();
        } else {
            Long lastEnterTime = liveSpectatorActivity.lastEnterTime;
            // A room check runs only when the live has not ended, the entry time is known, more
            // than 5000 ms have passed since entry, and the state is NOT_SUPPORT. For example,
            // NOT_SUPPORT 3 s after entry does not trigger it.
            if (!liveSpectatorActivity.isLiveEnded) {
                if (!(lastEnterTime == null || System.currentTimeMillis() - lastEnterTime.longValue() <= 5000 || zegoRemoteDeviceState != ZegoRemoteDeviceState.NOT_SUPPORT)) {
                    liveSpectatorActivity.getViewModel().detectRoom(liveSpectatorActivity.anchorId);
                }
            }
            // As with player failures, the leave state is shown only before the first frame
            // renders.
            if (!liveSpectatorActivity.isLiveStarted) {
                LiveSpectatorFragment spectatorFragment = liveSpectatorActivity.getMFragment();
                spectatorFragment.showLeaveState(false);
            }
        }
    }
}
