package com.ralvevan.notepad.android;

import android.app.Application;

import koinapp.AppContainer;

import koincontext.GlobalKoinHolder;

import koinerrors.KoinStartException;

import setup.KoinModuleRunner;

public final class NotepadApplication extends Application {
    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            GlobalKoinHolder platform = GlobalKoinHolder.INSTANCE;
            KoinModuleRunner createKoinApplication = new KoinModuleRunner(0, this);
            // Locking the holder makes the existing-instance check and the assignment atomic, so a
            // second start throws instead of replacing the instance.
            synchronized (platform) {
                AppContainer koinApplication = new AppContainer();
                if (GlobalKoinHolder.koin != null)
                    throw new KoinStartException("A Koin Application has already been started");
                GlobalKoinHolder.koin = koinApplication.koin;
                createKoinApplication.invoke(koinApplication);
                koinApplication.koin.createEagerInstances();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves onCreate unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
