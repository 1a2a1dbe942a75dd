/*
 * Supplies the view model factory for JaldeRiaFragment. It resolves the owner from the lazy, uses
 * that owner's default factory when the owner provides one, and otherwise falls back to the
 * fragment's default factory.
 */
package app.jalderia.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLookup(
    val fragment: JaldeRiaFragment,
    val ownerLazy: Lazy<*>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = this.ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelProviderFactory
        } ?: this.fragment.defaultViewModelProviderFactory
    }
}
