/*
 * Fetches currency data through the view model: mode 0 picks the flag request and its LiveData,
 * and any other mode picks the list request. The chosen LiveData first gets a loading state and
 * then the repository's result, and setting value directly needs the main thread.
 */
package app.login

import android.content.Context
import network.Loading as ResourceLoading
import com.apps.project.R
import com.apps.project.ui.onboarding.auth.AuthViewModel
import java.util.HashMap

class CurrencyLoaderCoroutine(
    private val model: AuthViewModel,
    private val context: Context,
    private val mode: Int
) {
    suspend fun load(){
        val liveData = mode.let {
            if (it == 0){
                model._currencyFlagResponse
            } else {
                model._currencyListResponse
            }
        }.apply {
            this.value = ResourceLoading
        }
        val params = HashMap(buildMap<String, Any> {
            put("domain", context.resources.getString(R.string.app_domain))
        })
        val result = if (mode == 0) {
            model.repository.getCurrencyFlag(params)
        } else {
            model.repository.getCurrencyList(params)
        }
        liveData.value = result
    }
}
