/*
 * A marker with no state; only its type carries meaning.
 */
package effects

class RefreshEvent
