/*
 * Shows the table's name, asks CasinoViewModel for a VIP token and, on a Success, launches join
 * with the returned key and token. join hands them to AudioRoomCoroutine.startAudioRoom and turns
 * an IllegalArgumentException into a shown message.
 */
package app.casino

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.casino.audio.AudioRoomCoroutine
import app.video.core.CallStateHolder
import app.video.core.VideoSession
import com.apps.project.data.responses.VipAudioRoomTokenResponse
import com.apps.project.ui.base.BaseBindingFragment2
import com.apps.project.ui.casino.CasinoViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCasinoDetailBinding
import kotlinx.coroutines.launch
import network.Success
import utils.showMessage

/** The VIP table: asks its VIP token, then joins its audio room; the mic badge shows while joined. */
@AndroidEntryPoint(BaseBindingFragment2::class)
class CasinoFragment(val name: String, val audioRoomId: String) : Hilt_CasinoFragment<FragmentCasinoDetailBinding>() {
    private val viewModel: CasinoViewModel by viewModels()
    var joining = false
    var joined = false
    var videoController: VideoSession? = null
    var audioRoomJob: CallStateHolder? = null
    override val bindingInflater get() = FragmentCasinoDetailBinding::inflate

    override fun initUI() {
        binding.casinoDetailTvName.text = name
        // Only a Success starts a join; loading or failure results are ignored by this observer.
        viewModel.vipTokenResponse.observe(viewLifecycleOwner) {
            // lifecycleScope belongs to the fragment, not its view, so a started join is cancelled
            // with the fragment rather than with its view.
            if (it is Success) with((it.data as VipAudioRoomTokenResponse).data) { lifecycleScope.launch { join(apikey, token) } }
        }
        // The observer is registered first, so the answer to this request reaches it.
        viewModel.generateVipToken()
    }

    /** A blank key or token is refused with its message. */
    suspend fun join(apiKey: String, token: String) = try {
        AudioRoomCoroutine().startAudioRoom(this, apiKey, token)
    } catch (e: IllegalArgumentException) {
        showMessage(requireContext(), e.message.orEmpty())
    }
}
