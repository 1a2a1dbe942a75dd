/*
 * Names BaseBindingFragment2 over FragmentTeenMuflisBinding as BaseCasinoGamesFragment.
 */
package app.ui.casino

import com.apps.project.databinding.FragmentTeenMuflisBinding
import com.apps.project.ui.base.BaseBindingFragment2

typealias BaseCasinoGamesFragment = BaseBindingFragment2<FragmentTeenMuflisBinding>
