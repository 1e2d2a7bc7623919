package util.either

/**
 * A value that is either an [EitherLeft] or an [EitherRight].
 *
 * This sealed class has exactly two subclasses:
 * - [EitherLeft] holds the left value.
 * - [EitherRight] holds the right value.
 */
sealed class Either
