/*
 * Flag whose value is decoded from a Base64 string into a byte string. It logs the problem and
 * yields null when the text cannot be decoded.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

/** A phenotype flag whose value is a Base64-encoded byte array. */
final class PhenotypeByteArrayFlag extends PhenotypeFlagBase {
        public PhenotypeByteArrayFlag(GServicesFlagsBuilder builder, String name, Object defaultValue) {
                super(builder, name, defaultValue);
        }

        @Override
        public final Object readGservices(Object gservicesValue) {
                try {
                        // Flags value 3 is Base64.NO_PADDING | Base64.NO_WRAP from
                        // android.util.Base64.
                        return ByteStrings.copyFrom(
                                Base64.decode((String) gservicesValue, 3));
                } catch (IOException | IllegalArgumentException e) {
                        Log.e(
                                        "PhenotypeFlag",
                                        StringOutlines
                                                .builderOf(
                                                        "Invalid byte[] value for ",
                                                        name,
                                                        ": ").append((String) gservicesValue)
                                                .toString());
                        return null;
                }
        }
}
