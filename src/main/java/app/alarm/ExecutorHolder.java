/*
 * Holds one process-wide object, created lazily on first access through a DeviceTaskFactory.
 */
package app.alarm;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.cleaner.DeviceTaskFactory;

public final class ExecutorHolder {
    public static final Lazy<Object> executorProvider = LazyKt.lazy(new DeviceTaskFactory(10));
}
