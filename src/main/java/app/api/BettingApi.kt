/*
 * Declares the Retrofit service for the betting, casino, payment, report and account endpoints,
 * one suspend method per call. Most methods POST a string-keyed map as the request body and get
 * the reply parsed into a typed response. Several methods share one URL and differ only in the
 * type the reply is parsed into. Path-templated methods add a caller-supplied segment to a fixed
 * prefix. The multipart methods send named text parts plus a file part instead of a map, and the
 * two GET methods at the end take no arguments at all.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import com.apps.project.data.responses.BaseResponse
import com.apps.project.data.responses.ButtonListResponse
import com.apps.project.data.responses.CricketCasinoResponse
import com.apps.project.data.responses.CurrencyCodeResponse
import com.apps.project.data.responses.FancyBookDetailResponse
import com.apps.project.data.responses.IPInfoResponse
import com.apps.project.data.responses.IPV4Response
import com.apps.project.data.responses.LoginResponse
import com.apps.project.data.responses.MarketReportResponse
import com.apps.project.data.responses.MatchDetailListResponse
import com.apps.project.data.responses.MatchDetailResponse
import com.apps.project.data.responses.MatchTvUrlResponse
import com.apps.project.data.responses.RaceListResponse
import com.apps.project.data.responses.SportsListResponse
import com.apps.project.data.responses.UserBookResponse
import com.apps.project.data.responses.UserResponse
import com.apps.project.data.responses.VipAudioRoomTokenResponse
import com.apps.project.data.responses.WelcommeRulesResponse
import com.apps.project.data.responses.auth.CurrencyFlagResponse
import com.apps.project.data.responses.auth.CurrencyListResponse
import com.apps.project.data.responses.bonus.CouponListResponse
import com.apps.project.data.responses.bonus.DepositListResponse
import com.apps.project.data.responses.casino.CasinoBookResponse
import com.apps.project.data.responses.casino.CasinoDetailResponse
import com.apps.project.data.responses.casino.CasinoPlaceBetResponse
import com.apps.project.data.responses.casino.CasinoRulesResponse
import com.apps.project.data.responses.casino.CasinoSubTabResponse
import com.apps.project.data.responses.casino.CasinoTabResponse
import com.apps.project.data.responses.casino.FantasyUrlResponse
import com.apps.project.data.responses.casino.WorliPanaResponse
import com.apps.project.data.responses.casino.WorliRuleResponse
import com.apps.project.data.responses.fantasy.FantasyGamesResponse
import com.apps.project.data.responses.fantasy.FantasyRulesResponse
import com.apps.project.data.responses.payment.old.deposit.AutoDepositMethodsResponse
import com.apps.project.data.responses.payment.old.deposit.AutoDepositPaymentUrlResponse
import com.apps.project.data.responses.payment.old.deposit.AutoDepositSubMethodsResponse
import com.apps.project.data.responses.payment.old.deposit.ManualDepositMethodsResponse
import com.apps.project.data.responses.payment.old.withdraw.WithdrawListResponse
import com.apps.project.data.responses.payment.old.withdraw.WithdrawMethodsResponse
import com.apps.project.data.responses.payment.old.withdraw.WithdrawPaymentTypesResponse
import com.apps.project.data.responses.payment.old.withdraw.add_new.AddNewWithdrawFormResponse
import com.apps.project.data.responses.payment.supago.DepositWithdrawButtonListResponse
import com.apps.project.data.responses.payment.supago.deposit.DepositOCRData
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentListData_S
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentTypeData_S
import com.apps.project.data.responses.payment.supago.deposit.DepositStatementData_S
import com.apps.project.data.responses.payment.supago.withdraw.DeleteWithdrawPaymentData_s
import com.apps.project.data.responses.payment.supago.withdraw.WithdrawPaymentListData_s
import com.apps.project.data.responses.payment.supago.withdraw.WithdrawStatementData_s
import com.apps.project.data.responses.reports.account_statement.ASDabbaDetailResponse
import com.apps.project.data.responses.reports.account_statement.ASTPRunnerDetailResponse
import com.apps.project.data.responses.reports.account_statement.AccountStatementDetailResponse
import com.apps.project.data.responses.reports.account_statement.AccountStatementResponse
import com.apps.project.data.responses.reports.activity_logs.ActivityLogsIPDetailResponse
import com.apps.project.data.responses.reports.activity_logs.ActivityLogsResponse
import com.apps.project.data.responses.reports.casino_results.CasinoResultsListResponse
import com.apps.project.data.responses.reports.casino_results.CasinoResultsTypesResponse
import com.apps.project.data.responses.reports.current_bets.CurrentBetsResponse
import com.apps.project.data.responses.reports.deposit.DepositStatementResponse
import com.apps.project.data.responses.reports.live_casino_bets.SettledBetsResponse
import com.apps.project.data.responses.reports.live_casino_bets.UnsettledBetResponse
import com.apps.project.data.responses.reports.withdraw.WithdrawStatementResponse
import com.apps.project.data.responses.secure_auth.AuthResponse
import com.apps.project.data.responses.secure_auth.DisableTelegramResponse

import java.util.HashMap

/**
 * The map body is serialized by the converter factory the Retrofit instance is built with. Because
 * each method is a suspend function returning the body type directly, a non-2xx status reaches the
 * caller as a thrown HttpException rather than as a value.
 */
