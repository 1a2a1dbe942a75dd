// Stand-in: kotlin-reflect's KotlinTypeRefiner (R8 name ia.f_2).
package ia

interface f_2
