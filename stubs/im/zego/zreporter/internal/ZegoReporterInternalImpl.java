// Stand-in for the Zego reporter SDK's implementation (telemetry to Zego's servers, which can't be
// had): one reporter per business type that accepts reports and sends nothing.
package im.zego.zreporter.internal;

import android.app.Application;

import im.zego.zreporter.ZegoReporter;
import im.zego.zreporter.callback.IZegoReporterCallback;
import im.zego.zreporter.entity.ZReporterOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one reporter per business type, made on first request and kept in a static map. Init,
 * UnInit and StartReport answer any callback with 0 at once, while reports, tokens, speed limits
 * and flushes are dropped and nothing is sent.
 */
public final class ZegoReporterInternalImpl extends ZegoReporter {
    private static final Map<String, ZegoReporterInternalImpl> REPORTERS = new HashMap<>();

    private boolean paused;

    public static synchronized ZegoReporter GetInstance(String businessType) {
        ZegoReporterInternalImpl reporter = REPORTERS.get(businessType);
        if (reporter == null) {
            reporter = new ZegoReporterInternalImpl();
            REPORTERS.put(businessType, reporter);
        }
        return reporter;
    }

    public static void SetConfig(String configs, Application app) {
    }

    @Override
    public void Init(ZReporterOptions reporterOptions, IZegoReporterCallback callback) {
        if (callback != null) {
            callback.OnReporterCallback(0);
        }
    }

    @Override
    public void UnInit(IZegoReporterCallback callback) {
        if (callback != null) {
            callback.OnReporterCallback(0);
        }
    }

    @Override
    public void SetMaxSpeedKBPS(long maxSpeedKBPS) {
    }

    @Override
    public void SetToken(String token) {
    }

    @Override
    public void StartReport(String businessName, java.util.HashMap<String, String> contentItemMap, IZegoReporterCallback callback) {
        if (callback != null) {
            callback.OnReporterCallback(0);
        }
    }

    @Override
    public void Report(String event) {
    }

    @Override
    public void Report(String columnName, long value) {
    }

    @Override
    public synchronized long Pause() {
        paused = true;
        return 0;
    }

    @Override
    public synchronized long Resume() {
        paused = false;
        return 0;
    }

    @Override
    public long Flush() {
        return 0;
    }

    @Override
    public long Flush(long limitKBPS) {
        return 0;
    }

    @Override
    public long FlushStop() {
        return 0;
    }
}
