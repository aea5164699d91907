/*
 * Static Android view helpers: dp and sp to pixel conversions, a scroll listener chosen by API
 * level, and throttled click listeners. It also holds a processor count that is computed lazily
 * and cached under a shared lock, and a pass-through that checks a Kotlin Result value.
 */
package ui;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.ixleto.live.common.AppContextHolder;
import com.ixleto.live.common.ext.ScrollChangeListener;
import com.ixleto.live.common.ext.ScrollChangedListener;
import com.ixleto.live.common.ext.ThrottleClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.jvm.functions.Function1;

public abstract class ViewUtils {
    public static final Object processorCountLock = new Object();
    /**
     * Zero means not yet computed; reads and writes happen only while holding processorCountLock.
     */
    private static int processorCount;

    /**
     * If the property or the runtime yields 0, nothing is cached, and the value is read again on
     * the next call.
     */
    public static int availableProcessors2() {
        int i;
        synchronized (processorCountLock) {
            // Lazily initialised from the system property, falling back to the runtime's processor count
            if (processorCount == 0) {
                processorCount = Integer.getInteger("io.grpc.netty.shaded.io.netty.availableProcessors", Runtime.getRuntime().availableProcessors());
            }
            i = processorCount;
        }
        return i;
    }

    /**
     * Uses the application context from AppContextHolder, unlike dpToPxFloat and dpToPxInt, which
     * read the system display metrics.
     */
    public static final int dpToPx(int i) {
        return AutoSizeUtils.dp2px(AppContextHolder.getAppContext(), i);
    }

    public static final int spToPx(int i) {
        return AutoSizeUtils.sp2px(AppContextHolder.getAppContext(), i);
    }

    public static final float dpToPxFloat(float f) {
        // Uses system display metrics rather than the app's scaled context; for example, 16 dp at
        // density 2.0 gives 32.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * The cast truncates toward zero, so 3 dp at density 1.5 gives 4.5, which is returned as 4.
     */
    public static final int dpToPxInt(int i) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) i, Resources.getSystem().getDisplayMetrics());
    }

    public static final void setOnScrollListener(NestedScrollView nestedScrollView, Function1 valueCallback2) {
        // NestedScrollView's own scroll-change listener is used from API 23 (M) on; older versions
        // fall back to a view tree observer listener that is given the view itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new ScrollChangeListener(valueCallback2));
        } else {
            nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(nestedScrollView, valueCallback2));
        }
    }

    /**
     * The interval i is handed to ThrottleClickListener, and this call replaces any click listener
     * already set on the view.
     */
    public static final void setOnSingleClick(View view, int i, Function1 onSingleClick) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onSingleClick, "onSingleClick");
        view.setOnClickListener(new ThrottleClickListener(i, onSingleClick));
    }

    /**
     * Convenience overload that uses a throttle interval of 500.
     */
    public static void setOnSingleClick(View view, Function1 onSingleClick) {
        setOnSingleClick(view, 500, onSingleClick);
    }

    public static void throwOnFailure(Object obj) {
        // Only a failed kotlin.Result value rethrows its stored throwable; any other object returns normally.
        ResultKt.throwOnFailure(obj);
    }
}
