/*
 * Encodes a Payload into a byte stream through per-class encoders. Builder gathers encoders by
 * class; ObjectWriter keeps the encoder map, a fallback map and a fallback encoder, and each
 * encode call wraps them with the output stream in a new StreamEncoderContext before dispatching
 * to the encoder registered for Payload.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ObjectWriter {
    public static final class Builder implements ConfigBuilder<Builder> {
        /**
         * A single MapEntryEncoder created when the class is initialized and shared by every
         * Builder.
         */
        public static final MapEntryEncoder DEFAULT_VALUE;
        public final HashMap encoders = new HashMap();
        public final HashMap removedEncoders = new HashMap();
        public final MapEntryEncoder defaultValue = Builder.DEFAULT_VALUE;

        /**
         * Registering a class again replaces its encoder, and any entry for it in removedEncoders
         * is dropped, so the latest registration wins.
         */
        public final ConfigBuilder register(Class clazz, Encoder encoder) {
            this.encoders.put(clazz, encoder);
            this.removedEncoders.remove(clazz);
            return this;
        }

        static {
            MapEntryEncoder mapEntryEncoder = new MapEntryEncoder(2);
            DEFAULT_VALUE = mapEntryEncoder;
        }
    }

    public final HashMap encoders;
    public final HashMap fallbacks;
    public final Encoder fallbackEncoder;

    public ObjectWriter(final HashMap hashMap, final HashMap hashMap2, final Encoder fallbackEncoder) {
        this.encoders = hashMap;
        this.fallbacks = hashMap2;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(final Payload payload, final ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object shared = StreamEncoderContext.SHARED;
        HashMap hashMap = this.fallbacks;
        Encoder encoder = this.fallbackEncoder;
        HashMap hashMap2 = this.encoders;
        // A new context per call keeps stream state from leaking between encodes; the maps are
        // passed by reference, not copied.
        StreamEncoderContext context = new StreamEncoderContext(byteArrayOutputStream, hashMap2, hashMap, encoder);
        Encoder encoder2 = (Encoder) hashMap2.get(Payload.class);
        // Only an encoder registered exactly for Payload.class counts; with none, EncoderException
        // names the missing class and nothing is written.
        if (encoder2 == null) {
            throw new EncoderException("No encoder for " + Payload.class);
        } else {
            encoder2.encode(payload, context);
            return;
        }
    }
}
