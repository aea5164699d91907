/*
 * Holds lazily created show-dialog and dismiss-dialog values; each initializer runs on first
 * access, not during construction.
 */
package com.ixleto.live.common.mvvm.viewmodel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UiLoadingChange {
    public final Lazy dismissDialog;
    public final Lazy showDialog;

    public UiLoadingChange() {
        this.showDialog = LazyKt.lazy(UiLoadingChange$showDialog$2.INSTANCE);
        this.dismissDialog = LazyKt.lazy(UiLoadingChange$dismissDialog$2.INSTANCE);
    }
}
