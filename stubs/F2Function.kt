// Stand-in for the f2.dsl.fnc DSL.
package f2.dsl.fnc

typealias F2Function<T, R> = (T) -> R

fun <T, R> f2Function(fn: (T) -> R): F2Function<T, R> = fn
