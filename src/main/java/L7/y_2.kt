// Pointer for the obfuscated name L7.y_2 (kotlin-reflect's ProtoBuf.Function, not project code).
package L7

typealias y_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function
