/*
 * Holds a list of labels plus a map from a type key to positions in that list, so one label can be
 * listed under several types without being stored twice. labelsFor turns a key into the labels
 * themselves, and EMPTY is a shared instance with no labels and no types.
 */
package com.ixleto.live.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class LabelData {
    public static final LabelData EMPTY = new LabelData((List) EmptyList.INSTANCE, MapsKt.emptyMap());
    public final List<Label> labels;
    public final Map<String, List<Integer>> labelTypes;

    public LabelData(List<Label> list, Map<String, List<Integer>> map) {
        Intrinsics.checkNotNullParameter(list, "labels");
        this.labels = list;
        this.labelTypes = map;
    }

    /**
     * Looks up the key and maps each stored index to labels.get(index), keeping the stored order
     * and any repeats: with {"vip": [2, 0]} it returns labels[2] then labels[0]. An absent key
     * gives an empty list, and an index outside labels makes List.get throw
     * IndexOutOfBoundsException.
     */
    public final List<Label> labelsFor(String str) {
        List<Integer> list = this.labelTypes.get(str);
        if (list == null) {
            return (List) EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Integer num : list) {
            arrayList.add(this.labels.get(num.intValue()));
        }
        return arrayList;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LabelData(labels=");
        builder.append(this.labels);
        builder.append(", labelTypes=");
        builder.append(this.labelTypes);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        return this.labelTypes.hashCode() + (this.labels.hashCode() * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelData)) {
            return false;
        }
        LabelData labelData = (LabelData) obj;
        if (!Intrinsics.areEqual(this.labels, labelData.labels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelTypes, labelData.labelTypes)) {
            return false;
        }
        return true;
    }
}
