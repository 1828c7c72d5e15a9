// Pointer for the invented name continuations.Continuation (not project code).
package continuations

typealias Continuation = kotlin.coroutines.Continuation<Any?>
