// Stand-in for the Zego MiniGame engine SDK's player state (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

public enum ZegoGamePlayerState {
    ZegoGamePlayerStartPlay,
    ZegoGamePlayerStopPlay
}
