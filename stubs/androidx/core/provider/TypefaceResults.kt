@file:Suppress("EXPOSED_RECEIVER_TYPE")

// Hand-on for coil.util.ImageLoaderHelper's font-result piece (CallbackWithHandler merged in): the font request's
// TypefaceResult is package-private to androidx.core, so its typeface and result code are read here, in its package.
package androidx.core.provider

import android.graphics.Typeface

val FontRequestWorker.TypefaceResult.resultCode: Int get() = mResult

val FontRequestWorker.TypefaceResult.typeface: Typeface? get() = mTypeface
