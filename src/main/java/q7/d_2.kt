// Pointer for the obfuscated name q7.d_2 (kotlin-reflect's FunctionTypeKindExtractor.KindWithArity, not project code).
package q7

typealias d_2 = kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor.KindWithArity