interface BettingApi {
    /**
     * With encoded = true the path value is inserted as given, so a "/" inside it stays a
     * separator. For example, "a/b" posts to the base URL plus "a/b", spanning two segments.
     */
    @POST("{type}")
    suspend fun getSportsList(
        @Body body: HashMap<String, Any>,
        @Path("type", encoded = true) path: String
    ): SportsListResponse

    @POST("List/getdepolist")
    suspend fun getDepositList(
        @Body body: HashMap<String, Any>
    ): DepositListResponse

    @POST("List/couponlist")
    suspend fun getCouponList(
        @Body body: HashMap<String, Any>
    ): CouponListResponse

    /**
     * This uses the same open template as getSportsList and differs only in the response type. The
     * caller must pick the method whose type matches what the chosen path returns.
     */
    @POST("{type}")
    suspend fun getRaceList(
        @Body body: HashMap<String, Any>,
        @Path("type", encoded = true) path:String
    ): RaceListResponse

    /**
     * Here encoded is not set, so Retrofit percent-encodes the value and a "/" becomes %2F. The
     * value therefore always fills exactly one segment.
     */
    @POST("{type}")
    suspend fun getMatchDetail(
        @Body body: HashMap<String, Any>,
        @Path("type") path: String
    ): MatchDetailResponse

    /**
     * This is the same single-segment template as getMatchDetail, with the reply parsed into the
     * list type instead.
     */
    @POST("{type}")
    suspend fun getMatchDetailList(
        @Body body: HashMap<String, Any>,
        @Path("type") path: String
    ): MatchDetailListResponse

    @POST("domain_currency_list")
    suspend fun getDomainCurrencyList(
        @Body body: HashMap<String, Any>
    ): CurrencyListResponse

    @POST("Button/list")
    suspend fun getButtonList(
        @Body body: HashMap<String, Any>
    ): ButtonListResponse

    /**
     * The type fills one segment after "Button/". Passing "list" reaches the same URL as
     * getButtonList, and the reply is parsed the same way.
     */
    @POST("Button/{type}")
    suspend fun getButtonListByType(
        @Path("type") path: String,
        @Body body: HashMap<String, Any>
    ): ButtonListResponse

    /**
     * The path is written with a lowercase "button", unlike the other button methods. Retrofit
     * sends it exactly as written.
     */
    @POST("button/userbuttonlist")
    suspend fun getUserButtonList(
        @Body body: HashMap<String, Any>
    ): DepositWithdrawButtonListResponse

    /**
     * This shares the "Button/{type}" template with getButtonListByType but parses only into the
     * base response. It suits calls whose reply carries no list.
     */
    @POST("Button/{type}")
    suspend fun postButtonApis(
        @Path("type") path: String,
        @Body body: HashMap<String, Any>
    ): BaseResponse

