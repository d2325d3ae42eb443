/*
 * A read-only, random-access List base whose reads all go through size() and get(index). The
 * factories return the shared empty instance t58.o for zero elements and otherwise wrap an array
 * in t58. Iteration, equality, hashing and search are all built on index access. add, addAll,
 * remove and set at an index throw UnsupportedOperationException. copyOf rejects null elements,
 * and searches never match null.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends p28 implements List, RandomAccess {
    /**
     * This is one shared iterator over t58.o at position 0, and every empty list returns it
     * instead of allocating a new iterator.
     */
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new ListItemAccessor(t58.o, 0);

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * Only the first length slots of elements are used, and a length of 0 gives the shared empty
     * list whatever the array holds.
     */
    public static ImmutableList createFromArray(int length, Object[] elements) {
      return (ImmutableList)(length == 0 ? t58.o : new t58(elements, length));
   }

    public static ImmutableList copyOf(Object[] elements) {
      // Empty input returns the shared empty list without cloning.
      if (elements.length == 0) {
         return t58.o;
      } else {
         // The array is cloned before it is checked, so later writes by the caller to their array
         // do not reach the list.
         elements = (Object[])elements.clone();
         int length = elements.length;

         for(int index = 0; index < length; ++index) {
            if (elements[index] == null) {
               // For example, a null in slot 2 throws here with a message built by HashCodeUtil.h
               // from 2.
               throw new NullPointerException(HashCodeUtil.h(index, "at index "));
            }
         }

         return createFromArray(length, elements);
      }
   }

   @Override
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public int copyIntoArray(Object[] target) {
      int size = this.size();

      for(int index = 0; index < size; ++index) {
         target[index] = this.get(index);
      }

      return size;
   }

   @Override
   public boolean contains(Object element) {
      // Relies on indexOf, so a null argument is never contained.
      return this.indexOf(element) >= 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof List) {
         other = (List)other;
         int size = this.size();
         if (size != ((List)other).size()) {
            return false;
         } else {
            if (other instanceof RandomAccess) {
               for(int index = 0; index < size; ++index) {
                  if (!y08.a(this.get(index), ((List)other).get(index))) {
                     return false;
                  }
               }

               return true;
            } else {
               Iterator iterator = this.iterator();
               Iterator otherIterator = ((List)other).iterator();

               // Sizes already match, so this loop returns true only if both iterators run out
               // together, and false at the first pair y08.a rejects.
               do {
                  if (!iterator.hasNext()) {
                     return !otherIterator.hasNext();
                  }
               } while(otherIterator.hasNext() && y08.a(iterator.next(), otherIterator.next()));

               return false;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final j78 typedListIterator() {
      // Gives the same iterator as listIterator(0), typed as j78.
      return this.listIterator(0);
   }

   @Override
   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int index = 0; index < size; ++index) {
         // This is the List hashCode formula. For example, a single element with hash 5 gives 1 *
         // 31 + 5 = 36.
         hash = hash * 31 + this.get(index).hashCode();
      }

      return hash;
   }

   @Override
   public int indexOf(Object element) {
      // A null argument returns -1. Otherwise the scan runs from the front, so with duplicates the
      // lowest matching index is returned.
      if (element == null) {
         return -1;
      } else {
         int size = this.size();

         for(int index = 0; index < size; ++index) {
            if (element.equals(this.get(index))) {
               return index;
            }
         }

         return -1;
      }
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   public ImmutableList reverse() {
      // A list of 0 or 1 elements is its own reverse, so this is returned; longer lists are
      // wrapped in o38.
      return this.size() <= 1 ? this : new o38(this);
   }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
      // f18.b checks the range against size() before any view is built.
      f18.b(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      if (length == this.size()) {
         return this;
      } else {
         // For example, with size 5, subList(1, 3) gives length 2 and returns r38(this, 1, 2), and
         // an equal from and to gives the shared empty list.
         return (ImmutableList)(length == 0 ? t58.o : new r38(this, fromIndex, length));
      }
   }

   @Override
   public int lastIndexOf(Object element) {
      if (element == null) {
         return -1;
      } else {
         // The scan runs from the last index down, so with duplicates the highest match wins, and
         // the loop returns -1 once index passes 0.
         int index = this.size() - 1;

         while(true) {
            if (index < 0) {
               return -1;
            }

            if (element.equals(this.get(index))) {
               break;
            }

            --index;
         }

         return index;
      }
   }

   @Override
   public final ReadOnlyListIterator listIterator(int index) {
      int size = this.size();
      // index may equal size, which puts the cursor after the last element. Values outside 0..size
      // throw with a message from f18.c. An empty list allows only 0 and returns EMPTY_ITERATOR.
      if (index >= 0 && index <= size) {
         return (ReadOnlyListIterator)(this.isEmpty() ? EMPTY_ITERATOR : new ListItemAccessor(this, index));
      } else {
         throw new IndexOutOfBoundsException(f18.c(index, size, "index"));
      }
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }

}
