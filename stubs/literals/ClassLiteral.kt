// Stand-in: kotlin-reflect's ClassLiteralValue.
package literals

/**
 * Holds no class id or array depth, unlike kotlin-reflect's ClassLiteralValue.
 */
class ClassLiteral
