/*
 * Model loader that accepts URLs by wrapping each one in a UrlModel and passing the request, size
 * and options to a delegate that turns UrlModel into InputStream. Factory2 fetches that delegate
 * from the registry when it builds the loader.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader delegate;

    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj) {
        // The cast throws ClassCastException for a non-URL argument; every URL is accepted.
        URL url = (URL) obj;
        return true;
    }

    @Override // unnamed.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        URL url = (URL) obj;
        // Wrapping lets the delegate treat plain URLs like any other UrlModel.
        UrlModel urlModel = new UrlModel(url);
        return this.delegate.buildLoadData(urlModel, i, i2, options);
    }

    public UrlLoader(ModelLoader modelLoader) {
        this.delegate = modelLoader;
    }

    public static class Factory2 implements ModelLoaderFactory<URL, InputStream> {
        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader build(Registry registry) {
            // The registry supplies whatever loader it holds for UrlModel to InputStream.
            return new UrlLoader(registry.build(UrlModel.class, InputStream.class));
        }
    }
}
