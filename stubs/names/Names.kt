// Stand-in: kotlin-reflect's ClassId (ClassRef); its Name is Q9.f_2 (SimpleName).
package names

typealias SimpleName = Q9.f_2

/**
 * Carries no package or class name here, unlike kotlin-reflect's ClassId.
 */
class ClassRef