    /**
     * This endpoint and getThirdPartySettledBets both parse into SettledBetsResponse, so one
     * consumer can handle either source.
     */
    @POST("Report/tpall")
    suspend fun getSettledBets(
        @Body body: HashMap<String, Any>
    ): SettledBetsResponse

    @POST("Popup/thirdparty")
    suspend fun getThirdPartySettledBets(
        @Body body: HashMap<String, Any>
    ): SettledBetsResponse

    @POST("Report/tpcurrentbetsfinal")
    suspend fun getUnsettledBets(
        @Body body: HashMap<String, Any>
    ): UnsettledBetResponse

    @POST("Other/getrules")
    suspend fun getCasinoRules(
        @Body body: HashMap<String, Any>
    ): CasinoRulesResponse

    @POST("Other/history")
    suspend fun getActivityLogs(
        @Body body: HashMap<String, Any>
    ): ActivityLogsResponse

    @POST("Other/marketanalysis")
    suspend fun getMarketAnalysis(
        @Body body: HashMap<String, Any>
    ): MarketReportResponse

    @POST("Other/runnerviewmore")
    suspend fun getAsTpRunnerDetail(
        @Body body: HashMap<String, Any>
    ): ASTPRunnerDetailResponse

    /**
     * This endpoint and getCasinoResultsTypes both parse into CasinoResultsTypesResponse.
     */
    @POST("List/tpgtypelist")
    suspend fun getTpGameTypeList(
        @Body body: HashMap<String, Any>
    ): CasinoResultsTypesResponse

    /**
     * The reply is parsed into the same detail type as the "RptAccSta/accstatepopup" methods.
     */
    @POST("Popup/cricketv3")
    suspend fun getCricketPopup(
        @Body body: HashMap<String, Any>
    ): AccountStatementDetailResponse

    @POST("Redis/getcricketvdata")
    suspend fun getCricketVideoData(
        @Body body: HashMap<String, Any>
    ): CricketCasinoResponse

    /**
     * postSportPath and postSportPathParams build the identical request. Only the order of their
     * arguments differs.
     */
    @POST("Sport/{path}")
    suspend fun postSportPath(
        @Body body: HashMap<String, Any>,
        @Path("path") path: String
    ): BaseResponse

    @POST("Sport/{path}")
    suspend fun postSportPathParams(
        @Path("path") path: String,
        @Body body: HashMap<String, Any>
    ): BaseResponse

    @POST("Other/animationtoken")
    suspend fun getAnimationToken(
        @Body body: HashMap<String, Any>
    ): MatchTvUrlResponse

    @POST("Casino/tabs")
    suspend fun getCasinoTabs(
        @Body body: HashMap<String, Any>
    ): CasinoTabResponse

    @POST("Casino/subtabs")
    suspend fun getCasinoSubTabs(
        @Body body: HashMap<String, Any>
    ): CasinoSubTabResponse

    /**
     * The type fills one percent-encoded segment after "Casino/detail/".
     */
    @POST("Casino/detail/{type}")
    suspend fun getCasinoDetail(
        @Path("type") type: String,
        @Body body: HashMap<String, Any>
    ): CasinoDetailResponse

    @POST("Casino/book")
    suspend fun getCasinoBook(
        @Body body: HashMap<String, Any>
    ): CasinoBookResponse

    @POST("Casino/worlirules")
    suspend fun getWorliRules(
        @Body body: HashMap<String, Any>
    ): WorliRuleResponse

    @POST("Casino/worlipana")
    suspend fun getWorliPana(
        @Body body: HashMap<String, Any>
    ): WorliPanaResponse

    /** The bet goes to its game's endpoint, e.g. "Casino/placebetteen". */
    @POST("Casino/{type}")
    suspend fun placeCasinoBet(
        @Path("type") type: String,
        @Body body: HashMap<String, Any>
    ): CasinoPlaceBetResponse

    /**
     * This endpoint and getAnimationToken both parse into MatchTvUrlResponse.
     */
    @POST("Other/tvurl")
    suspend fun getMatchTvUrl(
        @Body body: HashMap<String, Any>
    ): MatchTvUrlResponse

    @POST("Auth/authon")
    suspend fun authOn(
        @Body body: HashMap<String, Any>
    ): AuthResponse

