package im.zego.zreporter.callback;

/**
 * Reporter error code callback.
 */
public interface IZegoReporterCallback {
    /**
     * result holds one of the ZegoReportErrorCode values, with 0 meaning success.
     */
    void OnReporterCallback(long result);
}
