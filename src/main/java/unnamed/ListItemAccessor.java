/*
 * Indexed iterator over a u38 that fetches each element by index from items.
 */
package unnamed;

final class ListItemAccessor extends IndexedIterator {
  public final u38 items;

  public ListItemAccessor(u38 items, int encodedCollectionStartIndex) {
    // items.size() is read once, when the accessor is built, and a null items throws here.
    super(items.size(), encodedCollectionStartIndex);
    this.items = items;
  }

  @Override
  public final Object itemAt(int index) {
    return items.get(index);
  }
}
