// Stand-in for the Zego connection SDK's HTTP content type.
package im.zego.connection.constants;

public enum ZegoNetAgentContentType {
    JSON
}
