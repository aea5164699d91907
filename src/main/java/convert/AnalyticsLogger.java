package convert;

import com.smartfoxserver.v2.entities.data.SFSDataWrapper;

/**
 * Checked cast for values read from SmartFox objects: a wrapped value is unwrapped first, and a
 * value of another type gives null instead of an exception.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static <T> T castOrNull(Object value, Class<T> type) {
        Object unwrapped = value instanceof SFSDataWrapper ? ((SFSDataWrapper) value).getObject() : value;
        return type.isInstance(unwrapped) ? type.cast(unwrapped) : null;
    }
}
