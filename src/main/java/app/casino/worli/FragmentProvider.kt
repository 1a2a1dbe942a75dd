/*
 * Returns the CasinoWorliBetFragment it was given as the ViewModelStoreOwner; both switchId
 * branches return the same object, so ids 0 and 1 share one store.
 */
package app.casino.worli

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentProvider(val fragment: CasinoWorliBetFragment, val switchId: Int) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return (when (switchId) {
            0 -> {
                fragment
            }
            else -> {
                fragment
            }
        })
    }
}
