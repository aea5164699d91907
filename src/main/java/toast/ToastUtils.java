package toast;

import android.os.Build;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import com.ixleto.live.common.util.ToastHiddenCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The app's toast helper. One toast is shown at a time: a new message replaces the text of the one
 * still on screen. Null or empty messages are dropped, and calls from any thread are moved to the main
 * thread.
 */
public final class ToastUtils {
    // The toast on screen; ToastHiddenCallback clears it when the toast hides.
    public static Reference<Toast> toastRef;

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        makeAndShow(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(StringUtils.getString(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showShortText(CharSequence text) {
        show(text);
    }

    public static void showTextToast(CharSequence text) {
        show(text);
    }

    public static void showToastMessage(CharSequence text) {
        show(text);
    }

    public static void tip(CharSequence text) {
        show(text);
    }

    public static void toast(CharSequence text) {
        show(text);
    }

    // Error and warning messages use the same plain toast.
    public static void e(CharSequence text) {
        show(text);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showWarning(int resId) {
        show(resId);
    }

    public static void d(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showResToast(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    public static void showStringRes(int resId) {
        show(resId);
    }

    public static void showLong(CharSequence text) {
        makeAndShow(text, Toast.LENGTH_LONG);
    }

    private static void makeAndShow(CharSequence text, int duration) {
        if (text == null || text.length() == 0) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            // A toast still on screen is reused, so a new message replaces the old one in place.
            Reference<Toast> currentRef = toastRef;
            Toast current = currentRef != null ? currentRef.get() : null;
            if (current != null) {
                current.setText(text);
                current.setDuration(duration);
                current.show();
                return;
            }
            Toast toast = Toast.makeText(Utils.getApp(), text, duration);
            // Toast.Callback exists only from API 30.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                toast.addCallback(new ToastHiddenCallback());
            }
            toastRef = new WeakReference<>(toast);
            toast.show();
        });
    }
}
