package unnamed

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Injection qualifier annotation. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
public annotation class QualifierMarker
