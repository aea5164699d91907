/*
 * Reporter callback that ignores every notification, for callers that must supply one.
 */
package im.zego.realtimetranslation.util2;

import im.zego.zreporter.callback.IZegoReporterCallback;

public final class NoOpReporterCallback implements IZegoReporterCallback {

    @Override
    public final void OnReporterCallback(long error) {
        /* do nothing */
    }
}
