@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

// Hand-on for coil.util.ImageLoaderHelper's emoji-span piece: EmojiProcessor's callback interface is private to
// emoji2 (package-private in its bytecode), so this public interface, in its package, extends it for the helper to
// implement.
package androidx.emoji2.text

interface EmojiProcessCallbacks<T> : EmojiProcessor.EmojiProcessCallback<T>
