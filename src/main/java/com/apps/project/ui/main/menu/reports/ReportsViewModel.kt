/*
 * Holds one stream per payment or report request, mostly typed Resource streams filled through
 * load. The casino last result detail and the deposit screenshot upload use untyped streams and
 * run through SuspendTaskLambda instead. Screens such as the account statement observe a stream
 * first and then call the matching method.
 */
package com.apps.project.ui.main.menu.reports

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.SuspendTaskLambda
import com.apps.project.data.responses.BaseResponse
import com.apps.project.data.responses.LoginResponse
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentListData_S
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentTypeData_S
import com.apps.project.data.responses.payment.supago.deposit.DepositStatementData_S
import com.apps.project.data.responses.reports.withdraw.WithdrawStatementResponse
import com.apps.project.data.responses.payment.supago.withdraw.WithdrawPaymentListData_s
import com.apps.project.data.responses.reports.account_statement.ASTPRunnerDetailResponse
import com.apps.project.data.responses.reports.account_statement.AccountStatementDetailResponse
import com.apps.project.data.responses.reports.account_statement.AccountStatementResponse
import com.apps.project.data.responses.reports.activity_logs.ActivityLogsResponse
import com.apps.project.data.responses.reports.current_bets.CurrentBetsResponse
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.Loading
import network.MutableResponseLiveData
import network.Resource
import network.safeApiCall
import okhttp3.MultipartBody
import repositories.ReportsRepository

/** Payments ("s_": supago) and reports; each request posts Loading, then its result. */
@HiltViewModel
class ReportsViewModel @Inject constructor(val repository: ReportsRepository) : BaseViewModel(repository) {
    /**
     * Each typed stream carries its response body inside a Resource, so load can check that the
     * call returns that body type.
     */
    val s_depositPaymentListResponse = MutableLiveData<Resource<DepositPaymentListData_S>>()
    val s_depositPaymentTypeResponse = MutableLiveData<Resource<DepositPaymentTypeData_S>>()
    val s_withdrawPaymentListResponse = MutableLiveData<Resource<WithdrawPaymentListData_s>>()
    val accountStatementResponse = MutableLiveData<Resource<AccountStatementResponse>>()
    val accountStatementDetailResponse = MutableLiveData<Resource<AccountStatementDetailResponse>>()
    val _activityLogsResponse = MutableLiveData<Resource<ActivityLogsResponse>>()
    val _statementTPDetailResponse = MutableLiveData<Resource<ASTPRunnerDetailResponse>>()
    /**
     * Untyped streams. AccountStatementDetailDialog casts _casinoLastResultDetailResponse to a
     * typed stream when it reads it.
     */
    val _casinoLastResultDetailResponse = MutableResponseLiveData()
    val _s_ocrdepositScreenshotResponse = MutableResponseLiveData()
    val withdrawStatementResponse = MutableLiveData<Resource<WithdrawStatementResponse>>()
    val depositStatementResponse = MutableLiveData<Resource<DepositStatementData_S>>()
    val _changePasswordResponse = MutableLiveData<Resource<LoginResponse>>()
    val currentBetsResponse = MutableLiveData<Resource<CurrentBetsResponse>>()
    val withdrawRequestResponse = MutableLiveData<Resource<BaseResponse>>()
    val addWithdrawAccountResponse = MutableLiveData<Resource<BaseResponse>>()

    /**
     * Loading is set before the launch, on the calling thread, so observers see it at once.
     * Because value is used, the caller must be on the main thread.
     */
    private fun <T> load(liveData: MutableLiveData<Resource<T>>, call: suspend () -> T) {
        liveData.value = Loading
        // Whatever safeApiCall returns replaces Loading when the call ends.
        viewModelScope.launch { liveData.value = safeApiCall(call) }
    }

    /**
     * For example, getDepositPaymentList_s(500) sends {amount=500}.
     */
    fun getDepositPaymentList_s(amount: Int) =
        load(s_depositPaymentListResponse) { repository.api.getDepositPaymentList(hashMapOf("amount" to amount)) }

    /**
     * The key puniqueid differs from the argument name pmuniqueid. A null id is sent as an empty
     * string and a null amount as 0.
     */
    fun getDepositPaymentType_s(pmuniqueid: String?, amount: Int?) = load(s_depositPaymentTypeResponse) {
        repository.api.getDepositPaymentType(hashMapOf("puniqueid" to pmuniqueid.orEmpty(), "amount" to (amount ?: 0)))
    }

    fun getWithdrawPaymentList_s(amount: Int) =
        load(s_withdrawPaymentListResponse) { repository.api.getWithdrawPaymentList(hashMapOf("amount" to amount)) }

    /**
     * Every field comes from the chosen account. A missing name or number is sent as an empty
     * string and a missing amount as 0.
     */
    fun submitWithdrawRequest(account: WithdrawPaymentListData_s.Data.T1) = load(withdrawRequestResponse) {
        repository.api.submitManualWithdraw(hashMapOf("pname" to account.pname.orEmpty(), "acno" to account.acno.orEmpty(), "amount" to (account.amount ?: 0)))
    }

    /**
     * Only pname may be null, and it becomes an empty string. acname and acno are sent as given.
     */
    fun addWithdrawAccount(pname: String?, acname: String, acno: String) = load(addWithdrawAccountResponse) {
        repository.api.addWithdrawPaymentUser(hashMapOf("pname" to pname.orEmpty(), "acname" to acname, "acno" to acno))
    }

    fun getAccountStatement() = load(accountStatementResponse) { repository.api.getAccountStatement(hashMapOf()) }

    /**
     * A null mid or gtype is sent as an empty string.
     */
    fun getAccountStatementDetail(mid: String?, gtype: String?) = load(accountStatementDetailResponse) {
        repository.api.getAccountStateDetail(hashMapOf("mid" to mid.orEmpty(), "gtype" to gtype.orEmpty()))
    }

    fun getCurrentBets() = load(currentBetsResponse) { repository.api.getCurrentBets(hashMapOf()) }

    fun getWithdrawStatement() = load(withdrawStatementResponse) { repository.api.getWithdrawStatementReport(hashMapOf()) }

    /**
     * Does not use load, so no Loading is posted here. It runs SuspendTaskLambda with this view
     * model, the mid and the argument 15.
     */
    fun getCasinoLastResultDetail(mid: String) = viewModelScope.launch { SuspendTaskLambda(this@ReportsViewModel, mid, 15)(this) }

    /**
     * Same pattern as the last result detail, with the image part and the argument 16.
     */
    fun uploadDepositScreenshot(image: MultipartBody.Part) = viewModelScope.launch { SuspendTaskLambda(this@ReportsViewModel, image, 16)(this) }

    fun getDepositStatement() = load(depositStatementResponse) { repository.api.getDepositStatementS(hashMapOf()) }
}
