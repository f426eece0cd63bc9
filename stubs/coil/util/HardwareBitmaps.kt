// Hand-on for coil.util.ImageLoaderHelper's request-service piece: coil's IS_DEVICE_BLOCKED flag is private to
// HardwareBitmaps.kt, so it is read here by reflection.
package coil.util

object HardwareBitmaps {
    val IS_DEVICE_BLOCKED: Boolean
        get() = Class.forName("coil.util.-HardwareBitmaps").getDeclaredField("IS_DEVICE_BLOCKED")
            .apply { isAccessible = true }.getBoolean(null)
}
