// Stand-in for the Zego reporter SDK's options (Zego's telemetry service can't be had).
package im.zego.zreporter.entity;

public class ZReporterOptions {
    public String deviceID;
}
