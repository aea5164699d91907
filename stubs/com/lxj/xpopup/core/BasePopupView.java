// Stand-in for XPopup (com.lxj.xpopup, not served here): the base of every popup. It is a
// full-screen FrameLayout laid over the activity's decor view; subclasses put their content
// (getImplLayoutId()) into a container child and position it. It is a LifecycleOwner whose
// lifecycle follows the popup (created, resumed while shown, destroyed by destroy()).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** Default dim colour behind the content. */
    protected static final int DEFAULT_SHADOW_COLOR = 0x7F000000;

    /** Settings; a default PopupInfo is used when a caller leaves it null. */
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    /** The animator in use for the current show (null = no animation). */
    protected PopupAnimator popupContentAnimator;
    /** True once the content was inflated and onCreate() ran (reset by destroy()). */
    protected boolean isCreated = false;

    /** The view the impl layout was inflated into (moved and animated as a whole). */
    protected ViewGroup popupContentView;
    /** The view inflated from getImplLayoutId(). */
    protected View popupImplView;

    private final Handler popupHandler = new Handler(Looper.getMainLooper());
    private LifecycleRegistry lifecycleRegistry;
    private Runnable dismissWithRunnable;
    private OnBackPressedCallback backPressedCallback;
    private Lifecycle observedHostLifecycle;
    private LifecycleEventObserver hostObserver;
    private boolean touchStartedOutside;
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        lifecycleRegistry = LifecycleRegistry.createUnsafe(this);
        setFocusableInTouchMode(true);
    }

    // ---- what subclasses supply -------------------------------------------------------------

    /** Layout of the popup's own content; 0 = none. */
    public int getImplLayoutId() {
        return 0;
    }

    /** Width of the content in px; 0 = as the layout says. */
    public int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    /** Height of the content in px; 0 = as the layout says. */
    public int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Largest content width in px; 0 = no limit. */
    public int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** Largest content height in px; 0 = no limit. */
    public int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** The animator for the content; by default PopupInfo.customAnimator (or none). */
    public PopupAnimator getPopupAnimator() {
        if (popupInfo != null && popupInfo.customAnimator != null) {
            return popupInfo.customAnimator;
        }
        return null;
    }

    public int getAnimationDuration() {
        if (popupInfo != null && popupInfo.animationDuration >= 0) {
            return popupInfo.animationDuration;
        }
        return PopupAnimator.DEFAULT_DURATION;
    }

    /**
     * Builds the content: by default inflates getImplLayoutId() into a centred container. The
     * positioned subclasses replace the container.
     */
    protected void initPopupContent() {
        if (popupContentView == null) {
            FrameLayout container = new FrameLayout(getContext());
            addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
            popupContentView = container;
        }
        addInnerContent(popupContentView);
    }

    /** Inflates getImplLayoutId() into the given container (once) and applies the size limits. */
    protected void addInnerContent(ViewGroup container) {
        if (popupImplView != null && popupImplView.getParent() == container) {
            return;
        }
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return;
        }
        popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
        ViewGroup.LayoutParams params = popupImplView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (getPopupWidth() > 0) {
            params.width = getPopupWidth();
        }
        if (getPopupHeight() > 0) {
            params.height = getPopupHeight();
        }
        container.addView(popupImplView, params);
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    /** Called once after the content was inflated. */
    public void onCreate() {
    }

    /** Called before every show. */
    public void beforeShow() {
    }

    /** Called when the popup is on screen. */
    public void onShow() {
    }

    /** Called before the popup starts to go away. */
    public void beforeDismiss() {
    }

    /** Called after the popup was removed. */
    public void onDismiss() {
    }

    /** Called by destroy(). */
    public void onDestroy() {
    }

    /** Back was pressed while shown; true = handled here, the popup stays. */
    public boolean onBackPressed() {
        return false;
    }

    public void doShowAnimation() {
        if (popupContentAnimator != null) {
            popupContentAnimator.animateShow();
        }
    }

    public void doDismissAnimation() {
        if (popupContentAnimator != null) {
            popupContentAnimator.animateDismiss();
        }
    }

    // ---- show ---------------------------------------------------------------------------------

    /**
     * Shows the popup over the host activity. The content is built (and onCreate() called) the
     * first time; the view is then attached to the activity's decor view and onShow() runs.
     */
    public BasePopupView show() {
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (popupInfo.hostLifecycle != null
                && popupInfo.hostLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return this;
        }
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = LifecycleRegistry.createUnsafe(this);
        }
        popupStatus = PopupStatus.Showing;
        if (!isCreated) {
            initPopupContent();
            isCreated = true;
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            XPopupCallback cb = popupInfo.xPopupCallback;
            if (cb != null) {
                cb.onCreated(this);
            }
        }
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null) {
            cb.beforeShow(this);
        }
        beforeShow();

        applyBackground();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setKeepScreenOn(popupInfo.keepScreenOn);
        bindHostLifecycle(activity);
        registerBackPress(activity);
        if (popupInfo.isRequestFocus) {
            requestFocus();
        }

        popupContentAnimator = getPopupAnimator();
        if (popupContentAnimator != null) {
            if (popupContentAnimator.targetView == null) {
                popupContentAnimator.targetView = popupContentView;
            }
            if (popupInfo.animationDuration >= 0) {
                popupContentAnimator.animationDuration = popupInfo.animationDuration;
            }
            popupContentAnimator.initAnimator();
        }
        doShowAnimation();
        doAfterShow();
        return this;
    }

    /** Marks the popup shown and reports it (runs at the end of show()). */
    protected void doAfterShow() {
        // A subclass's doShowAnimation() may already have set the status to Show.
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Show;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null) {
            cb.onShow(this);
        }
        if (popupInfo.autoOpenSoftInput) {
            focusAndShowSoftInput();
        }
    }

    // ---- dismiss ------------------------------------------------------------------------------

    /** Removes the popup; onDismiss() and the callback run, then a dismissWith() runnable. */
    public void dismiss() {
        popupHandler.removeCallbacks(dismissTask);
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        hideSoftInput();
        XPopupCallback cb = popupInfo == null ? null : popupInfo.xPopupCallback;
        if (cb != null) {
            cb.beforeDismiss(this);
        }
        beforeDismiss();
        doDismissAnimation();
        doAfterDismiss();
    }

    /** dismiss(), then runs the given action once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        this.dismissWithRunnable = runnable;
        dismiss();
    }

    /** dismiss() after the given delay in ms. */
    public void delayDismiss(long delay) {
        if (delay < 0) {
            delay = 0;
        }
        popupHandler.removeCallbacks(dismissTask);
        popupHandler.postDelayed(dismissTask, delay);
    }

    /** dismissWith(runnable) after the given delay in ms. */
    public void delayDismissWith(long delay, Runnable runnable) {
        this.dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    /** Closes the soft keyboard if it is up for this popup, and dismisses. */
    public void smartDismiss() {
        hideSoftInput();
        dismiss();
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    /** Detaches the popup and reports the dismissal (runs at the end of dismiss()). */
    protected void doAfterDismiss() {
        unregisterBackPress();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        onDismiss();
        XPopupCallback cb = popupInfo == null ? null : popupInfo.xPopupCallback;
        if (cb != null) {
            cb.onDismiss(this);
        }
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) {
            after.run();
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /**
     * Ends the popup: onDestroy() runs, its lifecycle is destroyed and the content is dropped, so
     * a later show() builds it again.
     */
    public void destroy() {
        popupHandler.removeCallbacksAndMessages(null);
        unregisterBackPress();
        unbindHostLifecycle();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
        onDestroy();
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED
                && lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        if (popupContentView != null) {
            popupContentView.removeAllViews();
        }
        popupImplView = null;
        popupContentAnimator = null;
        isCreated = false;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Applies getMaxWidth()/getMaxHeight() to the content view. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (popupImplView == null || popupImplView.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = popupImplView.getLayoutParams();
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        boolean changed = false;
        if (maxWidth > 0 && popupImplView.getMeasuredWidth() > maxWidth) {
            params.width = maxWidth;
            changed = true;
        }
        if (maxHeight > 0 && popupImplView.getMeasuredHeight() > maxHeight) {
            params.height = maxHeight;
            changed = true;
        }
        if (changed) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    // ---- touches and keys ---------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo == null || isInsideContent(event)) {
            // Touches on the content never reach the views below the popup.
            super.onTouchEvent(event);
            return true;
        }
        boolean passThrough = popupInfo.isTouchThrough || popupInfo.isClickThrough;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartedOutside = true;
                if (passThrough) {
                    // The touch goes on to the views below; the popup reacts at once.
                    onOutsideClick();
                    return false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (touchStartedOutside) {
                    touchStartedOutside = false;
                    onOutsideClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchStartedOutside = false;
                return true;
            default:
                return true;
        }
    }

    private void onOutsideClick() {
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null) {
            cb.onClickOutside(this);
        }
        if (popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
    }

    private boolean isInsideContent(MotionEvent event) {
        View content = popupContentView;
        if (content == null || content.getVisibility() != VISIBLE) {
            return false;
        }
        int[] self = new int[2];
        int[] other = new int[2];
        getLocationInWindow(self);
        content.getLocationInWindow(other);
        float x = event.getX() + self[0] - other[0];
        float y = event.getY() + self[1] - other[1];
        return x >= 0 && y >= 0 && x < content.getWidth() && y < content.getHeight();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                handleBackPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Back press while shown: the callback, then onBackPressed(), may keep the popup. */
    protected void handleBackPressed() {
        if (popupInfo == null || !popupInfo.isDismissOnBackPressed) {
            return;
        }
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null && cb.onBackPressed(this)) {
            return;
        }
        if (onBackPressed()) {
            return;
        }
        smartDismiss();
    }

    private void registerBackPress(Activity activity) {
        unregisterBackPress();
        if (!(activity instanceof ComponentActivity)) {
            return;
        }
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        };
        ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
    }

    private void unregisterBackPress() {
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
    }

    // ---- host lifecycle -----------------------------------------------------------------------

    /** The popup goes away (and is destroyed) with PopupInfo.hostLifecycle or the activity. */
    private void bindHostLifecycle(Activity activity) {
        Lifecycle host = popupInfo.hostLifecycle;
        if (host == null && activity instanceof LifecycleOwner) {
            host = ((LifecycleOwner) activity).getLifecycle();
        }
        if (host == observedHostLifecycle) {
            return;
        }
        unbindHostLifecycle();
        if (host == null) {
            return;
        }
        hostObserver = (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismissWithRunnable = null;
                if (isShow()) {
                    popupStatus = PopupStatus.Dismissing;
                    doAfterDismiss();
                }
                destroy();
            }
        };
        observedHostLifecycle = host;
        host.addObserver(hostObserver);
    }

    private void unbindHostLifecycle() {
        if (observedHostLifecycle != null && hostObserver != null) {
            observedHostLifecycle.removeObserver(hostObserver);
        }
        observedHostLifecycle = null;
        hostObserver = null;
    }

    // ---- helpers ------------------------------------------------------------------------------

    private void applyBackground() {
        if (popupInfo.hasShadowBg || popupInfo.hasBlurBg) {
            setBackgroundColor(popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : DEFAULT_SHADOW_COLOR);
        } else {
            setBackgroundColor(0);
        }
    }

    private void focusAndShowSoftInput() {
        EditText editText = findFirstEditText(this);
        if (editText == null) {
            return;
        }
        if (popupInfo.autoFocusEditText) {
            editText.requestFocus();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity behind a (possibly wrapped) context, or null. */
    protected static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Left edge of the activity content in window coordinates (for positioning). */
    protected int getActivityContentLeft() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return 0;
        }
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return 0;
        }
        int[] location = new int[2];
        content.getLocationInWindow(location);
        return location[0];
    }
}
