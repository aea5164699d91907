/*
 * Builds a flat JSON object from alternating key/value arguments and submits it through the
 * statically held ZegoReporter, sending nothing if none is assigned.
 */
package im.zego.realtimetranslation.util2;

import im.zego.realtimetranslation.util.StringBuilders;
import im.zego.zegoprivate.ZegoLog;
import im.zego.zreporter.ZegoReporter;

import org.json.JSONObject;

public final class ReportHelper {

    public static ZegoReporter reporter;

    public static final void report(Object... objects) {
        JSONObject jsonObject = new JSONObject();
        try {
            int length = objects.length;
            if (length % 2 == 1) {
                ZegoLog.w("ReporterUtil", "[generateReportString] objects length " + length + " is not valid.");
            }

            // With an odd count the last key has no value and is dropped, so report("a", 1, "b")
            // sends {"a":1}.
            for (int i = 0; i < objects.length; i += 2) {
                if (i + 1 < objects.length) {
                    jsonObject.put((String) objects[i], objects[i + 1]);
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            // A non-String key fails the cast and stops the loop, but pairs already put are still
            // reported.
            ZegoLog.w("ReporterUtil", StringBuilders.newBuilder("[generateReportString] exception: ").append(e.getMessage()).toString());
        }

        String content = jsonObject.toString();
        ZegoReporter reporter = ReportHelper.reporter;
        if (reporter != null) {
            reporter.Report(content, 300L);
        }
    }
}
