// Stand-in for the Zego MiniGame engine SDK's game orientation filter (missing from the tree's
// partial copy of the SDK); the tree names only ZegoShowOrientationBoth.
package im.zego.minigameengine.protocol;

public enum ZegoGameOrientation {
    ZegoShowOrientationBoth(0);

    private final int value;

    ZegoGameOrientation(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
