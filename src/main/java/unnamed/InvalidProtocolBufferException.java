/*
 * An IOException for malformed protocol input. The static factories build it with fixed messages
 * for invalid UTF-8, a negative embedded size and input that ends mid-field. The two constructors
 * take a custom message and, optionally, a cause. The factories return the exception rather than
 * throwing it, so callers write throw with the factory call.
 */
package unnamed;

import java.io.IOException;

public final class InvalidProtocolBufferException extends IOException {

  public static InvalidProtocolBufferException invalidUtf8() {
    return new InvalidProtocolBufferException(
        "Protocol message had invalid UTF-8.");
  }
  public static InvalidProtocolBufferException negativeSize() {
    return new InvalidProtocolBufferException(
        "CodedInputStream encountered an embedded string or message"
            + " which claimed to have negative size.");
  }
  public static InvalidProtocolBufferException truncatedMessage() {
    return new InvalidProtocolBufferException(
        "While parsing a protocol message, the input ended unexpectedly "
            + "in the middle of a field.  This could mean either that the "
            + "input has been truncated or that an embedded message "
            + "misreported its own length.");
  }
  public InvalidProtocolBufferException(final String description) {
    super(description);
  }
  public InvalidProtocolBufferException(final String description, final Throwable cause) {
    super(description, cause);
  }
}
