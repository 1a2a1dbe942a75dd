/*
 * Singleton function object that inflates the teen muflis binding, returned by
 * CasinoGamesFragment's bindingInflater getter.
 */
package app.ui.casino

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.databinding.FragmentTeenMuflisBinding

object TeenMuflisInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTeenMuflisBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentTeenMuflisBinding.inflate(inflater, container, attachToParent)
}
