// Pointer for the obfuscated Kotlin name P6.q_2 (kotlin.Lazy, not project code), as Java callers
// declare it.
package P6;

import kotlin.Lazy;

public interface q_2<T> extends Lazy<T> {
}
