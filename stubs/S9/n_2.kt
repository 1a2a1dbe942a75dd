// Stand-in: kotlin-reflect's KeywordStringsGenerated (R8 name S9.n_2): Kotlin's hard keywords.
package S9

object n_2 {
    @JvmField
    val a = setOf(
        "as", "break", "class", "continue", "do", "else", "false", "for", "fun", "if", "in", "interface",
        "is", "null", "object", "package", "return", "super", "this", "throw", "true", "try", "typealias",
        "typeof", "val", "var", "when", "while"
    )
}
