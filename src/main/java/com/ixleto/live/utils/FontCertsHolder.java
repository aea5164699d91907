/*
 * Exposes the resource id of the font certificates array as a static field.
 */
package com.ixleto.live.utils;

import com.ixleto.live.R;

public abstract class FontCertsHolder {
    public static final int fontCertsResId = R.array.com_google_android_gms_fonts_certs;
}
