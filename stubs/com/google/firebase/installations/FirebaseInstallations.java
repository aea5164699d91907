// Stand-in for Firebase Installations (com.google.firebase.installations.FirebaseInstallations): the
// installation id is generated locally, once per process; no server is contacted.
package com.google.firebase.installations;

import java.security.SecureRandom;
import java.util.Base64;

public final class FirebaseInstallations {

    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private String id;

    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    synchronized String ensureId() {
        if (id == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            id = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
        return id;
    }

    /** The id, generating it when needed (for FirebaseMessaging in this stand-in). */
    public String idNow() {
        return ensureId();
    }
}
