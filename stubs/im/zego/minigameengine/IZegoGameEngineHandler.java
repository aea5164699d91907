// Stand-in for the Zego MiniGame engine SDK's engine event handler (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

import java.util.List;

public interface IZegoGameEngineHandler {
    void onActionEventUpdate(int actionID, String data);

    void onChargeRequire(String data);

    void onGameActionRequest(int actionID, String data, IZegoGameActionCallback callback);

    void onGameError(int errorCode, String message);

    void onGameLoadStateUpdate(ZegoGameLoadState state);

    void onGameResult(String result);

    void onGameSoundPlay(String soundID, boolean isPlay, String soundUrl, boolean isLoop, int volume);

    void onGameSoundVolumeChange(String soundID, int volume);

    void onGameStateUpdate(ZegoGameState state);

    void onGameStateUpdate(ZegoGameState state, int reasonCode);

    void onMicStateChange(boolean isOpen);

    void onPlayerStateUpdate(ZegoGamePlayerState state);

    ZegoGameRobotConfig onRobotConfigRequire(String gameID);

    void onSpeakerStateChange(List<String> userIDs, boolean isOpen);

    void onTokenWillExpire();

    void onUnloaded(String gameID);
}
