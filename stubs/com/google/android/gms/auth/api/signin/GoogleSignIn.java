// Stand-in for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth,
// not served). No Google account service here: the sign-in Intent is answered by
// GoogleSignInStandInActivity from the system property "google.signin.account" (an e-mail address);
// with none set, sign-in is cancelled. GoogleSignInOptions and GoogleSignInAccount are the served
// play-services-base classes.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    /** Status code of a cancelled sign-in (the value Google Sign-In reports for it). */
    public static final int SIGN_IN_CANCELLED = 12501;

    private static volatile GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    /** The account in a sign-in result, or a failed Task with ApiException(12501) when it was cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null
                : (GoogleSignInAccount) data.getParcelableExtra(GoogleSignInStandInActivity.EXTRA_ACCOUNT);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign-in cancelled")));
        }
        lastAccount = account;
        return Tasks.forResult(account);
    }

    static void clearLastAccount() {
        lastAccount = null;
    }
}
