// Pointer for the invented name coroutines.SuspendLambda (not project code): the base of a compiled
// `suspend` lambda. Kotlin source cannot extend kotlin.coroutines.jvm.internal.SuspendLambda (it is
// internal), so this is a plain Continuation: launched as a suspend function type, the coroutine
// machinery calls the subclass's invoke(receiver, continuation), which runs invokeSuspend.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(
    arity: Int,
    private val completion: Continuation<Any?>?,
) : Continuation<Any?> {

    abstract fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
