/*
 * Pairs a map key name with a Kotlin constructor parameter as a value type. Equality, hash and
 * text form use both fields.
 */
package com.ixleto.live.common.util;

import kotlin.reflect.KParameter;

import kotlin.jvm.internal.Intrinsics;

public final class MapParameter {
    public final String mapName;
    public final KParameter parameter;

    public MapParameter(String mapName, KParameter parameter) {
        this.mapName = mapName;
        this.parameter = parameter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapParameter)) {
            return false;
        }
        final MapParameter that = (MapParameter) other;
        // Null names are allowed and match each other, since Intrinsics.areEqual treats two nulls
        // as equal.
        if (!Intrinsics.areEqual((Object) this.mapName, (Object) that.mapName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.parameter, (Object) that.parameter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null mapName contributes 0, so the hash is then just parameter.hashCode(). parameter
        // is dereferenced without a check, so a null parameter makes hashCode throw.
        return this.parameter.hashCode() + ((this.mapName == null ? 0 : this.mapName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("MapParameter(mapName=").append(this.mapName).append(", parameter=").append(this.parameter).append(")").toString();
    }
}
