// Stand-in for the Zego connection SDK's DNS strategy (only named in a callback signature).
package im.zego.connection.constants;

public enum ZegoDnsStrategy {
    ;
}
