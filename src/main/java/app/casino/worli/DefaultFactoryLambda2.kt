/*
 * Picks the factory that builds the CasinoPlaceBetViewModel of CasinoWorliBetSpFragment. An owner
 * with default-factory support supplies its own factory, falling back to the fragment's if that is
 * null; any other owner gets the fragment's default.
 */
package app.casino.worli

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultFactoryLambda2(val fragment: CasinoWorliBetSpFragment, val ownerLazy: Lazy<*>) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        var defaultViewModelProviderFactory: ViewModelProvider.Factory?
        val owner = ownerLazy.value as ViewModelStoreOwner
        // The owner comes from FragmentProvider2 and is the fragment itself, so both paths end at
        // the fragment's own default factory.
        return if (owner is HasDefaultViewModelProviderFactory) {
            defaultViewModelProviderFactory =
                owner.defaultViewModelProviderFactory
            defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }

    }
}
