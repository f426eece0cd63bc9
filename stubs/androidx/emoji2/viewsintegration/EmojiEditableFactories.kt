// Hand-on for coil.util.ImageLoaderHelper's emoji EditText piece (EmojiEditTextHelper's set-up, inlined): the
// text watcher and the editable factory are package-private to emoji2's views helper, so this file, in their package,
// makes the watcher and reaches the factory's private singleton, its lock and its watcher class by reflection.
package androidx.emoji2.viewsintegration

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun emojiTextWatcher(editText: EditText): TextWatcher = EmojiTextWatcher(editText, true)

object EmojiEditableFactories {
    private fun field(name: String) =
        EmojiEditableFactory::class.java.getDeclaredField(name).apply { isAccessible = true }

    val INSTANCE_LOCK: Any get() = field("INSTANCE_LOCK").get(null)!!

    var sInstance: Editable.Factory?
        get() = field("sInstance").get(null) as Editable.Factory?
        set(value) = field("sInstance").set(null, value)

    var sWatcherClass: Class<*>?
        get() = field("sWatcherClass").get(null) as Class<*>?
        set(value) = field("sWatcherClass").set(null, value)

    fun newFactory(): Editable.Factory =
        EmojiEditableFactory::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
}
