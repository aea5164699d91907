<<<<<<< HEAD
// Stand-in for Tencent Cloud Render (TCR) SDK's render view (only the members the tree calls; the
// stand-in SDK never creates one).
=======
// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.view.TcrRenderView): the view a session renders
// into. Never created by the stand-in (no session); a plain FrameLayout with the members callers use.
>>>>>>> services
package com.tencent.tcr.sdk.api.view;

import android.content.Context;
import android.graphics.Bitmap;
<<<<<<< HEAD
import android.view.View;

public abstract class TcrRenderView extends View {
    public enum TcrRenderViewType {
        TEXTURE
=======
import android.widget.FrameLayout;

public class TcrRenderView extends FrameLayout {

    public enum TcrRenderViewType {
        SURFACE, TEXTURE
>>>>>>> services
    }

    public interface Observer {
        void onFrame(Bitmap bitmap);

        void onFirstFrameRendered();
    }

<<<<<<< HEAD
    protected TcrRenderView(Context context) {
        super(context);
    }

    public abstract void setObserver(Observer observer);

    public abstract void release();
=======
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
>>>>>>> services
}
