/*
 * Package-private implementation of NestedScrollView.e through its method a.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

class NestedScrollListener implements NestedScrollView.e {
    @Override
    public final void a(NestedScrollView nestedScrollView) {
        throw null;
    }
}
