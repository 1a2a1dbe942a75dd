/*
 * Adapts FragmentSicboBinding.inflate to the three-argument inflate function type that fragments
 * return from getBindingInflater. The shared INFLATER instance is the one that CasinoFragment
 * returns.
 */
package app.casino2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.databinding.FragmentSicboBinding

class SicboBindingInflater:(LayoutInflater, ViewGroup?, Boolean) -> FragmentSicboBinding {
   companion object{
       val INFLATER=SicboBindingInflater()
   }
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSicboBinding {
        return FragmentSicboBinding.inflate(inflater,container,attachToRoot)
    }
}
