/*
 * Contract for a live screen: four setters register seat, call-state, video and panel listeners,
 * two methods deliver CallSignalingMessage objects, and onRefresh requests a refresh.
 */
package app.live.listener;

import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;
import com.ixleto.live.ui.live.widget.CallSignalingListener;

public interface ScreenListener {

    void setSeatListener(OnlyLiveCallListener listener);

    void setCallStateListener(CallControlPanel listener);

    void setVideoListener(OnlyLiveCrossPkListener listener);

    void setPanelListener(CallSignalingListener listener);

    void onRefresh();

    void onSignalingReceived(CallSignalingMessage message);

    void onSignaling(CallSignalingMessage message);
}
