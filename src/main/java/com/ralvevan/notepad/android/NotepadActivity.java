/*
 * Hosts the main notepad screen and sends Ctrl shortcuts, file chooser results and lifecycle steps
 * to a lazily created view model and to a FileChooserManager taken from Koin. onCreate sets this
 * activity as the manager's listener and onDestroy clears it. onActivityResult dispatches a result
 * only while that listener is set. Each start launches a draft load, and each stop that is not a
 * configuration change queues a view model event.
 */
package com.ralvevan.notepad.android;

import activity.ViewModelLoader;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import chooser.FileChooserCallback;
import chooser.FileChooserListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;


import events.ViewModelEvent;

import app.export.ExportCallbacks;
import app.export.ExportRequest;
import app.export.ExportWriter;

import filechooser.FileChooserManager;

import kotlin.jvm.functions.Function0;


import app.importer.ImportRepository;
import app.importer.LoadDraftJob;
import app.importer.PendingActionRunner;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import setup.ActivityInitializer;

public final class NotepadActivity extends ComponentActivity implements FileChooserListener {
    /**
     * Resolved on its first getValue and cast to ImportRepository wherever it is read.
     */
    public final Lazy viewModel;
    public final FileChooserManager fileChooser;

    public NotepadActivity() {
        super();
        viewModel = LazyKt.lazy(
                new ViewModelLoader(this, 4));
        // Resolved from this activity's Koin scope during construction, so FileChooserManager must
        // already be declared in Koin when the activity is instantiated.
        fileChooser = (FileChooserManager) AndroidKoinScopeExtKt.getKoinScope(this)
                .get(Reflection.getOrCreateKotlinClass(FileChooserManager.class), null, null);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        boolean consumed;
        // Only a Ctrl key-down is looked up by key code. An unmapped Ctrl key returns false
        // without reaching the superclass, and every other event gets the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.isCtrlPressed()) {
            Function0 action = (Function0) ((ImportRepository) viewModel.getValue())
                    .keyShortcuts.entries
                    .get(event.getKeyCode());
            if (action != null) {
                action.invoke();
                consumed = true;
            } else {
                consumed = false;
            }
        } else {
            consumed = super.dispatchKeyShortcutEvent(event);
        }

        return consumed;
    }

    /**
     * Adjusts picker intents before launch: a tree picker loses the local-only extra and a
     * document picker is limited to text/plain. Any other action is sent unchanged.
     */
    public final void startActivityWithFixedType(Intent intent, int requestCode) {
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case Intent.ACTION_OPEN_DOCUMENT_TREE:
                    intent.removeExtra(Intent.EXTRA_LOCAL_ONLY);
                    break;
                case Intent.ACTION_OPEN_DOCUMENT:
                    intent.setType("text/plain");
            }
        }

        startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileChooserManager manager = fileChooser;

        HashMap callbacks = manager.callbacks;
        // The request code is boxed to find the callback that was registered under it.
        FileChooserCallback callback = (FileChooserCallback) callbacks.get(requestCode);
        if (callback == null) {
            Log.d("FileChooser",
                    "Callback is already removed from the map, resultCode = " + requestCode
            );
        } else {
            // Callbacks are dispatched by their runtime type, and any other type throws.
            try {
                if (manager.listener == null)
                    Log.d("FileChooser", "Callback is not attached");
                else if (callback instanceof ExportRequest)
                    manager.handleExportRequest((ExportRequest) callback, resultCode, data);
                else if (callback instanceof ExportCallbacks)
                    FileChooserManager.handleExportCallbacks((ExportCallbacks) callback, resultCode, data);
                else if (callback instanceof ExportWriter)
                    FileChooserManager.handleExportWriter((ExportWriter) callback, resultCode, data);
                else {
                    throw new IllegalArgumentException(
                            "Not implemented for " + callback.getClass().getName()
                    );
                }
            } finally {
                // Because removal is in a finally block, each request code is handled at most
                // once, even when a handler throws.
                callbacks.remove(requestCode);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileChooserManager manager = fileChooser;

        manager.getClass();
        // This must be set before results arrive, because while it is null onActivityResult only
        // logs.
        manager.listener = this;
        ImportRepository repository = (ImportRepository) viewModel.getValue();
        ActivityInitializer setContent = new ActivityInitializer(this, 0, savedInstanceState);

        repository.getClass();
        // Runs on the view model's scope, so the job is not cancelled when a configuration change
        // recreates this activity.
        BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingActionRunner(repository, setContent, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FileChooserManager manager = fileChooser;

        manager.listener = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        ImportRepository repository = (ImportRepository) viewModel.getValue();

        repository.getClass();
        // Every onStart, including a return from another app, starts a new draft load on the IO
        // dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(repository), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDraftJob(repository, null));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Skipped when the stop comes from a configuration change such as rotation, so the event
        // is sent only for real stops.
        if (!isChangingConfigurations()) {
            ImportRepository repository = (ImportRepository) viewModel.getValue();
            repository.launchTask(new ViewModelEvent(repository, null, 1));
        }
    }
}