    @POST("Other/userdata")
    suspend fun getUserData(
        @Body body: HashMap<String, Any>
    ): UserResponse

    @POST("Payment/mpaymentrptw")
    suspend fun getDepositStatement(
        @Body body: HashMap<String, Any>
    ): DepositStatementResponse

    /**
     * Returning ResponseBody skips the converter and hands over the raw stream. The caller must
     * read and close it. getAccountStateDetail and getAccountStateDetailView post to the same URL
     * but parse the reply.
     */
    @POST("RptAccSta/accstatepopup")
    suspend fun getAccountStatePopup(
        @Body body: HashMap<String, Any>
    ): ResponseBody

    @POST("Payment/plist")
    suspend fun getWithdrawPaymentTypes(
        @Body body: HashMap<String, Any>
    ): WithdrawPaymentTypesResponse

    @POST("RptAccSta/accountstatement")
    suspend fun getAccountStatement(
        @Body body: HashMap<String, Any>
    ): AccountStatementResponse

    /**
     * This path has no folder prefix, so it resolves directly under the base URL.
     */
    @POST("accdababet")
    suspend fun getAsDabbaDetail(
        @Body body: HashMap<String, Any>
    ): ASDabbaDetailResponse

    @POST("Other/casino")
    suspend fun getCasinoResultsTypes(
        @Body body: HashMap<String, Any>
    ): CasinoResultsTypesResponse

    @POST("Report/casinores")
    suspend fun getCasinoResults(
        @Body body: HashMap<String, Any>
    ): CasinoResultsListResponse

    @POST("Book/user")
    suspend fun getUserBook(
        @Body body: HashMap<String, Any>
    ): UserBookResponse

    @POST("Book/fancy")
    suspend fun getFancyBook(
        @Body body: HashMap<String, Any>
    ): FancyBookDetailResponse

    /**
     * This and getAccountStateDetailView are identical requests with the same response type, so
     * they can be used interchangeably.
     */
    @POST("RptAccSta/accstatepopup")
    suspend fun getAccountStateDetail(
        @Body body: HashMap<String, Any>
    ): AccountStatementDetailResponse

    @POST("RptAccSta/accstatepopup")
    suspend fun getAccountStateDetailView(
        @Body body: HashMap<String, Any>
    ): AccountStatementDetailResponse

    @POST("Other/matchdtlbet")
    suspend fun getCurrentBets(
        @Body body: HashMap<String, Any>
    ): CurrentBetsResponse

    @POST("Report/wlist")
    suspend fun getWithdrawStatementReport(
        @Body body: HashMap<String, Any>
    ): WithdrawStatementResponse

    @POST("Payment/mdata")
    suspend fun getWithdrawMethods(
        @Body body: HashMap<String, Any>
    ): WithdrawMethodsResponse

    @POST("Payment/bdata")
    suspend fun getAddNewWithdrawForm(
        @Body body: HashMap<String, Any>
    ): AddNewWithdrawFormResponse

    @POST("Payment/paymentlstsub")
    suspend fun getAutoDepositSubMethods(
        @Body body: HashMap<String, Any>
    ): AutoDepositSubMethodsResponse

    @POST("Payment/upaylist")
    suspend fun getWithdrawList(
        @Body body: HashMap<String, Any>
    ): WithdrawListResponse

    @POST("Payment/paymenturlnew")
    suspend fun getAutoDepositPaymentUrl(
        @Body body: HashMap<String, Any>
    ): AutoDepositPaymentUrlResponse

    /**
     * supago withdraw methods are listed here, with add and remove changing the list this one
     * returns.
     */
    @POST("supago/allpmtuserlistwith")
    suspend fun getWithdrawPaymentList(
        @Body body: HashMap<String, Any>
    ): WithdrawPaymentListData_s

    @POST("supago/removepmtuserwith")
    suspend fun removeWithdrawPaymentUser(
        @Body body: HashMap<String, Any>
    ): DeleteWithdrawPaymentData_s

    @POST("supago/addpmtuserwith")
    suspend fun addWithdrawPaymentUser(
        @Body body: HashMap<String, Any>
    ): BaseResponse

