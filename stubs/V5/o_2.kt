// Stands in for the Kotlin runtime's object ref box under its shrunk name: the same class as runtime.RefHolder.
package V5

typealias o_2<T> = runtime.RefHolder<T>
