/*
 * Wraps one market type string, exposed as mType, in a holder.
 */
package app.ui.effects

class MarketTypeHolder(val mType: String)
