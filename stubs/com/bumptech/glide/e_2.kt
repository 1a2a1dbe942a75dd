// Stand-in: an R8-merged static holder (com.bumptech.glide.e_2, not Glide); c is kotlin-reflect's
// VersionRequirementTable.create; b is the joker card of the table that the casino bet slip reads
// (null until a table names one).
package com.bumptech.glide

object e_2 {
    @JvmStatic
    fun c(proto: Any?) = N9.h(proto)

    @JvmField
    var b: String? = null
}
