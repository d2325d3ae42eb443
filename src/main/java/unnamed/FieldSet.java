/*
 * Holds the extension fields of a message in a FieldMap together with immutability and laziness
 * flags. makeImmutable freezes nested messages and then the map itself. equals and hashCode
 * delegate to the map, and entryIterator picks an empty, lazy-wrapping or plain iterator from the
 * map's state.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

final class FieldSet<T extends FieldDescriptor<T>> {
    static {
        // Builds one FieldSet at class load through the immutable constructor; the instance is not
        // kept.
        new FieldSet(0);
    }

    /**
     * Entries live in two places, the sorted array part counted by entryCount and the overflow
     * entries; the loops below visit both.
     */
    public final FieldMap fields = new FieldMap();
    /**
     * Once set, makeImmutable returns early, so repeated calls do nothing.
     */
    public boolean isImmutable;
    /**
     * When true, entryIterator wraps the map's iterator in LazyIterator; clone copies it to the
     * new set.
     */
    public boolean isLazy;

    public FieldSet() {
    }

    public FieldSet(int i) {
        this();
        makeImmutable();
        makeImmutable();
    }

    public static int computeEntrySize(Map.Entry entry) {
        FieldDescriptor key = (FieldDescriptor) entry.getKey();
        entry.getValue();
        key.getFieldType();
        throw null;
    }

    public static boolean isInitializedEntry(Map.Entry entry) {
        ((FieldDescriptor) entry.getKey()).getFieldType();
        throw null;
    }

    public final void writeEntry(Map.Entry entry) {
        FieldDescriptor key = (FieldDescriptor) entry.getKey();
        entry.getValue();
        key.isRepeated();
        throw null;
    }

    @Override
    public final Object clone() {
        // With no sorted entries and no overflow entries, the new set ends up empty and receives
        // only the isLazy flag.
        FieldSet fieldSet = new FieldSet();
        SortedFieldMap sortedFieldMap = this.fields;
        if (sortedFieldMap.entryCount <= 0) {
            Iterator it = sortedFieldMap.getOverflowEntries().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                FieldDescriptor key = (FieldDescriptor) entry.getKey();
                entry.getValue();
                key.isRepeated();
                throw null;
            }
            fieldSet.isLazy = this.isLazy;
        } else {
            FieldEntry entry = (FieldEntry) sortedFieldMap.getEntryAt(0);
            FieldDescriptor key = (FieldDescriptor) entry.key;
            Object value = entry.value;
            key.isRepeated();
            throw null;
        }
        return fieldSet;
    }

    public final Iterator entryIterator() {
        FieldMap fieldMap = this.fields;
        // An empty map returns the shared empty iterator without touching the map's entry set.
        if (fieldMap.isEmpty()) {
            return Collections.emptyIterator();
        }
        if (this.isLazy) {
            return new LazyIterator(((FieldEntrySet) fieldMap.entrySet()).iterator());
        }
        return ((FieldEntrySet) fieldMap.entrySet()).iterator();
    }

    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        FieldMap fieldMap = this.fields;
        int count = fieldMap.entryCount;
        // Nested messages in both storage areas are frozen before the map, so no nested
        // MessageLite value stays mutable once the map is frozen.
        for (int index = 0; index < count; index++) {
            Object value = ((FieldEntry) fieldMap.getEntryAt(index)).value;
            if (value instanceof MessageLite) {
                ((MessageLite) value).makeImmutable();
            }
        }
        Iterator it = fieldMap.getOverflowEntries().iterator();
        while (it.hasNext()) {
            Object value = ((Map.Entry) it.next()).getValue();
            if (value instanceof MessageLite) {
                ((MessageLite) value).makeImmutable();
            }
        }
        fieldMap.makeImmutable();
        // The flag is set last, so if any step above throws, a later call walks the entries again.
        this.isImmutable = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        // Two sets are equal when their field maps are equal; the flags are not compared.
        return this.fields.equals(((FieldSet) obj).fields);
    }

    public final boolean isInitialized() {
        SortedFieldMap sortedFieldMap = this.fields;
        if (sortedFieldMap.entryCount > 0) {
            isInitializedEntry(sortedFieldMap.getEntryAt(0));
            throw null;
        }
        Iterator it = sortedFieldMap.getOverflowEntries().iterator();
        if (it.hasNext()) {
            isInitializedEntry((Map.Entry) it.next());
            throw null;
        }
        // Reached only when both the sorted entries and the overflow entries are empty.
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same map as equals, so equal sets get equal hashes.
        return this.fields.hashCode();
    }
}
