package dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;

/**
 * The app's registry of dialog fragments shown by tag: at most one dialog is kept per tag, and
 * showing a new one closes the one registered before it.
 */
public final class DialogRegistry {
    public static final LinkedHashMap<String, DialogFragment> dialogs = new LinkedHashMap<>();

    private DialogRegistry() {
    }

    public static void show(DialogFragment dialog, FragmentManager fragmentManager, String tag) {
        DialogFragment previous = dialogs.remove(tag);
        if (previous != null && previous != dialog) {
            previous.dismissAllowingStateLoss();
        }
        dialogs.put(tag, dialog);
        dialog.show(fragmentManager, tag);
    }
}
