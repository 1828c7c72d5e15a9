// Pointers for the invented package functions.* (Kotlin function types, not project code):
// Callback = Function0, ArgsFactory = Function1, BinaryFunction = Function2.
package functions

typealias Callback = () -> Any?
typealias ArgsFactory = (Any?) -> Any?
typealias BinaryFunction = (Any?, Any?) -> Any?
/** A composable content body in its compiled form: (scope, composer, changed). */
typealias ScreenFunction = (Any?, Any?, Any?) -> Any?
