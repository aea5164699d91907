// Stand-in for the Adjust SDK (com.adjust.sdk.AdjustThirdPartySharing): a third-party-sharing (consent) record with
// granular options, kept as given.
package com.adjust.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustThirdPartySharing {
    private final Boolean enabled;
    private final Map<String, Map<String, String>> granularOptions = new LinkedHashMap<>();

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public void addGranularOption(String partnerName, String key, String value) {
        if (partnerName == null || key == null || value == null) return;
        Map<String, String> options = granularOptions.get(partnerName);
        if (options == null) {
            options = new LinkedHashMap<>();
            granularOptions.put(partnerName, options);
        }
        options.put(key, value);
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /** partner name -> (option -> value), as given. */
    public Map<String, Map<String, String>> getGranularOptions() {
        Map<String, Map<String, String>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, String>> e : granularOptions.entrySet()) {
            copy.put(e.getKey(), Collections.unmodifiableMap(new LinkedHashMap<>(e.getValue())));
        }
        return Collections.unmodifiableMap(copy);
    }

    @Override
    public String toString() {
        return "AdjustThirdPartySharing{enabled=" + enabled + ", granularOptions=" + granularOptions + "}";
    }
}
