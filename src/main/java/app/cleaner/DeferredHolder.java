/*
 * Holds one static value made by a_2.d and shared by the whole process.
 */
package app.cleaner;

import com.ironsource.mediationsdk.A_2;

import P6.a_2;
import P6.q_2;

public abstract class DeferredHolder {
    public static final q_2 deferred = a_2.d(new A_2(17));
}
