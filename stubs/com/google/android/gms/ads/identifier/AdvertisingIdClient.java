// Stands in for Google Play services' advertising-id client (play-services-ads-identifier, not on
// Maven Central): there are no Play services here, so the lookup fails as it does on such devices.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    /** Without Play services no advertising id can be had: always fails. */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services not available");
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
