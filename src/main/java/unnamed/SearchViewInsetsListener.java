/*
 * Forwards window-insets callbacks for a SearchView to its static helpers, serving two listener
 * interfaces with one object. Each method passes the held SearchView first, plus the view and
 * insets, and returns whatever insets the helper gives back.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, InsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        // Two-argument form, used through InsetsListener.
        return SearchView.h(this.searchView, view, insets);
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets, ViewUtils.RelativePadding relativePadding) {
        // Three-argument form, which also gets the view's relative padding, used through
        // ViewUtils.
        return SearchView.g(this.searchView, view, insets, relativePadding);
    }
}
