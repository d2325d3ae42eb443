/*
 * Empty class that implements NoOpContract and adds no members of its own.
 */
package unnamed

@KeepForReflection
class NoOpImplementation : NoOpContract
