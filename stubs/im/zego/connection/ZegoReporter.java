// Stand-in for the Zego connection SDK's reporter (telemetry to Zego's servers, which can't be
// had): settings are kept and reports are accepted and dropped.
package im.zego.connection;

import im.zego.connection.entity.ZegoReporterOptions;

/**
 * Keeps the token and URL it is given but reports nothing: startReport, report and the other
 * setters have empty bodies.
 */
public final class ZegoReporter {
    private static ZegoReporter instance;

    private final String name;
    private final ZegoReporterOptions options;
    private String token;
    private String url;

    private ZegoReporter(String name, ZegoReporterOptions options) {
        this.name = name;
        this.options = options;
    }

    public static synchronized ZegoReporter createReporter(String name, ZegoReporterOptions options) {
        instance = new ZegoReporter(name, options);
        return instance;
    }

    public static synchronized void destroyReporter() {
        instance = null;
    }

    public void setReportInterval(int interval) {
    }

    public void setNtpOffset(int offset) {
    }

    public void setPackageItemCount(int count) {
    }

    public void setPackageSizeByte(int size) {
    }

    public void setRetryInterval(int interval) {
    }

    public void setWaitNtpTimeout(int timeout) {
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void startReport(String deviceID, String tags) {
    }

    public void report(String task, String content, int level, boolean immediately) {
    }
}
