/*
 * Resolves where the measurement database lives: names pass through unchanged, and the database
 * file sits directly inside the given directory.
 */
package unnamed;

import java.io.File;

final class AppMeasurementDbPathResolver implements MeasurementPathResolver {
    public AppMeasurementDbPathResolver() {
    }

    @Override
    public final String normalize(String str) {
        MeasurementPaths paths = MeasurementPaths.DEFAULT;
        return str;
    }

    @Override
    public final String getDatabasePath(File file) {
        MeasurementPaths paths = MeasurementPaths.DEFAULT;
        // For the directory /data/app/databases this returns
        // /data/app/databases/google_app_measurement.db.
        return new File(file, "google_app_measurement.db").getPath();
    }
}
