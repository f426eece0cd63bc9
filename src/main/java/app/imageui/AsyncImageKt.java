package app.imageui;

import app.actions.ArgLambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import boxlayout.BoxLayouts;

import common.Node;

import compose.ComposerSentinels;
import compose.CompositionLocalKey;
import compose.RestartScope;
import compose.SlotComposer;

import graphics.RasterImage;

import imageloading.LoaderSingleton;
import imageloading.PictureLoader;

import imagepaint.DefaultTransform;
import imagepaint.ImageLoaderLocals;
import imagepaint.PainterChecks;
import imagepaint.RequestErrors;
import imagepaint.UrlImagePainter;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import layout.ContentScaling;
import layout.ContentScalings;

import painting.BasePainter;

import platform.InspectionLocals;
import platform.PlatformLocals;

import request.PictureRequest;
import request.RequestBuilder;

import transition.CrossfadeFactory;

import ui.UiModifier;

import unit.ScreenDensity;

import vector.VectorImage;

public abstract class AsyncImageKt {
    public static final float defaultSizeDp = 64;

    /**
     * The content scale is fixed, not a parameter, yet it still takes part in change tracking. The
     * modifier is only handed to the restart lambda and is not used in layout.
     */
    public static final void loadImage(String url, String description, UiModifier modifier, SlotComposer composer, int changed) {
        ContentScaling contentScale = ContentScalings.DISPLAY_SCALE;
        Intrinsics.checkNotNullParameter(url, "url");
        composer.startRestartGroup(-980895233);
        // Each parameter has a 3-bit slot in changed (14, 112, 7168). A zero slot means the caller
        // gave no information, so the composer is asked: the higher bit means changed, the lower
        // means same.
        int dirty = (changed & 14) == 0 ? (composer.changed(url) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(contentScale) ? 2048 : 1024;
        }
        // 5211 masks the three slots plus bit 1. The value 1042 means every tracked input is
        // unchanged, which with skipping allowed lets the whole body be skipped.
        if ((dirty & 5211) != 1042 || !composer.getSkipping()) {
            CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.consume(localContext);
            // A new request is built on every recomposition, and the remembered painter below
            // picks it up through requestState.
            RequestBuilder builder = new RequestBuilder(context);
            builder.data = url;
            builder.transitionFactory = new CrossfadeFactory(100);
            PictureRequest request = builder.build();
            composer.startReplaceableGroup(-1494234083);
            ContentScaling painterScale = ContentScalings.PAINTER_SCALE;
            PictureLoader imageLoader = (PictureLoader) composer.consume(ImageLoaderLocals.localImageLoader);
            // With no loader supplied through the composition local, a process-wide one is used.
            // The second null check inside the lock stops two threads from each creating a loader.
            if (imageLoader == null) {
                // Fall back to the shared loader, created lazily under its lock
                Context context2 = (Context) composer.consume(localContext);
                PictureLoader loader = LoaderSingleton.instance;
                if (loader == null) {
                    synchronized (LoaderSingleton.lock) {
                        loader = LoaderSingleton.instance;
                        if (loader == null) {
                            context2.getApplicationContext();
                            loader = Node.newImageLoader(context2);
                            LoaderSingleton.instance = loader;
                        }
                    }
                }
                imageLoader = loader;
            }
            composer.startReplaceableGroup(-2020614074);
            int checkLevel = PainterChecks.checkLevel;
            Object data = request.data;
            // Builders, bitmaps, vectors and painters are rejected before a painter is created.
            // Only data the loader can fetch, such as this url string, is allowed.
            if (data instanceof RequestBuilder) {
                throw new IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
            }
            if (data instanceof RasterImage) {
                RequestErrors.unsupportedData("ImageBitmap");
                // unsupportedData is expected to throw; the throw null only tells the compiler
                // this branch ends.
                throw null;
            }
            if (data instanceof VectorImage) {
                RequestErrors.unsupportedData("ImageVector");
                throw null;
            }
            if (data instanceof BasePainter) {
                RequestErrors.unsupportedData("Painter");
                throw null;
            }
            if (request.target != null) {
                throw new IllegalArgumentException("request.target must be null.".toString());
            }
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            // The painter is created once per call site and then reused. The fields set below
            // refresh it with the current request and loader on every pass.
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = new UrlImagePainter(request, imageLoader);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            UrlImagePainter painter = (UrlImagePainter) remembered;
            painter.transform = DefaultTransform.INSTANCE;
            painter.onState = null;
            painter.contentScale = painterScale;
            painter.filterQuality = 1;
            painter.isPreview = (Boolean) composer.consume(InspectionLocals.localInspectionMode);
            painter.imageLoaderState.setValue(imageLoader);
            painter.requestState.setValue(request);
            painter.onRemembered();
            // Two endGroup calls close the groups started with keys -2020614074 and -1494234083,
            // in reverse order.
            composer.endGroup(false);
            composer.endGroup(false);
            ScreenDensity density = (ScreenDensity) composer.consume(PlatformLocals.localDensity);
            BoxLayouts.boxWithConstraints(null, null, false, ComposableLambdas.composableLambda(composer, -1906883371, new BoxConstraintsContent(density, painter, description, dirty)), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the restart lambda calls this function again with the original
            // changed bits, not the computed dirty.
            restartScope.updateBlock = new ArgLambda(url, description, modifier, changed, 5);
        }
    }
}
