/*
 * Pairs a map key name with a Kotlin property as a value type. Equality, hash and text form all
 * depend on both fields.
 */
package com.ixleto.live.common.util;

import kotlin.jvm.internal.Intrinsics;

public final class FillProperty {
    public final String mapName;
    public final kotlin.reflect.KProperty1 property;

    public FillProperty(String mapName, kotlin.reflect.KProperty1 property) {
        this.mapName = mapName;
        this.property = property;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FillProperty)) {
            return false;
        }
        final FillProperty that = (FillProperty) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with null mapName and
        // the same property compare equal.
        if (!Intrinsics.areEqual((Object) this.mapName, (Object) that.mapName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.property, (Object) that.property)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mapName may be null and then hashes as 0, giving just property.hashCode(). property is
        // dereferenced directly, so a null property makes hashCode throw.
        return this.property.hashCode() + ((this.mapName == null ? 0 : this.mapName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("FillProperty(mapName=").append(this.mapName).append(", property=").append(this.property).append(")").toString();
    }
}
