/*
 * Wraps a read-only list of untyped items in one holder value.
 */
package app.ui.effects

class ItemsHolder(val items: List<Any>)
