// Stand-in for the Zego MiniGame engine SDK's tax type of a game (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

public enum ZegoGameTaxType {
    ZegoGameTaxTypeBetCoin(1);

    private final int value;

    ZegoGameTaxType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
