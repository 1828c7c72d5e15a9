package app.alarm;

import P6.a_2;
import P6.q_2;

import app.cleaner.DeviceTaskFactory;

public final class ExecutorHolder {
    public static final q_2 executorProvider = a_2.d(new DeviceTaskFactory(10));
}
