/*
 * Calls view model requests directly on the main activity's models and reads their first
 * successful answer. Here the captcha check is expected to echo the answer back as the login
 * response's msg.
 */
package app.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.apps.project.data.responses.LoginResponse
import com.apps.project.ui.onboarding.auth.AuthViewModel
import host.startMain
import host.waitFor
import network.ApiResponse
import network.Success
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view models' requests that run as SuspendTaskLambda cases and that no screen makes yet. */
@RunWith(RobolectricTestRunner::class)
class SuspendTaskLambdaTest {
    private val main = startMain()

    /**
     * Models come from the activity's ViewModelProvider, so they are the same instances the
     * activity's screens use.
     */
    private inline fun <reified T : ViewModel> model() = ViewModelProvider(main)[T::class.java]

    private fun answer(data: LiveData<ApiResponse>) = waitFor { data.value as? Success<*> }.data

    @Test
    fun theCaptchaAnswerIsChecked() {
        val auth = model<AuthViewModel>()
        auth.verifyCaptcha("answer")
        assertEquals("answer", (answer(auth._captchaResponse) as LoginResponse).msg)
    }
}
