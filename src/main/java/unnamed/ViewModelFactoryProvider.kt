/*
 * Builds a new ViewModelFactory from the stored source on each invocation.
 */
package unnamed

internal class ViewModelFactoryProvider(
    private val source: ViewModelStoreSource,
) : Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory {
        return ViewModelFactory(source)
    }
}
