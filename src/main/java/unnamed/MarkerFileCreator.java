/*
 * Creates an empty marker file, named by markerName, in the root directory of a StorageDirs.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

class MarkerFileCreator {
    public final String markerName;
    public final StorageDirs preferenceStore;

    public MarkerFileCreator(String markerName, StorageDirs store) {
        this.markerName = markerName;
        this.preferenceStore = store;
    }

    public final void createMarker() {
        String name = this.markerName;
        try {
            this.preferenceStore.getClass();
            // createNewFile returns false without error when the file already exists, so repeated
            // calls are harmless.
            new File(this.preferenceStore.rootDir, name).createNewFile();
        } catch (IOException e) {
            // The IOException is logged with the marker name and not rethrown.
            CrashLogger.INSTANCE.error("Error creating marker: ".concat(name), e);
        }
    }
}
