// Stand-in: an R8 merge of two single-field library classes: libphonenumber's RegexCache (an LRU cache of
// compiled patterns, made with its size) and ContentInfoCompat's API 31 form (made with a ContentInfo).
package app.wrapper

import java.util.regex.Pattern

class ObjectHolder(@JvmField val wrapped: Any?) {
    constructor(maxSize: Int) : this(object : LinkedHashMap<String, Pattern>(maxSize, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Pattern>?) = size > maxSize
    })

    @Suppress("UNCHECKED_CAST")
    fun patternFor(regex: String): Pattern = synchronized(wrapped!!) {
        (wrapped as MutableMap<String, Pattern>).getOrPut(regex) { Pattern.compile(regex) }
    }
}
