/*
 * Wraps the call t.e(arg) as a two-argument function reference named loadFunction and owned by
 * r_2. One shared instance can then be passed wherever an (r_2, ProtoBuf.Function) -> Any?
 * function is expected. Its reported signature string is fixed.
 */
package metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import d8.r_2
import d8.e
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

class LoadFunctionReference(arity: Int) : FunctionReference(arity),
    Function2<r_2, ProtoBuf.Function, Any?> {

    companion object {
        val instance: LoadFunctionReference = LoadFunctionReference(2)
    }

    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer = r_2::class

    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(t: r_2, arg: ProtoBuf.Function): Any? {
        return t.e(arg)
    }
}
