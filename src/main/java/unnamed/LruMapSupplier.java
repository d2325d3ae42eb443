/*
 * Map supplier whose createMap hands each caller a new LruMap built with argument 8, so maps are
 * never shared between calls.
 */
package unnamed;

import java.util.Map;

class LruMapSupplier extends Suppliers.MapSupplierBase<Object> {
    @Override // unnamed.Suppliers.MapSupplierBase
    public final Map createMap() {
        return new LruMap(8);
    }

    public LruMapSupplier() {
    }
}
