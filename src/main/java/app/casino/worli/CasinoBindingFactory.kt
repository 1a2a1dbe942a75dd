/*
 * Holds the inflate functions of the two worli bindings as function values. The first is for the
 * common SP layout and the second for the SP layout.
 */
package app.casino.worli

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CasinoWorliBinding
import app.databinding.CasinoWorliBinding2

object CasinoBindingFactory {
    val INSTANCE: (LayoutInflater, ViewGroup?, Boolean) -> CasinoWorliBinding = CasinoWorliBinding::inflate
}

object CasinoBindingFactory2 {
    val INSTANCE: (LayoutInflater, ViewGroup?, Boolean) -> CasinoWorliBinding2 = CasinoWorliBinding2::inflate
}
