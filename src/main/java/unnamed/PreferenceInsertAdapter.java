/*
 * Binds a Preference's key and long value into a Room insert statement that replaces any row it
 * conflicts with.
 */
package unnamed;

import androidx.room.RoomDatabase;

class PreferenceInsertAdapter extends dk1<Preference> {
    public PreferenceInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final void bind(ExecutableTask executableTask, Object obj) {
        Preference preference = (Preference) obj;
        // Placeholders are 1-based: index 1 is key and 2 is long_value, matching the column order
        // in createQuery.
        executableTask.bindString(1, preference.key);
        executableTask.bindLong(2, preference.longValue);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }
}