    /**
     * The three named parts are sent as separate form fields. The image part carries no name in
     * its annotation because a MultipartBody.Part holds its own Content-Disposition. The caller
     * sets the field name and filename when building it, for example with
     * MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("Payment/uaddpaymentw")
    suspend fun addWithdrawPayment(
        @Part("psid") psId: RequestBody,
        @Part("amt") amount: RequestBody,
        @Part("ptype") type: RequestBody,
        @Part image: MultipartBody.Part
    ): BaseResponse

    @POST("Payment/paymentlst")
    suspend fun getAutoDepositMethods(
        @Body body: HashMap<String, Any>
    ): AutoDepositMethodsResponse

    @POST("Payment/holdwith")
    suspend fun holdWithdraw(
        @Body body: HashMap<String, Any>
    ): BaseResponse

    /**
     * The only part sent is the image, and the reply is parsed into DepositOCRData.
     */
    @Multipart
    @POST("receipts/extract")
    suspend fun extractDepositReceipt(
        @Part image: MultipartBody.Part
    ): DepositOCRData

    /**
     * The unique id, amount and UTR go as text parts alongside the image part, all in one
     * multipart request.
     */
    @Multipart
    @POST("supago/depositemanual")
    suspend fun submitManualDeposit(
        @Part("puniqueid") pUniqueId: RequestBody,
        @Part("amount") amount: RequestBody,
        @Part("utrid") utr: RequestBody,
        @Part image: MultipartBody.Part
    ): BaseResponse

    @POST("supago/paymentlist")
    suspend fun getDepositPaymentList(
        @Body body: HashMap<String, Any>
    ): DepositPaymentListData_S

    @POST("supago/getpaymenttype")
    suspend fun getDepositPaymentType(
        @Body body: HashMap<String, Any>
    ): DepositPaymentTypeData_S

    @POST("supago/rptdepo")
    suspend fun getDepositStatementS(
        @Body body: HashMap<String, Any>
    ): DepositStatementData_S

    /**
     * Unlike submitManualDeposit, the manual withdraw sends a plain map body with no file part.
     */
    @POST("supago/withdrawmanual")
    suspend fun submitManualWithdraw(
        @Body body: HashMap<String, Any>
    ): BaseResponse

    @POST("supago/rptwith")
    suspend fun getWithdrawStatement(
        @Body body: HashMap<String, Any>
    ): WithdrawStatementData_s

    @POST("Payment/mgetupaytypew")
    suspend fun getManualDepositMethods(
        @Body body: HashMap<String, Any>
    ): ManualDepositMethodsResponse

    @POST("Payment/createwallet")
    suspend fun createWallet(
        @Body body: HashMap<String, Any>
    ): BaseResponse

    @POST("Payment/insert")
    suspend fun insertPayment(
        @Body body: HashMap<String, Any>
    ): BaseResponse

    /**
     * The type value is one segment after "Login/". Passing "userlogin" reaches the same URL as
     * userLogin.
     */
    @POST("Login/{type}")
    suspend fun loginByType(
        @Path("type") type: String,
        @Body body: HashMap<String, Any>
    ): LoginResponse

    /**
     * This is a fixed-path equivalent of loginByType called with "userlogin".
     */
    @POST("Login/userlogin")
    suspend fun userLogin(
        @Body body: HashMap<String, Any>
    ): LoginResponse

    /**
     * The folder value is placed directly in front of "othercasino" with no separator. For
     * example, "x" yields "xothercasino". Since encoded is not set, a "/" in the value becomes
     * %2F.
     */
    @POST("{folder}othercasino")
    suspend fun getFantasyGames(
        @Path("folder") path: String,
        @Body body: HashMap<String, Any>
    ): FantasyGamesResponse

    @POST("fantacy_rule")
    suspend fun getFantasyRules(
        @Body body: HashMap<String, Any>
    ): FantasyRulesResponse

    @POST("Auth/getauth")
    suspend fun getAuth(
        @Body body: HashMap<String, Any>
    ): AuthResponse

    @POST("Auth/verifycode")
    suspend fun verifyCode(
        @Body body: HashMap<String, Any>
    ): AuthResponse

