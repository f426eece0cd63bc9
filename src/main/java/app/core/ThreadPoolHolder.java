/*
 * Holds a lock object chosen by kind: kind 1 stores a fresh Object and builds a
 * DefaultTaskExecutor, and any other kind stores a nested kind-1 holder as its lock.
 */
package app.core;

import androidx.arch.core.executor.DefaultTaskExecutor;

public final class ThreadPoolHolder {

    public static volatile ThreadPoolHolder threadPool;
    public final Object fileOpenLock;

    public ThreadPoolHolder(int kind) {
        switch (kind) {
            case 1:
                this.fileOpenLock = new Object();
                new DefaultTaskExecutor();
                break;
            default:
                this.fileOpenLock = new ThreadPoolHolder(1);
                break;
        }
    }
}
