/*
 * Small setters for decode options, layout justification and autofill importance, each writing one
 * value into the object passed in.
 */
package app.compat;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.text.StaticLayout;
import android.view.View;

public abstract class ViewCompatHelper {
    /**
     * Sets the field directly, so it applies to later decodes that use these options.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void setImportantForAutofillYes(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
