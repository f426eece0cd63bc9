package app.compat;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
     * The run always starts at index 0.
     */
    public static int getTextRunCursorBackward(TextPaint paint, CharSequence sequence, int end, int offset) {
        return paint.getTextRunCursor(sequence, 0, end, false, offset, Paint.CURSOR_BEFORE);
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver resolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void addLinks(Spannable spannable, Function<String, URLSpan> filter) {
        // Linkify.ALL combines web URLs, email addresses, phone numbers and map addresses.
        Linkify.addLinks(spannable, Linkify.ALL, filter);
    }

    public static void drawColorWithBlend(Canvas canvas, BlendMode mode) {
        // A fully transparent color leaves the result to the blend mode alone.
        canvas.drawColor(Color.TRANSPARENT, mode);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * The run always starts at index 0.
     */
    public static int getTextRunCursorForward(TextPaint paint, CharSequence sequence, int end, int offset) {
        return paint.getTextRunCursor(sequence, 0, end, false, offset, Paint.CURSOR_AFTER);
    }
}
