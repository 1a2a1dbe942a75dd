// Stand-in: an R8-merged static holder (com.bumptech.glide.e_2, not Glide); c is kotlin-reflect's
// VersionRequirementTable.create.
package com.bumptech.glide

object e_2 {
    @JvmStatic
    fun c(proto: Any?) = N9.h(proto)
}
