/*
 * Declares a final subclass of EntryBase that adds no members.
 */
package unnamed;

public final class ContentProviderEntry extends EntryBase {
}
