/*
 * Creates arrays by length and reports a tag, size and object index.
 */
package unnamed;

interface TaggedArrayOps<TPayload> {
    Object newArray(int i);

    String getTag();

    int size();

    int indexOf(Object payload);
}
