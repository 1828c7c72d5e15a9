// Pointer for the obfuscated name h2.w_2 (WorkManager's androidx.work.Clock, not project code).
package h2;

public interface w_2 extends androidx.work.Clock {
}
