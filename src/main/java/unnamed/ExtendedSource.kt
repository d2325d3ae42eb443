/*
 * Interface adding no members to Source; implementers are plain Sources.
 */
package unnamed

interface ExtendedSource : Source
