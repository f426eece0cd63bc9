/*
 * Suspends until the activity's decor view has a window token, yielding between checks.
 */
package app.print

import android.app.Activity
import kotlinx.coroutines.yield

class WaitForWindowToken(private val activity: Activity) {
    suspend operator fun invoke() {
        while (activity.window.decorView.windowToken == null) yield()
    }
}
