package unnamed

/**
 * Calculates the final element of a progression with the given start and end values and non-zero
 * step.
 *
 * In the case where [step] > 0, if ([start] >= [end]), [end] is returned, otherwise it returns the
 * maximum value of the progression that is less than or equal to [end]. Analogous rules apply to
 * the case where [step] < 0.
 *
 * @param start the first element of a progression.
 * @param end the end value of a progression.
 * @param step the non-zero difference between adjacent elements of a progression.
 */
public fun lastProgressionElement(start: Int, end: Int, step: Int): Int {
    if(step > 0){
        if(start >= end){
            return end
        }
        // For start 1, end 10, step 4: (10 mod 4 − 1 mod 4) mod 4 = 1, giving 9 (1, 5, 9).
        return end - differenceModulo(end, start, step)
    }
    if(step < 0) {
        if(start <= end) {
            return end
        }
        // For start 10, end 1, step −4, the result is 1 + 1 = 2 (10, 6, 2).
        return end + differenceModulo(start, end, -step)
    }
    throw IllegalArgumentException("Step is zero.")
}

/** Calculates the modulo difference of [a] - [b] bounded by [c]. */
private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    // Reducing each value first avoids overflow in a − b, and `mod` keeps results in 0 until c.
    val ac = a.mod(c)
    val bc = b.mod(c)

    return ((ac - bc).mod(c))
}
