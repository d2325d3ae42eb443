/*
 * Enum of four named policies for treating already existing work.
 */
package unnamed

enum class ExistingWorkPolicy {

    REPLACE,

    KEEP,

    UPDATE,

    CANCEL_AND_REENQUEUE
}
