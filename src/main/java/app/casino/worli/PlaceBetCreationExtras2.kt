/*
 * Supplies creation extras for the CasinoPlaceBetViewModel of CasinoWorliBetSpFragment: the
 * owner's default extras when it offers them, otherwise CreationExtras.Empty.
 */
package app.casino.worli

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class PlaceBetCreationExtras2(val ownerLazy: Lazy<*>) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the lazy resolves the owner on first use.
        val owner = ownerLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
