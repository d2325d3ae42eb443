/*
 * Subclass of leanback's bt whose two overrides throw NullPointerException when called.
 */
package unnamed;

public class StubAdapter extends androidx.leanback.widget.bt {
    @Override
    public final int g() {
        throw null;
    }

    @Override
    public final Object a(int index) {
        throw null;
    }
}
