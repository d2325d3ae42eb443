/*
 * Freezes and merges List fields that are read and written at a raw field offset through
 * UnsafeAccess. makeImmutableAt replaces a field's list with a read-only form. mergeLists appends
 * one object's list field onto another's, first swapping a read-only target for a mutable copy so
 * the append can work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListMergeCodec extends ListCodec {
    /**
     * Class of the JDK read-only list wrapper, used to spot lists that
     * Collections.unmodifiableList already wrapped.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override // unnamed.ListCodec
    public final void makeImmutableAt(long j, Object obj) {
        // Checked in order: a lazy list gets its read-only view, an already wrapped list is left
        // alone, a list that can freeze itself is frozen in place with no store, and any other
        // list is wrapped.
        List list = (List) UnsafeAccess.getObject(j, obj);
        if (list instanceof LazyList) {
            list = ((LazyList) list).getUnmodifiableView();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            if ((list instanceof NonBoxingList) && (list instanceof ModifiableList)) {
                ModifiableList modifiableList = (ModifiableList) list;
                if (modifiableList.isModifiable()) {
                    modifiableList.makeImmutable();
                    return;
                }
                return;
            }
            list = Collections.unmodifiableList(list);
        } else {
            return;
        }
        UnsafeAccess.putObject(obj, j, list);
    }

    @Override // unnamed.ListCodec
    public final void mergeLists(Object obj, long j, Object obj2) {
        List<?> list2 = (List) UnsafeAccess.getObject(j, obj2);
        int size = list2.size();
        List list3 = (List) UnsafeAccess.getObject(j, obj);
        // An empty target is replaced by a fresh mutable list of matching kind, sized to the
        // source; with size2 then 0, the step below stores the source list itself instead.
        if (list3.isEmpty()) {
            if (list3 instanceof LazyList) {
                list3 = new LazyArrayList(size);
            } else if ((list3 instanceof NonBoxingList) && (list3 instanceof ModifiableList)) {
                list3 = ((ModifiableList) list3).mutableCopyWithCapacity(size);
            } else {
                list3 = new ArrayList(size);
            }
            UnsafeAccess.putObject(obj, j, list3);
        } else {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list3.getClass())) {
                ArrayList arrayList = new ArrayList(list3.size() + size);
                arrayList.addAll(list3);
                UnsafeAccess.putObject(obj, j, arrayList);
                list3 = arrayList;
            } else if (list3 instanceof UnmodifiableLazyList) {
                LazyArrayList lazyArrayList = new LazyArrayList(list3.size() + size);
                lazyArrayList.addAll(lazyArrayList.list.size(), (UnmodifiableLazyList) list3);
                UnsafeAccess.putObject(obj, j, lazyArrayList);
                list3 = lazyArrayList;
            } else if ((list3 instanceof NonBoxingList) && (list3 instanceof ModifiableList)) {
                ModifiableList modifiableList = (ModifiableList) list3;
                if (!modifiableList.isModifiable()) {
                    list3 = modifiableList.mutableCopyWithCapacity(list3.size() + size);
                    UnsafeAccess.putObject(obj, j, list3);
                }
            }
        }
        int size2 = list3.size();
        int size3 = list2.size();
        if (size2 > 0 && size3 > 0) {
            list3.addAll(list2);
        }
        // Examples: target [a] and source [b] give [a, b] in the target; target [a] with an empty
        // source keeps [a]; an empty target with source [b] ends up referring to the source's own
        // list object.
        if (size2 > 0) {
            list2 = list3;
        }
        UnsafeAccess.putObject(obj, j, list2);
    }

    public ListMergeCodec() {
    }
}
