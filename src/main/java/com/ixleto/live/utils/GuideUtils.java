/*
 * Shows single steps of two guided tours, co-host and PK, each anchored on a view the caller
 * gives. Every method forwards its context, anchor and callback to the show method of
 * CoHostGuide1Popup or PKGuidePopup with a fixed step number. Co-host steps 1 to 5 and PK steps 2
 * to 5 are covered. The step is chosen by which method is called, so the order of the tour is left
 * to the callers.
 */
package com.ixleto.live.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixleto.live.popup.cohost.guide.CoHostGuide1Popup;
import com.ixleto.live.popup.pk.PKGuidePopup;
import kotlin.jvm.internal.Intrinsics;

public abstract class GuideUtils {
    public static boolean guideShow;

    public static void showMoreGuide(
        Context context,
        RelativeLayout layout,
        kotlin.jvm.functions.Function0 callback
    ) {
        // Step 1 of the co-host guide, on the more button. The context isn't null-checked here.
        CoHostGuide1Popup.Companion.show(
            context,
            layout,
            1,
            callback
        );
    }

    /**
     * Step 4 of the PK guide; only the context is checked for null, failing fast with its
     * parameter name.
     */
    public static void showPkGuide4(
        Context context,
        LinearLayout layout,
        kotlin.jvm.functions.Function0 callback
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        PKGuidePopup.Companion.show(
            context,
            layout,
            4,
            callback
        );
    }

    /**
     * Step 2 of the PK guide, anchored on an image view; no argument is checked for null here.
     */
    public static void pkShowGuide2(
        Context context,
        AppCompatImageView view,
        kotlin.jvm.functions.Function0 callback
    ) {
        PKGuidePopup.Companion.show(
            context,
            view,
            2,
            callback
        );
    }

    /**
     * Step 3 of the co-host guide on a linear layout; a null context fails before the popup is
     * built.
     */
    public static void showCoHostGuide3(
        Context context,
        LinearLayout layout,
        kotlin.jvm.functions.Function0 callback
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        CoHostGuide1Popup.Companion.show(
            context,
            layout,
            3,
            callback
        );
    }

    public static void showCoHostGuide(
        Context context,
        ImageView view,
        kotlin.jvm.functions.Function0 callback
    ) {
        // Step 5 of the co-host guide, anchored on the co-host button.
        CoHostGuide1Popup.Companion.show(
            context,
            view,
            5,
            callback
        );
    }

    /**
     * Step 5 of the PK guide, the highest PK step these helpers show.
     */
    public static void pkShowGuide5(
        Context context,
        AppCompatTextView view,
        kotlin.jvm.functions.Function0 callback
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        PKGuidePopup.Companion.show(
            context,
            view,
            5,
            callback
        );
    }

    /**
     * Step 2 of the co-host guide; here the anchor view is checked for null, not the context.
     */
    public static void showCoHostGuide2(
        Context context,
        View view,
        kotlin.jvm.functions.Function0 callback
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        CoHostGuide1Popup.Companion.show(
            context,
            view,
            2,
            callback
        );
    }

    /**
     * Step 3 of the PK guide, with the same view check as co-host step 2.
     */
    public static void pkShowGuide3(
        Context context,
        View view,
        kotlin.jvm.functions.Function0 callback
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        PKGuidePopup.Companion.show(
            context,
            view,
            3,
            callback
        );
    }

    /**
     * Step 4 of the co-host guide, anchored on a text view.
     */
    public static void showCoHostGuide4(
        Context context,
        TextView view,
        kotlin.jvm.functions.Function0 callback
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        CoHostGuide1Popup.Companion.show(
            context,
            view,
            4,
            callback
        );
    }
}
