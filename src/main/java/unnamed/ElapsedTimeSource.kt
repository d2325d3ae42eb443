/*
 * Time source with comparable marks, built around the nested TimeMark type; subtraction,
 * comparison and equality all route through minus, which accepts only other TimeMark instances.
 */
package unnamed

import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.TimeSource

abstract class ElapsedTimeSource : TimeSource.WithComparableMarks {

    class TimeMark : ComparableTimeMark {
        override fun elapsedNow(): Duration = throw NullPointerException()

        override fun plus(duration: Duration): ComparableTimeMark = throw NullPointerException()

        /**
         * Any mark that is not a TimeMark is rejected with IllegalArgumentException, so marks from
         * another source cannot be mixed.
         */
        override fun minus(other: ComparableTimeMark): Duration = when {
            other is TimeMark -> {
                throw NullPointerException()
            }

            else -> {
                throw IllegalArgumentException(
                    "Subtracting or comparing time marks from different time sources is not possible: $this and $other"
                )
            }
        }

        /**
         * minus runs first, so a foreign mark fails with the same IllegalArgumentException as
         * subtraction.
         */
        override fun compareTo(other: ComparableTimeMark): Int {
            minus(other)
            throw NullPointerException()
        }

        /**
         * Objects that are not TimeMarks are simply unequal; TimeMark arguments go through minus.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is TimeMark -> {
                    minus(other)
                    throw NullPointerException()
                }
                else -> false
            }
        }

        /**
         * 0L.hashCode() is 0, so this yields 0 * 37 + 0 = 0 for every mark.
         */
        override fun hashCode(): Int {
            return 0L.hashCode() * 37 + 0L.hashCode()
        }

        override fun toString(): String = throw NullPointerException()
    }
}
