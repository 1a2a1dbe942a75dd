// Stand-in: a library's view-tree owner type (R8 name v0.f_2), kept as a view tag.
package v0

interface f_2
