package callback;

import app.live.listener.CallControlPanel;
import app.live.listener.CallVideoListener;
import app.live.listener.OnlyLiveCallListener;
import app.live.listener.OnlyLiveCrossPkListener;

/**
 * The fragment a live screen shows (the live room or the match screen): the activity hands it its
 * listeners and tells it when the live stream has been restored.
 */
public interface LiveControlHost {

    void setOnCallListener(CallControlPanel listener);

    void setOnCallVideoListener(CallVideoListener listener);

    /** Set for room type 3 only. */
    void setOnCoHostListener(OnlyLiveCallListener listener);

    /** Set for room type 3 only. */
    void setOnCrossPkListener(OnlyLiveCrossPkListener listener);

    void onLiveRestore();
}
