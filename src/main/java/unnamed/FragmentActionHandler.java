package unnamed;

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

/** Two-argument callbacks of several screens, selected by {@code kind}. */
public final class FragmentActionHandler implements hi2 {
    /**
     * kind selects the branch in invoke: 0 scraper toggle, 1 row click, 2 genre, 3 grid, 4 quality
     * filter, 5 home, 6 movies, 7 TV shows, 8 network, 9 Trakt list. Any other value handles Trakt
     * media. target must have that branch's type, or invoke throws ClassCastException.
     */
    public FragmentActionHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                MobileScrapersFragment mobileScrapersFragment = (MobileScrapersFragment) target;
                String scraperId = (String) first;
                boolean enabled = ((Boolean) second).booleanValue();
                // The casts above run before this check, so a wrong argument type fails first.
                p53.f(scraperId, "scraperId");
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view. This branch therefore works only while the view exists.
                LifecycleHost viewLifecycleOwner = mobileScrapersFragment.getViewLifecycleOwner();
                p53.e(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.launch(androidx.lifecycle.s.a(viewLifecycleOwner), null, new ScraperToggleTask(mobileScrapersFragment, scraperId, enabled, null), 3);
                return unitValue;
            case 1:
                ContentRowsAdapter rowsAdapter = (ContentRowsAdapter) target;
                ContentItem clickedItem = (ContentItem) first;
                int intValue = ((Integer) second).intValue();
                int holderIndex = ((ContentRowsAdapter.ItemHolder) null).index;
                p53.f(clickedItem, "item");
                // When no row comes back for the position, the click is dropped.
                ContentRow clickedRow = (ContentRow) Equality.getOrNull(intValue, rowsAdapter.rows);
                if (clickedRow != null) {
                    // onItemClick receives the item together with its row, not the raw position.
                    rowsAdapter.onItemClick.invoke(clickedItem, clickedRow);
                }
                return unitValue;
            case 2:
                GenreFragment genreFragment = (GenreFragment) target;
                ContentItem genreItem = (ContentItem) first;
                ContentRow genreRow = (ContentRow) second;
                p53.f(genreItem, "item");
                p53.f(genreRow, "<unused var>");
                // Only content items open the context menu. Other items are ignored and still
                // return Unit.
                if (genreItem.isContent()) {
                    ContextMenuHelper contextMenuHelper = genreFragment.cardPresenter;
                    if (contextMenuHelper != null) {
                        contextMenuHelper.show(genreItem, null);
                    } else {
                        // Reached only when cardPresenter is unset. The throw null keeps invoke
                        // from continuing past p53.m.
                        p53.m("contextMenuHelper");
                        throw null;
                    }
                }
                return unitValue;
            case 3:
                // The position argument is unboxed only to check its type, and its value is
                // unused.
                GridFragment gridFragment = (GridFragment) target;
                ContentItem gridItem = (ContentItem) first;
                ((Integer) second).intValue();
                p53.f(gridItem, "item");
                // Same rule as the genre screen: non-content items never open the menu.
                if (gridItem.isContent()) {
                    ContextMenuHelper contextMenuHelper2 = gridFragment.itemPresenter;
                    if (contextMenuHelper2 != null) {
                        contextMenuHelper2.show(gridItem, null);
                    } else {
                        p53.m("contextMenuHelper");
                        throw null;
                    }
                }
                return unitValue;
            case 4:
                LinkFilteringFragment linkFilteringFragment = (LinkFilteringFragment) target;
                String qualityId = (String) first;
                boolean qualityEnabled = ((Boolean) second).booleanValue();
                p53.f(qualityId, "id");
                // Unrecognised ids change no setting, yet onFiltersChanged still runs afterwards.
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
                linkFilteringFragment.onFiltersChanged();
                return unitValue;
            case 5:
                MobileHomeFragment mobileHomeFragment = (MobileHomeFragment) target;
                ContentRow homeRow = (ContentRow) first;
                ((Integer) second).intValue();
                p53.f(homeRow, "row");
                // When forRow returns null, no navigation happens.
                RowGridTargets.RowGridTarget homeTarget = RowGridTargets.forRow(homeRow, "movies");
                if (homeTarget != null) {
                    String homeId = homeTarget.id;
                    String homeTitle = homeTarget.title;
                    // The literals and 996 are passed unchanged. The movies and TV shows branches
                    // use the same argument layout.
                    NavAction actionFragmentHomeToGrid = HomeNavDirections.ActionFactory.create(homeId, "row_content", null, homeTarget.type, homeTitle, null, null, null, null, null, homeTarget.options, 996);
                    androidx.navigation.fragment.d.a(mobileHomeFragment).l(actionFragmentHomeToGrid);
                }
                return unitValue;
            case 6:
                MobileMoviesFragment mobileMoviesFragment = (MobileMoviesFragment) target;
                ContentRow moviesRow = (ContentRow) first;
                ((Integer) second).intValue();
                p53.f(moviesRow, "row");
                RowGridTargets.RowGridTarget moviesTarget = RowGridTargets.forRow(moviesRow, "movies");
                if (moviesTarget != null) {
                    String moviesId = moviesTarget.id;
                    String moviesTitle = moviesTarget.title;
                    NavAction actionMobileMoviesToGrid = MobileMoviesDestinations.MobileMoviesToGridActionFactory.create(moviesId, "row_content", null, moviesTarget.type, moviesTitle, null, null, null, null, null, moviesTarget.options, 996);
                    androidx.navigation.fragment.d.a(mobileMoviesFragment).l(actionMobileMoviesToGrid);
                }
                return unitValue;
            case 7:
                MobileTvShowsFragment mobileTvShowsFragment = (MobileTvShowsFragment) target;
                ContentRow showsRow = (ContentRow) first;
                ((Integer) second).intValue();
                p53.f(showsRow, "row");
                // Passes "shows" where the home and movies branches pass "movies".
                RowGridTargets.RowGridTarget showsTarget = RowGridTargets.forRow(showsRow, "shows");
                if (showsTarget != null) {
                    String showsId = showsTarget.id;
                    String showsTitle = showsTarget.title;
                    NavAction actionMobileTvShowsToGrid = MobileTvShowsDirections.ActionToGridFactory.create(showsId, "row_content", null, showsTarget.type, showsTitle, null, null, null, null, null, showsTarget.options, 996);
                    androidx.navigation.fragment.d.a(mobileTvShowsFragment).l(actionMobileTvShowsToGrid);
                }
                return unitValue;
            case 8:
                NetworkContentFragment networkContentFragment = (NetworkContentFragment) target;
                ContentItem networkItem = (ContentItem) first;
                ContentRow networkRow = (ContentRow) second;
                p53.f(networkItem, "item");
                p53.f(networkRow, "<unused var>");
                // Non-content items are ignored, as on the genre and grid screens.
                if (networkItem.isContent()) {
                    ContextMenuHelper contextMenuHelper3 = networkContentFragment.contentRowController;
                    if (contextMenuHelper3 != null) {
                        contextMenuHelper3.show(networkItem, null);
                    } else {
                        p53.m("contextMenuHelper");
                        throw null;
                    }
                }
                return unitValue;
            case 9:
                TraktListFragment traktListFragment = (TraktListFragment) target;
                ContentItem traktListItem = (ContentItem) first;
                ContentRow traktListRow = (ContentRow) second;
                p53.f(traktListItem, "item");
                p53.f(traktListRow, "<unused var>");
                // Non-content items are ignored, as on the other screens.
                if (traktListItem.isContent()) {
                    ContextMenuHelper contextMenuHelper4 = traktListFragment.contextMenuHelper;
                    if (contextMenuHelper4 != null) {
                        contextMenuHelper4.show(traktListItem, null);
                    } else {
                        p53.m("contextMenuHelper");
                        throw null;
                    }
                }
                return unitValue;
            default:
                TraktMediaFragment traktMediaFragment = (TraktMediaFragment) target;
                ContentItem traktMediaItem = (ContentItem) first;
                ContentRow traktMediaRow = (ContentRow) second;
                p53.f(traktMediaItem, "item");
                p53.f(traktMediaRow, "<unused var>");
                // Non-content items are ignored, as on the other screens.
                if (traktMediaItem.isContent()) {
                    ContextMenuHelper contextMenuHelper5 = traktMediaFragment.rowController;
                    if (contextMenuHelper5 != null) {
                        contextMenuHelper5.show(traktMediaItem, null);
                    } else {
                        p53.m("contextMenuHelper");
                        throw null;
                    }
                }
                return unitValue;
        }
    }

    public final int kind;

    public final Object target;
}
