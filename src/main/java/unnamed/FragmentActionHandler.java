/*
 * Bundles eleven two-argument callbacks, used by several screens, into one Function2. The kind
 * value picks the branch, and that branch casts target and both arguments to its own types.
 * Depending on kind, invoke toggles a scraper in a coroutine, forwards an item click with its row
 * from a rows adapter, opens a context menu for content items, updates link quality filters, or
 * navigates from a row to a grid screen. Every branch returns Unit.INSTANCE. A kind paired with
 * the wrong target or argument types fails with a ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.ui.genre.GenreFragment;
import com.quadevex.tv.ui.grid.GridFragment;
import com.quadevex.tv.ui.mobile.home.HomeNavDirections;
import com.quadevex.tv.ui.mobile.home.MobileHomeFragment;
import com.quadevex.tv.ui.mobile.movies.MobileMoviesDestinations;
import com.quadevex.tv.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.tv.ui.mobile.settings.MobileScrapersFragment;
import com.quadevex.tv.ui.mobile.tvshows.MobileTvShowsDirections;
import com.quadevex.tv.ui.mobile.tvshows.MobileTvShowsFragment;
import com.quadevex.tv.ui.traktlist.TraktListFragment;
import com.quadevex.tv.ui.traktmedia.TraktMediaFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** Two-argument callbacks of several screens, selected by {@code kind}. */
public final class FragmentActionHandler implements Function2 {
    /**
     * kind must match the concrete type of target. Any value other than 0 to 9, including a
     * negative one, falls to the TraktMediaFragment branch.
     */
    public FragmentActionHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                MobileScrapersFragment mobileScrapersFragment = (MobileScrapersFragment) target;
                // The first argument is a scraper id and the second a boxed Boolean. The Boolean
                // is unboxed before the id null check, so a null second argument throws first.
                String scraperId = (String) first;
                boolean enabled = ((Boolean) second).booleanValue();
                Intrinsics.checkNotNullParameter(scraperId, "scraperId");
                LifecycleOwner viewLifecycleOwner = mobileScrapersFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The toggle runs in the view lifecycle scope, so the coroutine is cancelled if
                // the fragment's view is destroyed before it ends. invoke returns at once without
                // waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScraperToggleTask(mobileScrapersFragment, scraperId, enabled, null));
                return unitValue;
            case 1:
                ContentRowsAdapter rowsAdapter = (ContentRowsAdapter) target;
                ContentItem clickedItem = (ContentItem) first;
                // The second argument is the position of the row within rowsAdapter.rows.
                int intValue = ((Integer) second).intValue();
                int holderIndex = ((ContentRowsAdapter.ItemHolder) null).index;
                Intrinsics.checkNotNullParameter(clickedItem, "item");
                // getOrNull yields null for a position outside rows, for example 5 in a list of 3,
                // and the click is then dropped instead of throwing.
                ContentRow clickedRow = (ContentRow) CollectionsKt.getOrNull(rowsAdapter.rows, intValue);
                if (clickedRow != null) {
                    // The adapter's click handler receives the clicked item together with the row
                    // that holds it.
                    rowsAdapter.onItemClick.invoke(clickedItem, clickedRow);
                }
                return unitValue;
            case 2:
                GenreFragment genreFragment = (GenreFragment) target;
                ContentItem genreItem = (ContentItem) first;
                ContentRow genreRow = (ContentRow) second;
                // The row is checked for null but is never used. Only items whose isContent is
                // true open the menu, and any other item is ignored.
                Intrinsics.checkNotNullParameter(genreItem, "item");
                Intrinsics.checkNotNullParameter(genreRow, "<unused var>");
                if (genreItem.isContent()) {
                    ContextMenuHelper contextMenuHelper = genreFragment.cardPresenter;
                    if (contextMenuHelper != null) {
                        contextMenuHelper.show(genreItem, null);
                    } else {
                        // Reached only when cardPresenter is unset. The throw null keeps invoke
                        // from continuing past Intrinsics.throwUninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                        throw null;
                    }
                }
                return unitValue;
            case 3:
                GridFragment gridFragment = (GridFragment) target;
                ContentItem gridItem = (ContentItem) first;
                ((Integer) second).intValue();
                // The position argument is unboxed but not used, so a null position still throws.
                // The menu comes from itemPresenter and opens only for content items.
                Intrinsics.checkNotNullParameter(gridItem, "item");
                if (gridItem.isContent()) {
                    ContextMenuHelper contextMenuHelper2 = gridFragment.itemPresenter;
                    if (contextMenuHelper2 != null) {
                        contextMenuHelper2.show(gridItem, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                        throw null;
                    }
                }
                return unitValue;
            case 4:
                LinkFilteringFragment linkFilteringFragment = (LinkFilteringFragment) target;
                String qualityId = (String) first;
                boolean qualityEnabled = ((Boolean) second).booleanValue();
                // The id is checked before the string switch. Any id outside the six listed leaves
                // the settings unchanged.
                Intrinsics.checkNotNullParameter(qualityId, "id");
                switch (qualityId) {
                    case "unknown":
                        linkFilteringFragment.getSettings().setQualityUnknownEnabled(qualityEnabled);
                        break;
                    case "4k":
                        linkFilteringFragment.getSettings().setQuality4kEnabled(qualityEnabled);
                        break;
                    case "sd":
                        linkFilteringFragment.getSettings().setQualitySdEnabled(qualityEnabled);
                        break;
                    case "cam":
                        linkFilteringFragment.getSettings().setQualityCamEnabled(qualityEnabled);
                        break;
                    case "720p":
                        linkFilteringFragment.getSettings().setQuality720pEnabled(qualityEnabled);
                        break;
                    case "1080p":
                        linkFilteringFragment.getSettings().setQuality1080pEnabled(qualityEnabled);
                        break;
                    default:
                        break;
                }
                // Runs after every toggle, whether or not the id matched a quality.
                linkFilteringFragment.onFiltersChanged();
                return unitValue;
            case 5:
                MobileHomeFragment mobileHomeFragment = (MobileHomeFragment) target;
                ContentRow homeRow = (ContentRow) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(homeRow, "row");
                // forRow gets the row and the string "movies". When it returns null, no navigation
                // happens.
                RowGridTargets.RowGridTarget homeTarget = RowGridTargets.forRow(homeRow, "movies");
                if (homeTarget != null) {
                    String homeId = homeTarget.id;
                    String homeTitle = homeTarget.title;
                    // The target's id, type, title and options go into the directions along with
                    // the fixed string "row_content". The other slots are null.
                    NavDirections actionFragmentHomeToGrid = HomeNavDirections.ActionFactory.create(homeId, "row_content", null, homeTarget.type, homeTitle, null, null, null, null, null, homeTarget.options, 996);
                    // The NavController is found from the home fragment through its
                    // NavHostFragment.
                    NavHostFragment.findNavController(mobileHomeFragment).navigate(actionFragmentHomeToGrid);
                }
                return unitValue;
            case 6:
                MobileMoviesFragment mobileMoviesFragment = (MobileMoviesFragment) target;
                ContentRow moviesRow = (ContentRow) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(moviesRow, "row");
                // Same flow as the home branch, but built with the movies screen's own directions.
                RowGridTargets.RowGridTarget moviesTarget = RowGridTargets.forRow(moviesRow, "movies");
                if (moviesTarget != null) {
                    String moviesId = moviesTarget.id;
                    String moviesTitle = moviesTarget.title;
                    NavDirections actionMobileMoviesToGrid = MobileMoviesDestinations.MobileMoviesToGridActionFactory.create(moviesId, "row_content", null, moviesTarget.type, moviesTitle, null, null, null, null, null, moviesTarget.options, 996);
                    NavHostFragment.findNavController(mobileMoviesFragment).navigate(actionMobileMoviesToGrid);
                }
                return unitValue;
            case 7:
                MobileTvShowsFragment mobileTvShowsFragment = (MobileTvShowsFragment) target;
                ContentRow showsRow = (ContentRow) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(showsRow, "row");
                // The shows screen passes "shows" instead of "movies" to forRow. Otherwise it
                // follows the same flow as the movies branch.
                RowGridTargets.RowGridTarget showsTarget = RowGridTargets.forRow(showsRow, "shows");
                if (showsTarget != null) {
                    String showsId = showsTarget.id;
                    String showsTitle = showsTarget.title;
                    NavDirections actionMobileTvShowsToGrid = MobileTvShowsDirections.ActionToGridFactory.create(showsId, "row_content", null, showsTarget.type, showsTitle, null, null, null, null, null, showsTarget.options, 996);
                    NavHostFragment.findNavController(mobileTvShowsFragment).navigate(actionMobileTvShowsToGrid);
                }
                return unitValue;
            case 8:
                NetworkContentFragment networkContentFragment = (NetworkContentFragment) target;
                ContentItem networkItem = (ContentItem) first;
                ContentRow networkRow = (ContentRow) second;
                // Same content-menu flow as the genre branch, with the helper read from
                // contentRowController.
                Intrinsics.checkNotNullParameter(networkItem, "item");
                Intrinsics.checkNotNullParameter(networkRow, "<unused var>");
                if (networkItem.isContent()) {
                    ContextMenuHelper contextMenuHelper3 = networkContentFragment.contentRowController;
                    if (contextMenuHelper3 != null) {
                        contextMenuHelper3.show(networkItem, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                        throw null;
                    }
                }
                return unitValue;
            case 9:
                TraktListFragment traktListFragment = (TraktListFragment) target;
                ContentItem traktListItem = (ContentItem) first;
                ContentRow traktListRow = (ContentRow) second;
                // Same content-menu flow, with the helper read from the list fragment's
                // contextMenuHelper.
                Intrinsics.checkNotNullParameter(traktListItem, "item");
                Intrinsics.checkNotNullParameter(traktListRow, "<unused var>");
                if (traktListItem.isContent()) {
                    ContextMenuHelper contextMenuHelper4 = traktListFragment.contextMenuHelper;
                    if (contextMenuHelper4 != null) {
                        contextMenuHelper4.show(traktListItem, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                        throw null;
                    }
                }
                return unitValue;
            default:
                TraktMediaFragment traktMediaFragment = (TraktMediaFragment) target;
                ContentItem traktMediaItem = (ContentItem) first;
                ContentRow traktMediaRow = (ContentRow) second;
                // Reached for every kind outside 0 to 9. The helper is read from rowController.
                Intrinsics.checkNotNullParameter(traktMediaItem, "item");
                Intrinsics.checkNotNullParameter(traktMediaRow, "<unused var>");
                if (traktMediaItem.isContent()) {
                    ContextMenuHelper contextMenuHelper5 = traktMediaFragment.rowController;
                    if (contextMenuHelper5 != null) {
                        contextMenuHelper5.show(traktMediaItem, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                        throw null;
                    }
                }
                return unitValue;
        }
    }

    /**
     * Fixed at construction and read once per invoke call to choose the branch.
     */
    public final int kind;

    /**
     * Held as Object and cast in each branch to the screen or adapter type that kind expects.
     */
    public final Object target;
}
