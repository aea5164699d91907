/*
 * Builds marquee item views for MarqueeFactory from four kinds of data, choosing the layout
 * binding by the layoutType given at construction. The constructor only stores the type and gets a
 * LayoutInflater from the context. generateMarqueeItemView then inflates a fresh binding for each
 * item, fills it from the data object and returns its root. Images load through Glide: the
 * magic-lamp avatar as a 200 thumbnail URL, and the rank-room image as a full URL.
 */
package com.ixleto.live.ui.party.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.databinding.LayoutMagicLampMarqueenItemBinding;
import com.ixleto.live.databinding.LayoutNoticeMarqueenItemBinding;
import com.ixleto.live.databinding.LayoutNoticeMarqueenItemTextBinding;
import com.ixleto.live.databinding.LayoutTopMarqueenItemBinding;
import com.ixleto.live.resp.back_resp.ActScrollRankRoomVo;
import com.ixleto.live.resp.back_resp.LiveRemindResp;
import com.ixleto.live.resp.back_resp.PayerLampCarouselItem;
import com.ixleto.live.utils.image.ImageUtils2;
import com.ixleto.live.widget.marqueen.MarqueeFactory;

/**
 * All layout types get the same inflater; layoutType picks the item view: 0 a magic-lamp line
 * (PayerLampCarouselItem), 1 a top-scroll rank room (ActScrollRankRoomVo), 3 a live reminder
 * (LiveRemindResp), any other value a plain text line.
 */
public final class InflatingMarqueeView extends MarqueeFactory {
    public final int layoutType;
    public final LayoutInflater inflater;

    /**
     * The branches for 1, 2 and 3 and the final fallthrough all do the same thing, so the inflater
     * never depends on i. Only layoutType matters later.
     */
    public InflatingMarqueeView(Context context, int i) {
        super(context);
        this.layoutType = i;
        if (i == 1) {
            // checkNotNullParameter throws on a null context before LayoutInflater.from is
            // reached.
            Intrinsics.checkNotNullParameter(context, "context");
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
            Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(context)");
            this.inflater = layoutInflaterFrom;
            return;
        }
        if (i == 2) {
            Intrinsics.checkNotNullParameter(context, "context");
            LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(context);
            Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom2, "from(context)");
            this.inflater = layoutInflaterFrom2;
            return;
        }
        if (i == 3) {
            Intrinsics.checkNotNullParameter(context, "context");
            LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(context);
            Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom3, "from(context)");
            this.inflater = layoutInflaterFrom3;
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflaterFrom4 = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom4, "from(context)");
        this.inflater = layoutInflaterFrom4;
    }

    @Override
    protected View generateMarqueeItemView(Object data) {
        switch (layoutType) {
            case 0: {
                // Inflated without a parent, so the layout params of the item XML's root are not
                // applied here.
                LayoutMagicLampMarqueenItemBinding binding = LayoutMagicLampMarqueenItemBinding.inflate(inflater);
                PayerLampCarouselItem item = (PayerLampCarouselItem) data;
                Glide.with(binding.avatar).load(ImageUtils2.getThumb200Url(item.getAvatar())).into(binding.avatar);
                binding.shapeTv.setText(item.getText());
                return binding.getRoot();
            }
            case 1: {
                LayoutTopMarqueenItemBinding binding = LayoutTopMarqueenItemBinding.inflate(inflater);
                ActScrollRankRoomVo room = (ActScrollRankRoomVo) data;
                binding.topTv.setText(String.valueOf(room.getRank()));
                binding.beansTv.setText(String.valueOf(room.getScore()));
                // Glide.with(view) ties the image load to the lifecycle of the view's host.
                Glide.with(binding.img).load(ImageUtils2.toFullUrl(room.getObjectUrl())).into(binding.img);
                return binding.getRoot();
            }
            case 3: {
                LayoutNoticeMarqueenItemBinding binding = LayoutNoticeMarqueenItemBinding.inflate(inflater);
                binding.getRoot().setText(((LiveRemindResp) data).getContent());
                return binding.getRoot();
            }
            default: {
                LayoutNoticeMarqueenItemTextBinding binding = LayoutNoticeMarqueenItemTextBinding.inflate(inflater);
                // String.valueOf turns a null item into the text null instead of throwing.
                binding.getRoot().setText(String.valueOf(data));
                return binding.getRoot();
            }
        }
    }
}
