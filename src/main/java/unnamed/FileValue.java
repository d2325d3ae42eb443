/*
 * ValueBox typed for File that passes its value straight to the base constructor.
 */
package unnamed;

import java.io.File;

public class FileValue extends ValueBox<File> {
    public FileValue(Object value) {
        super(value);
    }
}
