// Stand-in for the Adjust SDK (com.adjust.sdk.AdjustAttribution): what the stand-in knows of an install's attribution,
// which is only the locally generated adid (no attribution server).
package com.adjust.sdk;

public class AdjustAttribution {
    public String adid;

    @Override
    public String toString() {
        return "AdjustAttribution{adid=" + adid + "}";
    }
}
