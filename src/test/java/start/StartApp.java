package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.ralvevan.notepad.android.NotepadActivity;
import com.ralvevan.notepad.android.StandaloneEditorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): runs the app in Robolectric as a program. Without an action it
 * starts NotepadActivity; with -Daction it starts StandaloneEditorActivity with that intent. It
 * prints the screen's semantics tree and any toast, and writes a PNG of the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Runs the one test method through JUnitCore so that Robolectric's runner builds the Android
     * environment. Traces are printed, and the exit code is 1 on any failure.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(StartApp.class, "start"));
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String action = System.getProperty("action", "");
        Activity activity;
        if (action.isEmpty()) {
            activity = Robolectric.buildActivity(NotepadActivity.class).setup().get();
        } else {
            // A bare name gets the standard prefix: -Daction=SEND gives
            // android.intent.action.SEND. A name with a dot is used as given.
            Intent intent = new Intent(action.contains(".") ? action : "android.intent.action." + action);
            String type = System.getProperty("type", "text/plain");
            String file = System.getProperty("file", "");
            // Data and type are set together because setType alone clears the data and setData
            // alone clears the type. An empty -Dtype with no file leaves the type unset.
            if (!file.isEmpty()) intent.setDataAndType(Uri.fromFile(new File(file)), type);
            else if (!type.isEmpty()) intent.setType(type);
            // An empty or absent text or subject adds no extra.
            if (!System.getProperty("text", "").isEmpty()) intent.putExtra(Intent.EXTRA_TEXT, System.getProperty("text"));
            if (!System.getProperty("subject", "").isEmpty()) intent.putExtra(Intent.EXTRA_SUBJECT, System.getProperty("subject"));
            activity = Robolectric.buildActivity(StandaloneEditorActivity.class, intent).setup().get();
        }
        // A fixed 20 × 50 ms, about one second, so that IO work posted back to the main looper can
        // land. Nothing waits for a particular state.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("activity: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        // The toast text is null when no toast was shown.
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        View root = activity.getWindow().getDecorView();
        print(root);
        // The parent folder must exist, or FileOutputStream throws and the run fails.
        String out = System.getProperty("out", "target/start.png");
        // A window not yet laid out has zero size, and then no screenshot is written.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // With the class's NATIVE graphics mode, draw renders actual pixels into the bitmap.
            root.draw(new Canvas(bitmap));
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot: " + out);
        }
    }

    private static void print(View view) {
        // Compose roots print their unmerged semantics tree and are not descended further as
        // views. Other groups are searched child by child, and plain views print nothing.
        if (view instanceof ViewRootForTest) {
            print(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), "");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Prints one line per node, each property as name=value, indented two spaces per level, so a
     * grandchild line starts with four spaces.
     */
    private static void print(SemanticsNode node, String indent) {
        StringBuilder line = new StringBuilder(indent + "node");
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            line.append(' ').append(entry.getKey().getName()).append('=').append(entry.getValue());
        }
        System.out.println(line);
        for (SemanticsNode child : node.getChildren()) print(child, indent + "  ");
    }
}
