/*
 * Drives the co-host seat overlay in the live video activity: a blurred avatar card, a leave
 * indicator and a looping PAG animation. updateSeat handles only visibility and avatars, while the
 * animation is swapped through updatePag and showPag. CoHostEventHandler calls updateSeat from
 * play-quality reports and plays or pauses pag from remote sound levels, but only while flCohost
 * is visible.
 */
package com.ixleto.live.ui.live.proxy;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixleto.live.databinding.ActivityLiveVideoBinding;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.ui.live.activity.LiveVideoActivity;
import com.ixleto.live.ui.live.bean.CoHostSeatBean;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.bubble.DownloadFileUtil;
import com.ixleto.live.utils.image.ImageUtils2;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;
import kotlin.jvm.internal.Intrinsics;

public final class CoHostVideoUiProxy {
    public final LifecycleOwner lifecycleOwner;
    public final ActivityLiveVideoBinding binding;
    public final String defaultPagPath;
    public String lastSoundEffect;

    public CoHostVideoUiProxy(LiveVideoActivity owner, ActivityLiveVideoBinding binding) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.lifecycleOwner = owner;
        this.binding = binding;
        this.defaultPagPath = "assets://party_seat.pag";
    }

    /**
     * The bundled default is set by its asset path. Any other path is loaded as a local PAG file
     * and set as the composition, with a repeat count of -1 either way.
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

    /**
     * Fetches the sound-effect PAG at url into the local PAG cache and shows it once it is there;
     * a result for another url is ignored.
     */
    public void updatePag(String url) {
        DownloadFileUtil.INSTANCE.loadPag(LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner), url,
                new VideoUpdatePagCallback(this, url));
    }

    /**
     * showLeave arrives as true from CoHostEventHandler when the seat's stream decodes neither
     * audio nor video. It stays visible only for a seated user with the camera off.
     */
    public void updateSeat(boolean showLeave, CoHostSeatBean coHostSeatBean) {
        ActivityLiveVideoBinding binding = this.binding;
        binding.ivLeave.setVisibility(showLeave ? 0 : 8);
        if ((coHostSeatBean != null ? coHostSeatBean.getUserBasicVo() : null) != null) {
            // An open camera hides both the card and the leave indicator, whatever showLeave says.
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
                    // Background is the getThumb120Url thumbnail blurred with radius 25 and
                    // sampling 4.
                    Glide.with(binding.ivVague.getContext()).load(ImageUtils2.getThumb120Url(userBasicVo3.getAvatar())).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4))).into(binding.ivVague);
                }
            }
        } else {
            binding.flCohost.setVisibility(View.GONE);
            binding.ivLeave.setVisibility(View.GONE);
        }
    }
}
