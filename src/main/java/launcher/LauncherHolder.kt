package launcher

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * A screen's launcher for pages started from its dialogs (the password-error dialog opens
 * SetPasswordActivity through it). Made while the screen is constructed, as result launchers must
 * be; the result code of the started page goes to callback, if one is set.
 */
class LauncherHolder(val context: Context, caller: ActivityResultCaller) {

    var callback: ((status: Int) -> Unit)? = null

    val resultLauncher: ActivityResultLauncher<Intent> =
        caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            callback?.invoke(result.resultCode)
        }
}
