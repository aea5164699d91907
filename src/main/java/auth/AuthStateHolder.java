/*
 * Holds a mutable authentication protocol state, starting unchallenged, and prints it as
 * "state:<value>;".
 */
package auth;

import org.apache.http.auth.AuthProtocolState;

public final class AuthStateHolder {
    public AuthProtocolState state = AuthProtocolState.UNCHALLENGED;

    @Override
    public final String toString() {
        return "state:" + this.state + ";";
    }
}
