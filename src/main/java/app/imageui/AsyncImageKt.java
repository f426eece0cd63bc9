/*
 * Composable that loads a remote image from a url string and shows it inside a BoxWithConstraints.
 * It builds a Coil ImageRequest with a crossfade, takes the image loader from the composition
 * local or else from a shared loader created on first use, and keeps one AsyncImagePainter
 * remembered across recompositions. Each pass refreshes that painter's loader, request and display
 * settings. Sizing and drawing are handed to BoxConstraintsContent, which receives the painter,
 * the current density, the description and the computed changed flags.
 */
package app.imageui;

import app.actions.ArgLambda;

import android.content.Context;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.unit.Density;

import coil.Coil;
import coil.ImageLoader;
import coil.compose.AsyncImagePainter;
import coil.compose.LocalImageLoaderKt;
import coil.request.ImageRequest;
import coil.transition.CrossfadeTransition;

import imageloading.LoaderSingleton;

import imagepaint.PainterChecks;
import imagepaint.RequestErrors;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class AsyncImageKt {
    public static final float defaultSizeDp = 64;

    /**
     * The changed argument packs three bits per parameter. A slot is treated as unknown when its
     * bits are zero, and is then resolved here by asking the composer.
     */
    public static final void loadImage(String url, String description, Modifier modifier, Composer composer, int changed) {
        // This Inside scale is only compared for change tracking and is never passed on. The
        // painter gets Fit below, and BoxConstraintsContent sets its own Inside.
        ContentScale contentScale = ContentScale.Companion.getInside();
        Intrinsics.checkNotNullParameter(url, "url");
        composer.startRestartGroup(-980895233);
        // Example for the url slot: with changed = 0 and the same url as last time, dirty = 2;
        // with a new url, dirty = 4.
        int dirty = (changed & 14) == 0 ? (composer.changed(url) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(contentScale) ? 2048 : 1024;
        }
        // Mask 5211 keeps the url, description and scale slots; 1042 is 2 + 16 + 1024, meaning all
        // three are unchanged. Example: if only the url changed, the value is 4 + 16 + 1024 =
        // 1044, so the body runs again even when skipping is allowed.
        if ((dirty & 5211) != 1042 || !composer.getSkipping()) {
            CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(localContext);
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(url);
            // The arguments are a 100 ms crossfade duration and false for the exact-intrinsic-size
            // flag.
            builder.transitionFactory(new CrossfadeTransition.Factory(100, false));
            ImageRequest request = builder.build();
            composer.startReplaceableGroup(-1494234083);
            ContentScale painterScale = ContentScale.Companion.getFit();
            ImageLoader imageLoader = (ImageLoader) composer.consume(LocalImageLoaderKt.getLocalImageLoader());
            if (imageLoader == null) {
                // Fall back to the shared loader, created lazily under its lock
                Context context2 = (Context) composer.consume(localContext);
                ImageLoader loader = LoaderSingleton.instance();
                if (loader == null) {
                    synchronized (LoaderSingleton.lock) {
                        // The loader is read again under the lock so that two callers that both
                        // saw null outside the lock do not each create and store a loader.
                        loader = LoaderSingleton.instance();
                        if (loader == null) {
                            context2.getApplicationContext();
                            loader = Coil.imageLoader(context2);
                            LoaderSingleton.setInstance(loader);
                        }
                    }
                }
                imageLoader = loader;
            }
            composer.startReplaceableGroup(-2020614074);
            int checkLevel = PainterChecks.checkLevel;
            Object data = request.getData();
            // With the String url set above, none of these type branches match. They reject
            // request data that the painter cannot load.
            if (data instanceof ImageRequest.Builder) {
                throw new IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
            }
            if (data instanceof ImageBitmap) {
                RequestErrors.unsupportedData("ImageBitmap");
                throw null;
            }
            if (data instanceof ImageVector) {
                RequestErrors.unsupportedData("ImageVector");
                throw null;
            }
            if (data instanceof Painter) {
                RequestErrors.unsupportedData("Painter");
                throw null;
            }
            if (request.getTarget() != null) {
                throw new IllegalArgumentException("request.target must be null.".toString());
            }
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            // The painter is created only on the first composition of this slot; later passes
            // reuse it and only push the new loader and request into it through the setters below.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new AsyncImagePainter(request, imageLoader);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            AsyncImagePainter painter = (AsyncImagePainter) remembered;
            painter.setTransform$coil_compose_base_release(AsyncImagePainter.Companion.getDefaultTransform());
            painter.setOnState$coil_compose_base_release(null);
            painter.setContentScale$coil_compose_base_release(painterScale);
            PainterChecks.setFilterQuality(painter, 1);
            // Inspection mode is read from the composition so the painter knows when it is
            // rendering in a tool preview.
            painter.setPreview$coil_compose_base_release((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode()));
            painter.setImageLoader$coil_compose_base_release(imageLoader);
            painter.setRequest$coil_compose_base_release(request);
            painter.onRemembered();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Default mask 7 leaves the modifier, alignment and propagateMinConstraints arguments
            // at their defaults. The passed dirty flags let the content lambda forward the
            // description and scale state to Image.
            BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposableLambdaKt.composableLambda(composer, -1906883371, true, new BoxConstraintsContent(density, painter, description, dirty)), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing read in this group can trigger a recomposition.
        // Otherwise it gets an ArgLambda built from the original arguments and incoming flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ArgLambda(url, description, modifier, changed, 5));
        }
    }
}
