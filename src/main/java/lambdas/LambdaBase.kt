package lambdas

/** The base of the compiled lambdas: Kotlin's own kotlin.jvm.internal.Lambda. */
typealias LambdaBase = kotlin.jvm.internal.Lambda<Any?>
