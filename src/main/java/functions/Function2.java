// Pointer for the invented name functions.Function2 (not project code): Kotlin's two-argument
// function type, kotlin.jvm.functions.Function2.
package functions;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
