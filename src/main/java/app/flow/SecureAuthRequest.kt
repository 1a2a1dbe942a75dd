/*
 * Runs one secure-auth API request chosen by kind and posts its progress into the view model's
 * LiveData. Loading is set first and then replaced by safeApiCall's result, so observers see
 * loading before the outcome. Kind 1 writes to _disableTelegramResponse; kinds 0 and 2 write to
 * _authResponse with their own code, and any other kind sends code 4 there.
 */
package app.flow

import com.apps.project.ui.main.menu.reports.secure_auth.SecureAuthViewModel
import network.safeApiCall
import app.secureauth.SecureAuthCall as SecureAuthApiCall
import network.Loading as ResourceLoading
import java.util.HashMap

class SecureAuthRequest(private val model: SecureAuthViewModel, private val kind: Int) {

    suspend fun run() {
        when (kind) {
            0 -> {
                model._authResponse.value = ResourceLoading
                model._authResponse.value = safeApiCall(SecureAuthApiCall(model.repository, HashMap(), null, 0))
            }
            1 -> {
                model._disableTelegramResponse.value = ResourceLoading
                model._disableTelegramResponse.value = safeApiCall(SecureAuthApiCall(model.repository, HashMap(), null, 1))
            }
            2 -> {
                model._authResponse.value = ResourceLoading
                model._authResponse.value = safeApiCall(SecureAuthApiCall(model.repository, HashMap(), null, 2))
            }
            else -> {
                model._authResponse.value = ResourceLoading
                model._authResponse.value = safeApiCall(SecureAuthApiCall(model.repository, HashMap(), null, 4))
            }
        }
    }
}
