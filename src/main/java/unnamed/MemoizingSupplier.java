/*
 * toString places the text of a null reference inside the Suppliers.memoize( prefix.
 */
package unnamed;

final class MemoizingSupplier implements o18 {
    @Override
    public final String toString() {
        return ToastUtils.ab("Suppliers.memoize(", String.valueOf((Object) null), ")");
    }

}
