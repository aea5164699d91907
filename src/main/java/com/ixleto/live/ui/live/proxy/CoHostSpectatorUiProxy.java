/*
 * Drives the co-host seat overlay in the spectator fragment: a blurred avatar card, a leave
 * indicator and a looping PAG animation taken from the seated user's sound effect. updateSeat
 * decides what to show and starts any PAG download, and showPag swaps in the animation once a
 * local path is known. lastSoundEffect remembers the last effect seen, so an unchanged effect is
 * not fetched again.
 */
package com.ixleto.live.ui.live.proxy;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixleto.live.databinding.FragmentLiveSpectatorBinding;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.ui.live.bean.CoHostSeatBean;
import com.ixleto.live.ui.live.fragment.LiveSpectatorFragment;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.bubble.DownloadFileUtil;
import com.ixleto.live.utils.image.ImageUtils2;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CoHostSpectatorUiProxy {
    public final LifecycleOwner lifecycleOwner;
    public final FragmentLiveSpectatorBinding binding;
    public final String defaultPagPath;
    /**
     * Raw sound-effect value of the last seat handled, with its query string kept. It is null
     * after a reset to the default.
     */
    public String lastSoundEffect;

    public CoHostSpectatorUiProxy(LiveSpectatorFragment owner, FragmentLiveSpectatorBinding binding) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.lifecycleOwner = owner;
        this.binding = binding;
        this.defaultPagPath = "assets://party_seat.pag";
    }

    /**
     * The bundled default is loaded by its asset path. Any other path is read as a local PAG file
     * and set as the composition. Both cases set a repeat count of -1.
     */
    public void showPag(String soundPath) {
        Intrinsics.checkNotNullParameter(soundPath, "soundPath");
        if (Intrinsics.areEqual(soundPath, this.defaultPagPath)) {
            PAGImageView pag = this.binding.pag;
            pag.setPath(soundPath);
            pag.setRepeatCount(-1);
        } else {
            PAGFile file = PAGFile.Load(soundPath);
            PAGImageView pag = this.binding.pag;
            pag.setRepeatCount(-1);
            pag.setComposition(file);
            pag.setRepeatCount(-1);
        }
    }

    public void updateSeat(boolean showLeave, CoHostSeatBean coHostSeatBean) {
        boolean emptyPath = false;
        if (coHostSeatBean != null) {
            String str = lastSoundEffect;
            UserBasicVo userBasicVo = coHostSeatBean.getUserBasicVo();
            // A changed effect is stored, then cut at the first "?" (the whole string if there is
            // none, so "a.pag?v=2" becomes "a.pag"). It is downloaded in the owner's lifecycle
            // scope when the result is non-empty. An effect that changes to null or empty shows
            // nothing here; the default appears on the next call with the same empty effect,
            // through the else-if branch.
            if (!Intrinsics.areEqual(str, userBasicVo != null ? userBasicVo.getSoundEffect() : null)) {
                UserBasicVo userBasicVo2 = coHostSeatBean.getUserBasicVo();
                lastSoundEffect = userBasicVo2 != null ? userBasicVo2.getSoundEffect() : null;
                String substringBefore = lastSoundEffect;
                if (substringBefore != null) {
                    substringBefore = StringsKt.substringBefore(substringBefore, "?", substringBefore);
                } else {
                    substringBefore = null;
                }
                if ((substringBefore == null || substringBefore.length() == 0)) {
                    emptyPath = true;
                }
                if (!emptyPath) {
                    final String requestedPath = substringBefore;
                    DownloadFileUtil.INSTANCE.loadPag(LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner), requestedPath, (originUrl, localPath) -> {
                        // The result is shown only when the loader reports the same url this call
                        // asked for.
                        if (requestedPath.equals(originUrl)) {
                            showPag(localPath);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }
            } else if (str == null || str.length() == 0) {
                this.lastSoundEffect = null;
                showPag(this.defaultPagPath);
            }
            // A seat without user info falls back to the default animation.
            if (coHostSeatBean.getUserBasicVo() == null) {
                showPag(this.defaultPagPath);
            }
        }
        FragmentLiveSpectatorBinding binding = this.binding;
        // 0 and 8 are VISIBLE and GONE. showLeave lasts only for a seated user with the camera
        // off, because the branches below hide the indicator in every other case.
        binding.ivLeave.setVisibility(showLeave ? 0 : 8);
        if ((coHostSeatBean != null ? coHostSeatBean.getUserBasicVo() : null) != null) {
            if (coHostSeatBean.isVideoOpen()) {
                binding.flCohost.setVisibility(View.GONE);
                binding.ivLeave.setVisibility(View.GONE);
            } else {
                binding.flCohost.setVisibility(View.VISIBLE);
                UserBasicVo userBasicVo3 = coHostSeatBean.getUserBasicVo();
                if (userBasicVo3 != null) {
                    AvatarView itemHead = binding.itemHead;
                    Intrinsics.checkNotNullExpressionValue(itemHead, "mBinding.itemHead");
                    itemHead.loadAvatar(null, userBasicVo3.getAvatar());
                    binding.avFv.setFrameString(userBasicVo3.getAvatarFrame());
                    // The card background is the avatar's getThumb120Url image run through a blur
                    // transformation with radius 25 and sampling 4.
                    Glide.with(binding.ivVague.getContext()).load(ImageUtils2.getThumb120Url(userBasicVo3.getAvatar())).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4))).into(binding.ivVague);
                }
            }
        } else {
            binding.flCohost.setVisibility(View.GONE);
            binding.ivLeave.setVisibility(View.GONE);
        }
    }
}
