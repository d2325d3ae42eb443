/*
 * Kotlin Function3 callback for SearchFragment, with its behavior chosen by the int given at
 * construction. Case 0 launches a search load coroutine in the view's lifecycle scope. Any other
 * value updates the backdrop image for the focused item. Both paths return Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import android.view.View;
import android.widget.ImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.ui.search.SearchFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SearchFragmentAction implements Function3 {
    public final SearchFragment fragment;
    public final int name;

    public SearchFragmentAction(SearchFragment searchFragment, int i) {
        this.name = i;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.name) {
            case 0:
                // Case 0 expects (Integer, ItemType, Boolean); a null type throws through
                // checkNotNullParameter before anything is launched.
                int intValue = ((Integer) obj).intValue();
                ContentItem.ItemType type = (ContentItem.ItemType) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(type, "type");
                SearchFragment searchFragment = this.fragment;
                // The view lifecycle owner's scope is cancelled when the fragment's view is
                // destroyed, so a load started here does not outlive the view.
                LifecycleOwner viewLifecycleOwner = searchFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // Launches with an empty context and default start, so SearchLoadCoroutine is
                // scheduled at once on the scope's own dispatcher with the index, type and flag
                // from this call.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchLoadCoroutine(searchFragment, intValue, type, booleanValue, null));
                return unit;
            default:
                // The default case expects (ContentItem, Integer, Integer), and a null item throws
                // through checkNotNullParameter.
                ContentItem item = (ContentItem) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "item");
                // Shows the focused item's backdrop behind the results, or fades it out when there is none.
                if (item.isContent()) {
                    String backdropUrl = item.getBackdropUrl();
                    SearchFragment searchFragment2 = this.fragment;
                    // The new URL is compared with the one cached on the fragment, so refocusing
                    // items that share a backdrop does no work; areEqual also treats two nulls as
                    // equal, so moving between items without a backdrop fades out only once.
                    if (!Intrinsics.areEqual(backdropUrl, searchFragment2.backdropUrl)) {
                        // The cache is updated before loading, so a quick refocus on the same URL
                        // during the load is ignored.
                        searchFragment2.backdropUrl = backdropUrl;
                        // A null or blank URL fades the current image to alpha 0 over 300 ms and
                        // leaves the drawable in place.
                        if (backdropUrl == null || StringsKt.isBlank(backdropUrl)) {
                            View view = searchFragment2.backgroundImageView;
                            if (view != null) {
                                view.animate().alpha(0.0f).setDuration(300L).start();
                            } else {
                                // Reached only if the lateinit view has not been assigned yet,
                                // which throws instead of continuing.
                                Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
                                throw null;
                            }
                        } else {
                            // The image cross-fades in over 400 ms.
                            RequestBuilder requestBuilder = Glide.with(searchFragment2).load(backdropUrl).transition(DrawableTransitionOptions.withCrossFade(400));
                            ImageView imageView = searchFragment2.backgroundImageView;
                            if (imageView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
                                throw null;
                            }
                            requestBuilder.into(imageView);
                            View view2 = searchFragment2.backgroundImageView;
                            if (view2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
                                throw null;
                            }
                            // Alpha rises only if it is below 0.3, so a visible backdrop is not
                            // animated again; after a fade-out to 0, for example, the next item
                            // with a URL animates back up to 0.3 over 400 ms.
                            if (view2.getAlpha() < 0.3f) {
                                View view3 = searchFragment2.backgroundImageView;
                                if (view3 != null) {
                                    view3.animate().alpha(0.3f).setDuration(400L).start();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
                                    throw null;
                                }
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
