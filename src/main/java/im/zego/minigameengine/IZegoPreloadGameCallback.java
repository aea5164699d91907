package im.zego.minigameengine;

/**
 * Callback for preloadGame; an early rejection in ZegoMiniGameEngine reports its error code with
 * progress 100.
 */
public interface IZegoPreloadGameCallback {

    /**
     * Reports the result and progress of a preload.
     * errorCode the error code
     * progress the download progress of the game
     */

    void onProgress(int errorCode, int progress);

}
