/*
 * Shares one ErrorConfig instance, which NamedThreadFactory stores as its priorityConfig.
 */
package app.threading;

import config.ErrorConfig;

public interface ThreadPoolConstants {
    ErrorConfig defaultConfig = new ErrorConfig(14);
}
