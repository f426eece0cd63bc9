/*
 * Coroutine body that colors a window's navigation bar and picks light or dark navigation icons
 * from the color's luminance. Without suspending, it sets the icon appearance through the insets
 * controller, enables contrast enforcement on API 29 and later, then writes the bar color,
 * scrimming it when dark icons could not be applied.
 */
package app.ui.compose;

import android.os.Build;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import graphics.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import systemui.Scrims;
import systemui.WindowHolder;

public final class NavigationBarColorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WindowHolder window;
    public final long color;

    public NavigationBarColorEffect(WindowHolder window, long color, Continuation completion) {
        super(2, completion);
        this.window = window;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope, Object completionArg) {
        Continuation completion = (Continuation) completionArg;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A new instance with the same window and color is created per run, and its body runs
        // synchronously.
        NavigationBarColorEffect navigationBarColorEffect = (NavigationBarColorEffect) create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;
        navigationBarColorEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        long color = this.color;
        NavigationBarColorEffect navigationBarColorEffect = new NavigationBarColorEffect(this.window, color, completion);
        return navigationBarColorEffect;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        ResultKt.throwOnFailure(data);
        long barColor = this.color;
        // Light bar colors get dark navigation icons
        boolean darkIcons = ColorUtils.luminance(barColor) > 0.5f;
        Function1 transform = Scrims.BLACK_SCRIMMED;
        WindowHolder windowHolder = this.window;
        windowHolder.getClass();
        Intrinsics.checkNotNullParameter(transform, "transformColorForLightContent");
        WindowInsetsControllerCompat controller = windowHolder.insetsController;
        // With no insets controller the icon appearance is left as is, which later leads to the
        // scrimmed color when icons should be dark.
        if (controller != null) {
            controller.setAppearanceLightNavigationBars(darkIcons);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        Window window = windowHolder.window;
        // setNavigationBarContrastEnforced exists only from API 29, so the SDK check keeps older
        // devices from calling it.
        if (sdkInt >= 29 && window != null) {
            window.setNavigationBarContrastEnforced(true);
        }
        // Without a window no color is written, though the icon appearance may already have
        // changed.
        if (window != null) {
            long navigationColor = barColor;
            // Dark icons could not be applied, so the color is scrimmed instead
            if (darkIcons && (controller == null || !controller.isAppearanceLightNavigationBars())) {
                // E.g. luminance 0.9 with no controller gives darkIcons true, so the color goes
                // through BLACK_SCRIMMED before being written.
                navigationColor = ColorUtils.value(transform.invoke(ColorUtils.box(barColor)));
            }
            window.setNavigationBarColor(ColorUtils.toArgb(navigationColor));
        }
        return Unit.INSTANCE;
    }
}
