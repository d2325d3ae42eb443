/*
 * Qualifier annotation, kept in class files, that tells same-typed injection bindings apart.
 */
package unnamed

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DataQualifier
