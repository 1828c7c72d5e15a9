/*
 * Zero-argument callback that runs two captured callbacks in order, first and then second, and
 * returns Unit. Every type does the same, except type 3, where first may be null and is then
 * skipped.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequenceAction implements Function0 {
    public final int type;
    public final Function0 first;
    public final Function0 second;

    public SequenceAction(Function0 first, Function0 second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // A null first or second throws NullPointerException here; only type 3 tolerates a
                // null first.
                this.first.invoke();
                this.second.invoke();
                break;
            }
            case 1: {
                this.first.invoke();
                this.second.invoke();
                break;
            }
            case 2: {
                this.first.invoke();
                this.second.invoke();
                break;
            }
            case 3: {
                Function0 callback = this.first;
                if (callback != null) {
                    callback.invoke();
                }
                // second runs whether first was null or not, and always after first when first is
                // present.
                this.second.invoke();
                break;
            }
            case 4: {
                this.first.invoke();
                this.second.invoke();
                break;
            }
            default: {
                this.first.invoke();
                this.second.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
