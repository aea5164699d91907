/*
 * Single-method contract that takes a view and returns the view to use in its place.
 */
package com.ixleto.live.widget;

import android.view.View;

public interface ViewTransformer {
    View transform(View view);
}
