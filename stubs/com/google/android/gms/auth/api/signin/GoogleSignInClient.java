// Stand-in for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignInClient: hands out
// the sign-in Intent (answered by GoogleSignInStandInActivity) and signs out locally.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Unlike Google's client, signOut just clears the stub's cached account and returns an
 * already-completed Task.
 */
public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(context, GoogleSignInStandInActivity.class);
        if (options != null && options.isIdTokenRequested()) {
            intent.putExtra(GoogleSignInStandInActivity.EXTRA_ID_TOKEN_CLIENT, options.getServerClientId());
        }
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.clearLastAccount();
        return Tasks.forResult(null);
    }
}
