/*
 * Supplies view-model creation extras lazily: the store owner is resolved only when invoked, and
 * its default extras are returned, or CreationExtras.Empty when the owner offers no default
 * factory.
 */
package app.flow

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val lazyStore: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val value = lazyStore.value
        val hasDefaultViewModelProviderFactory = value as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory == null) return CreationExtras.Empty
        return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
    }
}
