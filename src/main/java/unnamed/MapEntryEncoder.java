/*
 * Encoder whose behaviour is fixed by kind at construction. Kind 0 writes a map entry as two
 * fields, its key and then its value, to the given value writer. Every other kind rejects the
 * object by throwing an EncoderException that names its class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {
    public final int kind;

    public MapEntryEncoder(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(final Object obj, final Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // The second argument must be a ValueWriter, or the cast throws
                // ClassCastException.
                ValueWriter valueWriter = (ValueWriter) obj2;
                valueWriter.add(MapEntryFields.KEY, entry.getKey());
                valueWriter.add(MapEntryFields.VALUE, entry.getValue());
                return;
            case 1:
                // reads the shared fallback encoder before failing
                MapEntryEncoder fallback = EncoderDefaults.FALLBACK;
                // A null object throws NullPointerException here instead of the encoder exception.
                throw new EncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                throw new EncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
