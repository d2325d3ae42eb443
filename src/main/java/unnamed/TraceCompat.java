/*
 * Thin helpers over Android tracing: section names are cut to fit before being passed to Trace,
 * and the enabled check is forwarded to TraceNative.
 */
package unnamed;

import android.os.Trace;

public final class TraceCompat {
    public static void beginSection(String sectionName) {
        // Trace.beginSection rejects names longer than 127 characters, so a 200-character name is
        // cut to its first 127.
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    public static boolean isEnabled() {
        return TraceNative.isEnabled();
    }
}
