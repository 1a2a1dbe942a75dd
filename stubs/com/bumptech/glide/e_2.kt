// Stand-in for an R8 merge target that the decompiled code names com.bumptech.glide.e_2 (not a Glide
// class): c is kotlin-reflect's VersionRequirementTable.create; b is the joker card of the casino
// table that the bet slip reads (null until a table names one); m is Stream's isWhitespaceOnly.
package com.bumptech.glide

object e_2 {
    @JvmField
    var b: String? = null

    @JvmStatic
    fun c(proto: Any?) = N9.h(proto)

    @JvmStatic
    fun m(text: String?) = !text.isNullOrEmpty() && text.isBlank()
}
