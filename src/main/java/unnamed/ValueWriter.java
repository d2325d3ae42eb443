package unnamed;

import java.io.IOException;

/**
 * Writes single values and returns a writer for further calls.
 */
public interface ValueWriter {

  /** Write a string value. */
  ValueWriter writeString(String value) throws IOException;

  /** Write a boolean value. */
  ValueWriter writeBoolean(boolean value) throws IOException;
}
