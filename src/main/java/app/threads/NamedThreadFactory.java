/*
 * Thread factory that gives every thread it creates the same fixed name and the daemon setting
 * chosen at construction.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    /**
     * A null name makes the check throw here, when a thread is created, not at construction.
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.threadName;
        Intrinsics.checkNotNullParameter(name, "$name");
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
