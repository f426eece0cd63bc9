// Hand-on to Koin's currentKoinScope() for the lowered Kotlin screen code.
package injection;

import androidx.compose.runtime.Composer;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class ScopeLocals {
    private ScopeLocals() {
    }

    public static Scope current(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}
