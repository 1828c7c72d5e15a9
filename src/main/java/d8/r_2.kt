// Pointer for the obfuscated name d8.r_2 (kotlin-reflect's MemberDeserializer, not project code):
// e = loadFunction.
package d8

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

typealias r_2 = MemberDeserializer

fun MemberDeserializer.e(proto: ProtoBuf.Function) = loadFunction(proto)