    @POST("Auth/authoff")
    suspend fun authOff(
        @Body body: HashMap<String, Any>
    ): AuthResponse

    @POST("vip/generate_token")
    suspend fun generateVipToken(
        @Body body: HashMap<String, Any>
    ): VipAudioRoomTokenResponse

    @POST("Other/getmid")
    suspend fun getMidMarketId(
        @Body body: HashMap<String, Any>
    ): BaseResponse

    @POST("Other/rules")
    suspend fun getWelcomeRules(
        @Body body: HashMap<String, Any>
    ): WelcommeRulesResponse

    @POST("Other/acceptrules")
    suspend fun acceptRules(
        @Body body: HashMap<String, Any>
    ): BaseResponse

    /**
     * Sport bets posted here are parsed into CasinoPlaceBetResponse, like placeCasinoBet. The
     * other Sport place-bet methods below return only the base response.
     */
    @POST("Sport/placebet")
    suspend fun placeBet(
        @Body body: HashMap<String, Any>
    ): CasinoPlaceBetResponse

    @POST("Sport/placebetcrics")
    suspend fun placeCricketBet(
        @Body body: HashMap<String, Any>
    ): BaseResponse

    @POST("Sport/placebetkhado")
    suspend fun placeKhadoBet(
        @Body body: HashMap<String, Any>
    ): BaseResponse

    @POST("Sport/placebetmeter")
    suspend fun placeMeterBet(
        @Body body: HashMap<String, Any>
    ): BaseResponse

    @POST("Sport/placebetgk")
    suspend fun placeGkBet(
        @Body body: HashMap<String, Any>
    ): BaseResponse

    @POST("Sport/placebetfancy1")
    suspend fun placeFancyBet(
        @Body body: HashMap<String, Any>
    ): BaseResponse

    /**
     * This uses the same "Front/{type}" template as SlotApi.getSlotUrl but parses into
     * FantasyUrlResponse.
     */
    @POST("Front/{type}")
    suspend fun getFantasyUrl(
        @Path("type") type: String,
        @Body body: HashMap<String, Any>
    ): FantasyUrlResponse

    /**
     * The Telegram methods follow the same Auth flow as getAuth, verifyCode, authOn and authOff,
     * each on a "tele" endpoint.
     */
    @POST("Auth/genotptele")
    suspend fun generateTelegramOtp(
        @Body body: HashMap<String, Any>
    ): AuthResponse

    @POST("Auth/userchecktele")
    suspend fun checkUserTelegram(
        @Body body: HashMap<String, Any>
    ): DisableTelegramResponse

    @POST("Auth/verifycodetele")
    suspend fun verifyTelegramCode(
        @Body body: HashMap<String, Any>
    ): AuthResponse

    @POST("Auth/authontele")
    suspend fun authOnTelegram(
        @Body body: HashMap<String, Any>
    ): AuthResponse

    @POST("Auth/authofftele")
    suspend fun authOffTelegram(
        @Body body: HashMap<String, Any>
    ): AuthResponse

    /**
     * This sits under "Login/", so loginByType("chkip") would reach the same URL but parse the
     * reply as LoginResponse.
     */
    @POST("Login/chkip")
    suspend fun getActivityLogsIpDetail(
        @Body body: HashMap<String, Any>
    ): ActivityLogsIPDetailResponse

    @POST("check_domain_exist")
    suspend fun checkDomainExist(
        @Body body: HashMap<String, Any>
    ): CurrencyFlagResponse

    @POST("currency-of-country")
    suspend fun getCurrencyOfCountry(
        @Body body: HashMap<String, Any>
    ): CurrencyCodeResponse

    /**
     * A relative URL that starts with "?" keeps the base URL's path and replaces only its query
     * string. The request therefore goes to the base URL with these fixed fields and key
     * parameters.
     */
    @GET("?fields=21233663&key=YOUR_API_KEY")
    suspend fun getIpInfo(): IPInfoResponse

    /**
     * The leading "/" resolves against the host root, which drops any path in the base URL. Only
     * the scheme and host of the base URL are kept, with "format=json" as the query.
     */
    @GET("/?format=json")
    suspend fun getIpV4(): IPV4Response
}
