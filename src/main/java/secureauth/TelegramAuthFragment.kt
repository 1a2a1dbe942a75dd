/*
 * initUI observes authResponse with ResponseHandler kind 2 and this fragment, then wires the
 * enable button to telegramAuthOn, which sends no input. ConnectCommandSpan in this package copies
 * the command on tap.
 */
package secureauth

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.menu.reports.secure_auth.SecureAuthViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTelegramAuthBinding

/** Turns Telegram on; the /connect command to send to the bot is then shown. */
@AndroidEntryPoint(BaseBindingFragment::class)
class TelegramAuthFragment : Hilt_TelegramAuthFragment<FragmentTelegramAuthBinding>() {
    val viewModel: SecureAuthViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTelegramAuthBinding = FragmentTelegramAuthBinding::inflate

    override fun initUI() {
        // Observation starts before any tap can send a request, so every answer is caught.
        viewModel.authResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(2, this), 1))
        binding.btnEnable.setOnClickListener { viewModel.telegramAuthOn() }
    }
}
