/*
 * Extension functions that run network actions for several view models. Each one first sets its
 * response field to Loading, so observers can show progress. It then builds a parameter map, makes
 * the call inside safeApiCall, and stores whatever result that returns.
 */
package app.coroutines

import android.content.Context
import android.os.Build
import com.apps.project.R
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import com.apps.project.ui.main.race.RaceViewModel
import com.apps.project.ui.main.sports.SportsViewModel
import com.apps.project.ui.onboarding.auth.AuthViewModel
import device.getIpAddress
import kotlinx.coroutines.flow.first
import network.safeApiCall
import network.Loading

suspend fun RaceViewModel.raceListAction(eventType: Int) {
    // Logged-out users use the open endpoint
    val action = if (authToken() == "none") "highlightdataopen"
    else "wd/highlightdataw"

    _raceListResponse.value = Loading
    val params = hashMapOf<String, Any>().apply {
        this["etid"] = eventType
        this["etidstr"] = eventType
        // first() suspends until the preference emits once. CricAll is sent only when the value is
        // 1 and is otherwise left out entirely, not sent as false.
        if (appPreferences.cricAll.first() == 1) this["CricAll"] = true
    }
    _raceListResponse.value = safeApiCall { repository.api.getRaceList(params, action) }
}


/**
 * Builds the same request as raceListAction, but calls the sports list endpoint and fills the
 * sports response field.
 */
suspend fun SportsViewModel.sportsListAction(eventTypeId: Int) {
    // Logged-out users use the open endpoint
    val action = if (authToken() == "none") "highlightdataopen"
    else "wd/highlightdataw"

    _sportsListResponse.value = Loading
    val params = hashMapOf<String, Any>().apply {
        this["etid"] = eventTypeId
        this["etidstr"] = eventTypeId
        if (appPreferences.cricAll.first() == 1) this["CricAll"] = true
    }
    _sportsListResponse.value = safeApiCall { repository.api.getSportsList(params, action) }
}


suspend fun AuthViewModel.changePasswordAction(
    authenticationStatus: Int, userId: String, newPassword: String, confirmPassword: String, context: Context
) {
    // Any nonzero status selects changepassauth, and only 0 selects changepass.
    val action = if (authenticationStatus != 0) "changepassauth" else "changepass"
    _changePasswordResponse.value = Loading
    val params = hashMapOf<String, Any>().apply {
        this["uname"] = userId
        this["pass"] = newPassword
        this["newpass"] = confirmPassword
        // Besides the credentials, the request carries the device IP, the device model and the app
        // domain string resource.
        this["ip"] = context.getIpAddress()
        this["bdetail"] = Build.MODEL
        this["webdom"] = context.resources.getString(R.string.app_domain)
    }
    _changePasswordResponse.value = safeApiCall { repository.api.loginByType(action, params) }
}


/**
 * Uses the same action choice and device fields as changePasswordAction, but stores the result in
 * the reports view model's own response field.
 */
suspend fun ReportsViewModel.reportsChangePasswordAction(
    authenticationStatus: Int, userId: String, newPassword: String, confirmPassword: String, context: Context
) {
    _changePasswordResponse.value = Loading
    val action = if (authenticationStatus != 0) "changepassauth" else "changepass"
    val params = hashMapOf<String, Any>().apply {
        this["uname"] = userId
        this["newpass"] = newPassword
        this["pass"] = confirmPassword
        this["ip"] = context.getIpAddress()
        this["bdetail"] = Build.MODEL
        this["webdom"] = context.resources.getString(R.string.app_domain)
    }
    _changePasswordResponse.value = safeApiCall { repository.api.loginByType(action, params) }
}
