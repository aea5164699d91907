/*
 * Integer result codes for the reporter, with 0 meaning success. The other values are grouped by
 * thousand (1000, 3000, 4000, 7000 and 8000), and the lowest values, 1 and 2, sit apart from those
 * groups. These values can be compared against the long passed to IZegoReporterCallback.
 */
package im.zego.zreporter;

/**
 * ZegoReport error code.
 */
public final class ZegoReportErrorCode {
    
    public static final int kZBSuccess = 0;
    public static final int kZBHaveInit = 1;
    public static final int kZBNotInited = 2;
    public static final int kZBReporterDBfull = 3000;
    public static final int kZBErrorAuthFail = 4000;
    /**
     * Declared after the larger codes, but its value falls in the 1000 range together with
     * kZBInvalidCommonField.
     */
    public static final int kZBInvalidParamError = 1000;
    public static final int kZBInvalidCommonField = 1001;
    public static final int kCommonInnerNullptr = 8000;
    public static final int kZBFileNotExist = 7000;
    public static final int kZBCreateZipFileFailed = 7001;
    public static final int kZBAddNewFileInZipFailed = 7002;
}
