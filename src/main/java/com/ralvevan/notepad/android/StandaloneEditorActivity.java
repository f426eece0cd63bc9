/*
 * Opens a single editor screen from the incoming intent. VIEW reads the shared URI on the IO
 * dispatcher, MAIN starts empty, and EDIT and SEND take the text extra. Each accepted case either
 * sets the Compose content or starts the read and then returns. Every other path ends in
 * finishWithError: a null or unknown action, a type other than exactly text/plain, or a missing
 * text extra.
 */
package com.ralvevan.notepad.android;

import activity.ViewModelLoader;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;


import app.importer.ImportRepository;
import app.importer.IntentUriImporter;

import java.util.Objects;

import setup.EditorContentFactory;
import setup.KoinModuleRunner;

import kotlin.text.StringsKt;

public final class StandaloneEditorActivity extends ComponentActivity {
    public final Lazy viewModel;

    public StandaloneEditorActivity() {
        super();
        viewModel = LazyKt.lazy(
                new ViewModelLoader(this, 5));
    }

    /**
     * Shows a long toast and closes the activity, and is the single fallback when onCreate finds
     * nothing it can open.
     */
    public final void finishWithError() {
        Toast.makeText(this, R.string.cant_open, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Replaces the activity's Compose content with the editor, seeded with initialValue.
     */
    public final void showEditor(String initialValue) {
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-90500399,
                true, new EditorContentFactory(initialValue, this)
        ));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();

        String text;
        if (action != null) {
            text = null;
            // Both break label and a plain break inside the switch leave this block and reach
            // finishWithError below.
            label: {
                switch (action) {
                    case "android.intent.action.VIEW":
                        // The type must equal text/plain exactly, so a null type or a type with
                        // parameters is rejected.
                        if (Objects.equals(getIntent().getType(), "text/plain")) {
                            ImportRepository repository = (ImportRepository) viewModel.getValue();
                            Intent intent = getIntent();
                            KoinModuleRunner onTextRead = new KoinModuleRunner(1, this);

                            repository.getClass();
                            // Returns without setting any content, and the text read from the
                            // intent goes to onTextRead.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(repository), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    new IntentUriImporter(intent, onTextRead, repository, null));
                            return;
                        } else {
                            break label;
                        }
                    case "android.intent.action.MAIN":
                        showEditor("");
                        return;
                    case "android.intent.action.EDIT":
                        if (Objects.equals(getIntent().getType(), "text/plain")) {
                            // A missing extra leaves text null, and the break then leads to
                            // finishWithError.
                            text = getIntent().getStringExtra("android.intent.extra.TEXT");
                            if (text == null)
                                break;

                            showEditor(text);
                            return;
                        } else {
                            break label;
                        }
                    case "android.intent.action.SEND":
                        if (!Objects.equals(getIntent().getType(), "text/plain"))
                            break label;

                        text = getIntent().getStringExtra("android.intent.extra.TEXT");
                        // Without a subject the text is kept untrimmed, and a null text ends in
                        // finishWithError whether or not there is a subject.
                        if (text != null) {
                            String subject = getIntent().getStringExtra("android.intent.extra.SUBJECT");
                            // A subject is joined to the text by a blank line, then the
                            // whole is trimmed. For example, subject "Hi" and text "body" give
                            // "Hi\n\nbody".
                            text = subject != null
                                    ? StringsKt.trim(subject + "\n" + '\n' + text).toString()
                                    : text;
                        }

                        if (text == null)
                            break;

                        showEditor(text);
                        return;
                }
            }
        }
        finishWithError();
    }
}
