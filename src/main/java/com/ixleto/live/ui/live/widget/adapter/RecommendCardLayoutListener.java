/*
 * One-shot layout listener for a recommend-card message item. After the first layout change it
 * unregisters itself and splits the message content on the "<#>" marker. If the item has a
 * lifecycle scope, it then launches a coroutine that builds the content text from those parts,
 * with SpanUtils and the span load target. When the scope is null, nothing is rendered.
 */
package com.ixleto.live.ui.live.widget.adapter;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.blankj.utilcode.util.SpanUtils;
import com.ixleto.live.common.util.SpanLoadTarget;
import com.ixleto.live.databinding.LiveMessageRecommendCardItemBinding;
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;


import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

public final class RecommendCardLayoutListener implements View.OnLayoutChangeListener {

    public final SendLiveMessage message;

    public final LiveMessageRecommendCardItemBinding binding;

    public final SpanLoadTarget textCallback;

    public final LiveMessageRecommendCardItem item;

    public RecommendCardLayoutListener(LiveMessageRecommendCardItemBinding binding, SendLiveMessage message, LiveMessageRecommendCardItem item, SpanLoadTarget textCallback) {
        this.binding = binding;
        this.message = message;
        this.item = item;
        this.textCallback = textCallback;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(v, "view");
        // The listener is removed first so that later layout passes do not split and launch again;
        // each instance renders at most once.
        v.removeOnLayoutChangeListener(this);
        SpanUtils utils = SpanUtils.with(binding.tvContent);
        // The split is literal, with ignoreCase false and a limit of 0 for no limit. For example,
        // "a<#>b<#>c" gives [a, b, c], and content with no marker gives one part.
        List parts = StringsKt.split(message.getContent(), new String[]{"<#>"}, false, 0);
        LiveMessageRecommendCardItem liveMessageRecommendCardItem = item;
        LifecycleCoroutineScope scope = liveMessageRecommendCardItem.scope;
        if (scope != null) {
            BuildersKt.launch(scope, Dispatchers.b, CoroutineStart.DEFAULT, new LiveMessageRecommendCardItem$bind$1$2$1$1(parts, binding, liveMessageRecommendCardItem, utils, textCallback, null));
        }
    }
}
