/*
 * Composable body with two roles, chosen by constructor order. The outer kind 1, built with the
 * metrics first, provides a LocalDensity scaled from the page DPI and composes an inner kind 0
 * instance under it. Kind 0 calls the content with the metrics. Both kinds skip their group when
 * the changed flags masked with 11 equal 2 and the composer is skipping.
 */
package app.print;

import androidx.compose.runtime.ProvidedValue;

public final class PrinterMetricsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PrinterMetrics metrics;
    public final kotlin.jvm.functions.Function3 content;

    public PrinterMetricsContent(PrinterMetrics printerMetrics, kotlin.jvm.functions.Function3 content) {
        super(2);
        this.kind = 1;
        this.metrics = printerMetrics;
        this.content = content;
    }

    public PrinterMetricsContent(kotlin.jvm.functions.Function3 content, PrinterMetrics printerMetrics) {
        super(2);
        this.kind = 0;
        this.content = content;
        this.metrics = printerMetrics;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function3 content = this.content;
        PrinterMetrics printerMetrics = this.metrics;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // XOR with 2 is nonzero exactly when the masked flags differ from 2, the same test
                // that EmptyContentLambda writes with !=.
                if (((((Number) changedArg).intValue() & 11) ^ 2) != 0 || !composer.getSkipping()) {
                    // The content receives the metrics as its first argument and changed flags 0.
                    content.invoke(printerMetrics, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // For pageDpi 300 the density is 300 / 160 = 1.875, so 100.dp measures 187.5 px on
                // the page; font scale is fixed at 1.
                if (((((Number) changedArg).intValue() & 11) ^ 2) != 0 || !composer.getSkipping()) {
                    // Density is scaled against the 160 dpi baseline so the content uses the page DPI.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity().provides(androidx.compose.ui.unit.DensityKt.Density(printerMetrics.pageDpi / 160.0F, 1.0F))}, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 810123024, true, new PrinterMetricsContent(content, printerMetrics)), composer,
                            56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
