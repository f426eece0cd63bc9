package com.ralvevan.notepad.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.importer.ImportRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Checks that NotepadActivity starts Koin and sets Compose content, and that an unsupported intent
 * is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void stopKoin() {
        // Koin's GlobalContext is a Kotlin object, reached from Java through INSTANCE.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void appStartsWithKoinAndTheViewModel() throws InterruptedException {
        NotepadActivity activity = Robolectric.buildActivity(NotepadActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content is set once the settings store has been read on the IO dispatcher.
        for (int i = 0; i < 500 && content.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        assertTrue(activity.viewModel.getValue() instanceof ImportRepository);
        assertTrue(content.getChildAt(0) instanceof ComposeView);
    }

    @Test
    public void unsupportedIntentShowsTheErrorToastAndFinishes() {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        // StandaloneEditorActivity does not handle ACTION_DELETE, so it toasts and finishes during
        // setup.
        StandaloneEditorActivity activity = Robolectric.buildActivity(StandaloneEditorActivity.class, intent).setup().get();

        assertEquals(activity.getString(0x7f0e0054), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
