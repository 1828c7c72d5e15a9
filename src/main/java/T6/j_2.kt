// Obfuscated library pointer: T6.j_2 = kotlin.coroutines.CoroutineContext.
package T6

typealias j_2 = kotlin.coroutines.CoroutineContext
