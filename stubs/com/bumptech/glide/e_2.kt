// Stand-in for an R8 merge target that the decompiled code names com.bumptech.glide.e_2 (not a Glide
// class): only the member the casino bet slip reads, b, the joker card of the table (null until a
// table names one).
package com.bumptech.glide

object e_2 {
    @JvmField
    var b: String? = null
}
