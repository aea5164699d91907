package kotlin.reflect.full;

/**
 * Values about this install found at run time: the country of the device's IP address, as the
 * IP-country lookup (DomainManager) gave it.
 */
public final class AppInfo {
    public static volatile String ipCountry;

    private AppInfo() {
    }
}
