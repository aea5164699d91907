package com.ixleto.live.utils.pag;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.ixleto.live.common.manager.CoroutineScopeManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.libpag.PAGImageView;

public final class PagHelper {
    public static final void replacePagImageAndPlay(PAGImageView pAGImageView, int i) {
        CoroutineScope coroutineScope;
        // The view tree's lifecycle scope is preferred, so the job is cancelled when that owner is
        // destroyed. If no owner is found, the job falls back to the shared IO scope, which does
        // not follow the view's lifecycle.
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(pAGImageView);
        if (lifecycleOwner != null) {
            coroutineScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        } else {
            coroutineScope = null;
        }
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeManager.INSTANCE.getIoScope2();
        }
        BuildersKt.launch(coroutineScope, Dispatchers.b, CoroutineStart.DEFAULT, new PagHelper$replacePagImageAndPlay$1(pAGImageView, "assets://home_free_card.pag", i, 0, -1, true, null));
    }
}
