// Part of the Google Sign-In stand-in (no counterpart in the SDK): the screen the sign-in Intent opens.
// It finishes at once with the account named by the system property "google.signin.account" (an
// e-mail address; RESULT_OK), or RESULT_CANCELED when the property is unset or blank. The account's
// id and display name are derived from the e-mail; an id token, when the options asked for one, is
// generated locally. Declare it in the manifest. Tests that don't start activities can use
// resultCodeFor/resultFor to answer the Intent the app started.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashSet;
import java.util.UUID;

public class GoogleSignInStandInActivity extends Activity {

    public static final String ACCOUNT_PROPERTY = "google.signin.account";
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    static final String EXTRA_ID_TOKEN_CLIENT = "idTokenClientId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(resultCodeFor(getIntent()), resultFor(getIntent()));
        finish();
    }

    private static String configuredEmail() {
        String email = System.getProperty(ACCOUNT_PROPERTY);
        return email == null || email.trim().isEmpty() ? null : email.trim();
    }

    public static int resultCodeFor(Intent signInIntent) {
        return configuredEmail() == null ? RESULT_CANCELED : RESULT_OK;
    }

    /** The result data for a sign-in Intent: the configured account, or no account (cancelled). */
    public static Intent resultFor(Intent signInIntent) {
        Intent data = new Intent();
        String email = configuredEmail();
        if (email == null) return data;
        UUID uuid = UUID.nameUUIDFromBytes(email.toLowerCase().getBytes());
        String id = Long.toUnsignedString(uuid.getMostSignificantBits());
        int at = email.indexOf('@');
        String displayName = at > 0 ? email.substring(0, at) : email;
        String idToken = null;
        String clientId = signInIntent == null ? null : signInIntent.getStringExtra(EXTRA_ID_TOKEN_CLIENT);
        if (clientId != null) {
            byte[] nonce = new byte[16];
            new SecureRandom().nextBytes(nonce);
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            idToken = "standin." + b64.encodeToString((clientId + "|" + email).getBytes()) + "."
                    + b64.encodeToString(nonce);
        }
        long expiresAtSeconds = System.currentTimeMillis() / 1000L + 3600L;
        // zaa is the served GoogleSignInAccount factory: (id, idToken, email, displayName, givenName,
        // familyName, photoUrl, expiration in seconds, obfuscated identifier, granted scopes).
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken, email, displayName, null, null,
                null, expiresAtSeconds, id, new HashSet<Scope>());
        data.putExtra(EXTRA_ACCOUNT, account);
        return data;
    }
}
