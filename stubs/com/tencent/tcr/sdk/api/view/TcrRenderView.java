// Stand-in for Tencent Cloud Render (TCR) SDK's render view (only the members the tree calls; the
// stand-in SDK never creates one).
package com.tencent.tcr.sdk.api.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public abstract class TcrRenderView extends View {
    public enum TcrRenderViewType {
        TEXTURE
    }

    public interface Observer {
        void onFrame(Bitmap bitmap);

        void onFirstFrameRendered();
    }

    protected TcrRenderView(Context context) {
        super(context);
    }

    public abstract void setObserver(Observer observer);

    public abstract void release();
}
