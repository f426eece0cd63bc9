/*
 * Pairs a content capture session with its view so that virtual child autofill IDs can be derived
 * from the view's own ID.
 */
package app.compat;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.view.ViewCompat;
import androidx.core.view.autofill.AutofillIdCompat;

import java.util.Objects;

public final class ContentCaptureHolder {
    public final Object session;
    public final View view;

    public ContentCaptureHolder(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    /**
     * On API 29 and later, combines the view's autofill ID with the given id, and throws if the
     * view has none. Older versions get null.
     */
    public final AutofillId getAutofillId(long id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentCaptureSession session = (ContentCaptureSession) this.session;
            AutofillIdCompat provider = ViewCompat.getAutofillId(view);
            Objects.requireNonNull(provider);
            return session.newAutofillId(provider.toAutofillId(), id);
        }
        return null;
    }
}
