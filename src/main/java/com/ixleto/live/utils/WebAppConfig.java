/*
 * Builds the fixed set of string parameters that describe a user and the app build, and compares
 * configs by those parameters alone.
 */
package com.ixleto.live.utils;

import com.ixleto.live.common.AppConfig;
import com.ixleto.live.common.resp.UserProfileVo;
import com.ixleto.live.common.resp.UserResp;

import java.util.Map;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class WebAppConfig {
    public final Map params;

    public WebAppConfig(UserResp user) {
        // A null token or user id becomes an empty string. Locale prefers the profile's app
        // language, then its language, and is empty when there is no profile; a profile whose two
        // language fields are both null gives a null locale.
        Map map = MapsKt.mapOf(
                new Pair<>("accessToken", user.getToken() == null ? "" : user.getToken()),
                new Pair<>("userId", user.getUserId() != null ? user.getUserId().toString() : ""),
                new Pair<>("appType", "0"),
                new Pair<>("platformType", "0"),
                new Pair<>("variantType", "3"),
                new Pair<>("buildVersion", String.valueOf(AppConfig.INSTANCE.getVersionCode())),
                new Pair<>("locale", user.getProfile() != null && user.getProfile().getAppLanguage() != null ? user.getProfile().getAppLanguage() :user.getProfile() != null ? user.getProfile().getLanguage() : "")
        );
        this.params = map;
    }

    /**
     * Equality and hashCode use only params, so two configs built from users with matching values
     * are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WebAppConfig)) {
            return false;
        } else {
            WebAppConfig config = (WebAppConfig)other;
            return Intrinsics.areEqual(this.params, config.params);
        }
    }

    public final int hashCode() {
        return ((Object)this.params).hashCode();
    }

    public String toString() {
        return "WebAppConfig(params=" + this.params + ")";
    }
}
