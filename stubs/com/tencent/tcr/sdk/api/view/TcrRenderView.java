// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.view.TcrRenderView): the view a session renders
// into. Never created by the stand-in (no session); a plain FrameLayout with the members callers use.
package com.tencent.tcr.sdk.api.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

public class TcrRenderView extends FrameLayout {

    public enum TcrRenderViewType {
        SURFACE, TEXTURE
    }

    public interface Observer {
        void onFrame(Bitmap bitmap);

        void onFirstFrameRendered();
    }

    private Observer observer;

    public TcrRenderView(Context context) {
        super(context);
    }

    public void setObserver(Observer renderObserver) {
        observer = renderObserver;
    }

    public void release() {
        observer = null;
    }
}
