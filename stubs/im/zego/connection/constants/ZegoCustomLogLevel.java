// Stand-in for the Zego connection SDK's custom log level (the SDK ships with the Zego SDKs, not served).
package im.zego.connection.constants;

public enum ZegoCustomLogLevel {
    INFO,
    WARN,
    ERR
}
