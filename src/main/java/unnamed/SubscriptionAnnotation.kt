package unnamed

/** Marks a listener that a class registers with a source and must hold for as long as it listens. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class SubscriptionAnnotation
