package app.casino.placebet

import databinding.CasinoPlaceBetBinding
import inflater.BindingInflater

val PlaceBetBindingInflater: BindingInflater = CasinoPlaceBetBinding::inflate
