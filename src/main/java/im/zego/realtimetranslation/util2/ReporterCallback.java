/*
 * Reacts to each reporter callback by logging the error value and starting an upload under the
 * stored options' device ID. The upload carries the package name, app label, device brand and
 * model, OS API level, a fixed platform and version tag, and the current time in milliseconds. Its
 * own result is ignored.
 */
package im.zego.realtimetranslation.util2;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import im.zego.zegoprivate.ZegoLog;
import im.zego.zreporter.ZegoReporter;
import im.zego.zreporter.callback.IZegoReporterCallback;
import im.zego.zreporter.entity.ZReporterOptions;

import java.util.HashMap;

public final class ReporterCallback implements IZegoReporterCallback {

    public final Context context;
    public final ZReporterOptions options;

    /**
     * Kept as a plain Context; only its package name and package manager are used.
     */
    public ReporterCallback(Application context, ZReporterOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public final void OnReporterCallback(long error) {

        ZegoLog.i("ReporterUtil", "[OnReporterCallback] error:" + error);

        HashMap param = new HashMap<>();

        param.put("version", "1.0.0.84");
        param.put("app_package", context.getPackageName());
        param.put("app_name", getAppName(context));
        param.put("device_brand", android.os.Build.BRAND);
        param.put("device_model", android.os.Build.MODEL);
        param.put("os_version", Build.VERSION.SDK_INT + "");
        param.put("platform", "A");
        param.put("time_upload", System.currentTimeMillis() + "");
        ZegoReporter reporter = ReportHelper.reporter;
        if (reporter != null) {
            // The upload starts only if ReportHelper's shared reporter is set; otherwise the
            // callback just logs.
            reporter.StartReport(options.deviceID, param, result -> {
            });
        }
    }

    /**
     * Reads the label through PackageManager; any failure, such as the package not being found, is
     * logged and yields an empty name.
     */
    private static String getAppName(Context context) {
        String appName = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            appName = pm.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            ZegoLog.w("ReporterUtil", Log.getStackTraceString(e));
        }
        return appName;
    }
}
