@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Hand-on for coil.util.ImageLoaderHelper's EditProcessor piece (merged in): EditingBuffer's composition setters
// are private, so they are reached here by reflection.
package androidx.compose.ui.text.input

private fun compositionField(name: String) =
    EditingBuffer::class.java.getDeclaredField(name).apply { isAccessible = true }

var EditingBuffer.compositionStartValue: Int
    get() = compositionField("compositionStart").getInt(this)
    set(value) = compositionField("compositionStart").setInt(this, value)

var EditingBuffer.compositionEndValue: Int
    get() = compositionField("compositionEnd").getInt(this)
    set(value) = compositionField("compositionEnd").setInt(this, value)
