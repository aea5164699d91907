/*
 * Entry point for building a beginner-guide highlight. The with factories wrap an Activity, a
 * Fragment or a FrameLayout in a HighlightProImpl, and addHighlightView queues highlight options
 * on that shared guide.
 */
package com.ixleto.live.widget.high_light;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import highlight.HighlightOptions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * 高亮用于Guide的新手指引
 */
public final class HighlightPro {
   public final HighlightProImpl guide;

   public static HighlightPro with(Activity activity) {
       return new HighlightPro(activity);
   }

   public static HighlightPro with(Fragment fragment) {
       return new HighlightPro(fragment);
   }

   public static HighlightPro with(FrameLayout container) {
       return new HighlightPro(container);
   }

   public HighlightPro(Activity activity) {
       this.guide = new HighlightProImpl(activity);
   }

   /**
    * The FrameLayout factory routes here, so this constructor accepts any ViewGroup as the root.
    */
   public HighlightPro(ViewGroup rootView) {
       this.guide = new HighlightProImpl(rootView);
   }

   public HighlightPro(Fragment fragment) {
       this.guide = new HighlightProImpl(fragment);
   }

   public final void addHighlightView(Function0 callBack) {
       HighlightProImpl guide = this.guide;
       // 显示后不再添加
       if (!guide.showing) {
           // The callback runs only while the guide is not showing. Its result is cast to
           // HighlightOptions, so any other type throws ClassCastException. Each call adds the
           // result as its own one-element list.
           guide.highlightViews.add(CollectionsKt.listOf((HighlightOptions) callBack.invoke()));
       }
   }
}
