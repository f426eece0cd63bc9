// Hand-on for coil.util.ImageLoaderHelper's rich-text builder piece (RichTextString.Builder.pushFormat inlined):
// a Format's simple tag and the format annotations' scope are private to RichTextString.kt, so they are read by
// reflection.
package com.halilibo.richtext.ui.string

val RichTextString.Format.simpleTagValue: String?
    get() = RichTextString.Format::class.java.getDeclaredField("simpleTag").apply { isAccessible = true }.get(this) as String?

val FormatAnnotationScope: String
    get() = RichTextString.Format::class.java.getDeclaredMethod("access\$getFormatAnnotationScope\$cp").invoke(null) as String
