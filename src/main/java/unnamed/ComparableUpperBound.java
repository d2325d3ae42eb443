package unnamed;

/**
 * Yields {@code null} once the input equals the last element of the set it was created from.
 */
class ComparableUpperBound extends SequentialIterator<Comparable> {
  public final Comparable upperBound;
  public ComparableUpperBound(ContiguousComparableSet set, Comparable endpoint) {
    super(endpoint);
    // The bound is read once, at construction. Later changes to the set do not move it.
    upperBound = set.last();
  }
  @Override
  public final Object apply(Object input) {
    Comparable value = (Comparable) input;
    int x = ContiguousComparableSet.count;
    Comparable upperBound = this.upperBound;
    if (upperBound != null) {
      Bounds bounds = Bounds.instance;
      // Only an input equal to the bound by compareTo returns null. Any other input ends in a
      // NullPointerException.
      if (value.compareTo(upperBound) == 0) {
        return null;
      }
    }
    throw null;
  }
}
