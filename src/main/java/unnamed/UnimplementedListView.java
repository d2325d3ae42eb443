/*
 * ResultSink that reports itself as a partial view. Its size and get both end by throwing a
 * NullPointerException.
 */
package unnamed;

/** List of unknown size. */
@SuppressWarnings("serial")
class UnimplementedListView extends ResultSink<Object> {

  @Override
  public final int size() {
    throw null;
  }

  @Override
  public final Object get(int index) {
    size();
    throw null;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }
}
