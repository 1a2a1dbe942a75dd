/*
 * Picks the factory for the secure-auth view model: the store owner's default factory when the
 * owner provides one, otherwise the fragment's own default factory, with the owner resolved only
 * on invoke.
 */
package app.flow

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: SecureAuthFragment,
    private val storeHolder: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        var factory: ViewModelProvider.Factory? = null
        val value = storeHolder.value
        val provider = value as? HasDefaultViewModelProviderFactory
        if (provider != null) {
            factory = provider.defaultViewModelProviderFactory
        }
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
