/*
 * An interface that extends Repository and declares nothing further.
 */
package unnamed

interface ExtendedRepository : Repository
