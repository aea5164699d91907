// Stand-in for the Zego connection SDK's HTTP method.
package im.zego.connection.constants;

public enum ZegoNetAgentHttpMethod {
    POST
}
