package unnamed

import java.util.ArrayList
import java.util.NoSuchElementException
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Wraps this iterator in a sequence that can be iterated only once.
 */
fun <T> Iterator<T>.asSequence(): Sequence<T> {
    val iterator = this
    // The one iterator is shared by every pass, so it can only be walked once.
    return OnceSequence(IteratorSequence(iterator))
}

/** Flattens this [MappedSequence] into a [FlattenedSequence]. */
fun MappedSequence.asFlow(): FlattenedSequence =
    flattenWith(this, SequenceIteratorFunction)

/**
 * Returns a sequence which starts with [seed] and invokes [nextFunction] on the previous value
 * to calculate each next one until the function returns `null`.
 *
 * An empty sequence is returned when [seed] is `null`.
 *
 * @param nextFunction a function that takes the previous value as a parameter and returns
 *        the next value of the sequence.
 */
fun <T : Any> generateSequence(nextFunction: (T) -> T?, seed: T?): Sequence<T> =
    if (seed == null) NoElementsSequence else GeneratedSequence(ConstantProvider(seed), nextFunction)

/** Creates an iterator whose elements are produced lazily by [block]. */
fun <T> iteratorOf(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    val iterator = BuilderIterator<T>()
    // The iterator is both receiver and completion, so yields and the final finish reach it.
    // Nothing in block runs until nextStep is resumed.
    iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
    return iterator
}

/** Returns the last element, throwing if the sequence is empty. */
fun <T> Sequence<T>.last(): T {
    // This walks the whole sequence, so an infinite sequence never returns.
    val iterator = iterator()
    // Checked before the first next() so that an empty sequence throws NoSuchElementException.
    if (!iterator.hasNext()) {
        throw NoSuchElementException("Sequence is empty.")
    }
    var last = iterator.next()
    while (iterator.hasNext()) {
        last = iterator.next()
    }
    return last
}

/** Creates a new read-only [List] from this sequence. */
fun <T> Sequence<T>.toList(): List<T> {
    val iterator = iterator()
    if (!iterator.hasNext()) {
        return emptyList()
    }
    val first = iterator.next()
    // A single element returns listOf(first) without building an ArrayList.
    if (!iterator.hasNext()) {
        return listOf(first)
    }
    val list = ArrayList<T>()
    list.add(first)
    while (iterator.hasNext()) {
        list.add(iterator.next())
    }
    return list
}
