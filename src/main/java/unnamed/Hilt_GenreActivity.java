/*
 * Supplies GenreActivity's inject(), run once by HiltActivityBase, passing this activity to
 * GenreActivity_GeneratedInjector.
 */
package unnamed;

import com.quadevex.tv.GenreActivity;
import com.quadevex.tv.GenreActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GenreActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((GenreActivity_GeneratedInjector) generatedComponent()).injectGenreActivity(UnsafeCasts.<GenreActivity>unsafeCast(this));
    }
}
