package app.compat;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.util.Linkify;

import java.io.FileNotFoundException;

import javax.net.ssl.SSLSocket;

import android.text.Spannable;
import android.text.style.URLSpan;

import java.util.function.Function;

public abstract class TextCompatUtils {
    /**
     * The last argument 2 is Paint.CURSOR_BEFORE, and the run always starts at index 0.
     */
    public static int getTextRunCursorBackward(TextPaint paint, CharSequence sequence, int end, int offset) {
        return paint.getTextRunCursor(sequence, 0, end, false, offset, 2);
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver resolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void addLinks(Spannable spannable, Function<String, URLSpan> filter) {
        // A mask of 15 combines web URLs, email addresses, phone numbers and map addresses.
        Linkify.addLinks(spannable, 15, filter);
    }

    public static void drawColorWithBlend(Canvas canvas, BlendMode mode) {
        // A color of 0 is fully transparent, so the result depends only on the blend mode.
        canvas.drawColor(0, mode);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * The last argument 0 is Paint.CURSOR_AFTER, and the run always starts at index 0.
     */
    public static int getTextRunCursorForward(TextPaint paint, CharSequence sequence, int end, int offset) {
        return paint.getTextRunCursor(sequence, 0, end, false, offset, 0);
    }
}
