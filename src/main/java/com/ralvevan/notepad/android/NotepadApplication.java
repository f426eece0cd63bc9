/*
 * Starts the global Koin container once, when the process creates the application, then loads its
 * modules and eager instances.
 */
package com.ralvevan.notepad.android;

import android.app.Application;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinApplicationAlreadyStartedException;

import setup.KoinModuleRunner;

public final class NotepadApplication extends Application {
    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            GlobalContext globalContext = GlobalContext.INSTANCE;
            KoinModuleRunner declaration = new KoinModuleRunner(0, this);
            // Holding the lock on GlobalContext makes the check and the start a single step, so
            // two starts cannot both pass the check.
            synchronized (globalContext) {
                KoinApplication koinApplication = KoinApplication.Companion.init();
                if (globalContext.getOrNull() != null)
                    throw new KoinApplicationAlreadyStartedException("A Koin Application has already been started");
                globalContext.startKoin(koinApplication);
                // Modules are declared only after the application is registered, and eager
                // instances are built after all declarations exist.
                declaration.invoke(koinApplication);
                koinApplication.getKoin().createEagerInstances();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown as it is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
