/*
 * Defines the public reporter API as an abstract class whose static methods delegate to
 * ZegoReporterInternalImpl. GetInstance returns a reporter for a business-type string. Setup and
 * teardown report their result through IZegoReporterCallback. Pause, Resume and the Flush methods
 * return a long directly.
 */
package im.zego.zreporter;

import android.app.Application;

import im.zego.zreporter.callback.IZegoReporterCallback;
import im.zego.zreporter.entity.ZReporterOptions;
import im.zego.zreporter.internal.ZegoReporterInternalImpl;

import java.util.HashMap;

public abstract class ZegoReporter {

    /**
     * The returned object and whether it is shared per business type are decided entirely by
     * ZegoReporterInternalImpl.
     */
    public static ZegoReporter GetInstance(String BusinessType) {
        return ZegoReporterInternalImpl.GetInstance(BusinessType);
    }

    public static void SetConfig(String configs, Application app) {
        ZegoReporterInternalImpl.SetConfig(configs, app);
    }

    public abstract void Init(ZReporterOptions reporterOptions, IZegoReporterCallback callback);

    public abstract void UnInit(IZegoReporterCallback callback);

    public abstract void SetMaxSpeedKBPS(long maxSpeedKBPS);

    public abstract void SetToken(String token);

    public abstract void StartReport(String BusinessName, HashMap<String, String> contentItemMap, IZegoReporterCallback callback);

    public abstract void Report(String Event);

    public abstract void Report(String columnName, long value);

    public abstract long Pause();

    public abstract long Resume();

    public abstract long Flush();

    /**
     * An overload of Flush that also takes a rate limit in KBPS.
     */
    public abstract long Flush(long limitKBPS);

    public abstract long FlushStop();
}
