/*
 * Marks fields, functions or constructors; kept in bytecode, hidden from reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
public annotation class MemberAnnotation2
