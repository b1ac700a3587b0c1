// Stands in for the Kotlin runtime's boolean ref box under its shrunk name: the same class as runtime.LocaleFlag.
package V5

typealias n_2 = runtime.LocaleFlag
