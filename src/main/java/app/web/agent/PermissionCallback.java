/*
 * Callback receiving permission names together with a Bundle.
 */
package app.web.agent;

import android.os.Bundle;

public interface PermissionCallback {
    void onResult(String[] permissions, Bundle bundle);
}
