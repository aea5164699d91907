/*
 * Immutable value holding one label's image source and link, its width and height, and optional
 * type, text and colour strings, with value-based equals, hashCode and toString. The constructor
 * rejects a null source or url, while the other four strings may be null. equals and hashCode read
 * the same eight fields, so two labels that compare equal also hash equal and can serve as map
 * keys or set members.
 */
package com.ixleto.live.widget;

import kotlin.jvm.internal.Intrinsics;

public final class Label {
    public final int height;
    public final String source;
    public final String text;
    public final String type;
    public final String url;
    public final int width;
    public final String backgroundColor;
    public final String borderColor;

    /**
     * Intrinsics.checkNotNullParameter throws a NullPointerException naming source or url when
     * either is null; width, height and the remaining strings are stored without checks.
     */
    public Label(String source, String url, int width, int height, String type, String text, String backgroundColor, String borderColor) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(url, "url");
        this.source = source;
        this.url = url;
        this.width = width;
        this.height = height;
        this.type = type;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Label(source=");
        builder.append(this.source);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", borderColor=");
        return android.support.v4.media.StringConcat.appendAndGet(builder, this.borderColor, ")");
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 chain, each null string adding
     * 0, so a label whose four optional strings are all null hashes from source, url, width and
     * height alone.
     */
    public int hashCode() {
        int hashCode = this.source.hashCode();
        // The url hash joins the running result, and width is then added as the next term.
        int result = (hashCode * 31 + this.url.hashCode()) * 31 + this.width;
        int i = this.height;
        String str = this.type;
        int i2 = 0;
        int hashCode2 = (((((result * 31) + i) * 31) + (str == null ? 0 : str.hashCode())) * 31) + (this.text == null ? 0 : this.text.hashCode());
        String str2 = this.backgroundColor;
        int hashCode3 = ((hashCode2 * 31) + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.borderColor;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return hashCode3 + i2;
    }

    /**
     * Compares width and height by value and the six strings with Intrinsics.areEqual, which
     * treats two nulls as equal; the first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return false;
        }
        Label label = (Label) obj;
        if (!Intrinsics.areEqual(this.source, label.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, label.url)) {
            return false;
        }
        if (this.width != label.width) {
            return false;
        }
        if (this.height != label.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, label.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, label.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, label.backgroundColor) || !Intrinsics.areEqual(this.borderColor, label.borderColor)) {
            return false;
        }
        return true;
    }
}
