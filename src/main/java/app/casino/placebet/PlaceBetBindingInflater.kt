/*
 * Exposes CasinoPlaceBetBinding's inflate as a function value, for code that takes a binding
 * inflater.
 */
package app.casino.placebet

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.CasinoPlaceBetBinding

val PlaceBetBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CasinoPlaceBetBinding = CasinoPlaceBetBinding::inflate
