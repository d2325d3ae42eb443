/*
 * Holds collector-related nested types: an enum-set holder and an empty enum-map base. Class
 * initialisation sets DEFAULT_FLAG to 0 and builds Collector instances from numbered supplier,
 * accumulator, combiner and finisher objects.
 */
package unnamed;

import java.util.EnumSet;
import java.util.stream.Collector;

@CollectionMarker
@CollectorMarker
@Immutable
final class CollectorFactories {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Collector.of(new CollectorSupplier(5), new CollectorAccumulator(5), new CollectorCombiner(1), new CollectorFinisher(5));
        Collector.of(new CollectorSupplier(3), new CollectorAccumulator(3), new CollectorCombiner(3), new CollectorFinisher(4));
        Collector.of(new CollectorSupplier(4), new CollectorAccumulator(4), new CollectorCombiner(4), new CollectorFinisher(1));
    }

    @CollectorMarker
    public static final class EnumCollector<E extends Enum<E>> {
        public EnumSet enumSet;

        static {
            // Reading the outer field makes its static setup run first.
            int i = CollectorFactories.DEFAULT_FLAG;
            // UNORDERED tells streams that this collector does not keep encounter order, so
            // partial results may be combined in any order.
            Collector.of(new CollectorSupplier(0), new CollectorAccumulator(0), new CollectorCombiner(0), new CollectorFinisher(0), new Collector.Characteristics[]{Collector.Characteristics.UNORDERED});
        }
    }

    @CollectorMarker
    public static class EnumMapBase<K extends Enum<K>, V> {
    }
}
