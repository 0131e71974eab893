/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit builds the implementation at
 * runtime, and each suspend method sends one request and resumes with a Response that carries the
 * status code, the parsed body on success and the error body otherwise, so a non-2xx status does
 * not throw, but a network failure does. Most methods take the caller's token and send it
 * unchanged as the Authorization header, while the login, OTP, chat, notice, chart and version
 * calls send none. JSON bodies are written and read by whatever converter the Retrofit instance
 * was built with, and multipart calls expect RequestBody and MultipartBody.Part values built by
 * the caller. Several paths are declared more than once with different response models, so the
 * same server reply can be read into whichever shape a screen needs. The interface holds no state,
 * so calls need no order on the client side beyond the caller having a token for the authenticated
 * ones.
 */
package com.jalneto.madhurbazardgd8sara.data.network

import androidx.annotation.Keep

import com.jalneto.madhurbazardgd8sara.data.model.AddFundNoticeResponse
import com.jalneto.madhurbazardgd8sara.data.model.AddFundQrSettingResponse
import com.jalneto.madhurbazardgd8sara.data.model.AddFundUpiSetting
import com.jalneto.madhurbazardgd8sara.data.model.AddFundUserStatusResponse
import com.jalneto.madhurbazardgd8sara.data.model.AddFundWhatsAppSetting
import com.jalneto.madhurbazardgd8sara.data.model.AutoDepositResponse
import com.jalneto.madhurbazardgd8sara.data.model.AutoPassDepositResponse
import com.jalneto.madhurbazardgd8sara.data.model.BankUpdatePayload
import com.jalneto.madhurbazardgd8sara.data.model.BidHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.model.BidRequest
import com.jalneto.madhurbazardgd8sara.data.model.ChangePasswordRequest
import com.jalneto.madhurbazardgd8sara.data.model.ChartResultResponse
import com.jalneto.madhurbazardgd8sara.data.model.ChatResponse
import com.jalneto.madhurbazardgd8sara.data.model.CheckUserRequest
import com.jalneto.madhurbazardgd8sara.data.model.CommonResponse
import com.jalneto.madhurbazardgd8sara.data.model.DeclaredResultResponse
import com.jalneto.madhurbazardgd8sara.data.model.DeleteRequest
import com.jalneto.madhurbazardgd8sara.data.model.DepositHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.model.DepositResponse
import com.jalneto.madhurbazardgd8sara.data.model.FbmGatewayResponse
import com.jalneto.madhurbazardgd8sara.data.model.GaliBidRequest
import com.jalneto.madhurbazardgd8sara.data.model.GaliDeclareResultResponse
import com.jalneto.madhurbazardgd8sara.data.model.GaliMarketResponse
import com.jalneto.madhurbazardgd8sara.data.model.GaliRate
import com.jalneto.madhurbazardgd8sara.data.model.GeneralResponse
import com.jalneto.madhurbazardgd8sara.data.model.GeneralSettings
import com.jalneto.madhurbazardgd8sara.data.model.HomeUserStatusResponse
import com.jalneto.madhurbazardgd8sara.data.model.HomeWhatsAppSetting
import com.jalneto.madhurbazardgd8sara.data.model.JackpotBidHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.model.JackpotJodiSubmitRequest
import com.jalneto.madhurbazardgd8sara.data.model.JackpotMarket
import com.jalneto.madhurbazardgd8sara.data.model.JackpotRate
import com.jalneto.madhurbazardgd8sara.data.model.JackpotResponse
import com.jalneto.madhurbazardgd8sara.data.model.LoginRequest
import com.jalneto.madhurbazardgd8sara.data.model.LoginResponse
import com.jalneto.madhurbazardgd8sara.data.model.LoginUser
import com.jalneto.madhurbazardgd8sara.data.model.ManualDepositDto
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse
import com.jalneto.madhurbazardgd8sara.data.model.NotificationItem
import com.jalneto.madhurbazardgd8sara.data.model.PaymentResponseRequest
import com.jalneto.madhurbazardgd8sara.data.model.RegisterRequest
import com.jalneto.madhurbazardgd8sara.data.model.RegisterResponse
import com.jalneto.madhurbazardgd8sara.data.model.SendOtpRequest
import com.jalneto.madhurbazardgd8sara.data.model.SendOtpResponse
import com.jalneto.madhurbazardgd8sara.data.model.SendResponse
import com.jalneto.madhurbazardgd8sara.data.model.SetMpinRequest
import com.jalneto.madhurbazardgd8sara.data.model.SliderImageResponse
import com.jalneto.madhurbazardgd8sara.data.model.StarlineBidHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.model.StarlineGameResponse
import com.jalneto.madhurbazardgd8sara.data.model.StarlineRates
import com.jalneto.madhurbazardgd8sara.data.model.StarlineResultHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.model.StarlineSubmitRequest
import com.jalneto.madhurbazardgd8sara.data.model.StarlineWinResponse
import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileRequest
import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileResponse
import com.jalneto.madhurbazardgd8sara.data.model.UpdateResponse
import com.jalneto.madhurbazardgd8sara.data.model.UpiUpdatePayload
import com.jalneto.madhurbazardgd8sara.data.model.UserBankDetailsResponse
import com.jalneto.madhurbazardgd8sara.data.model.UserBidsResponse
import com.jalneto.madhurbazardgd8sara.data.model.VerifyOtpRequest
import com.jalneto.madhurbazardgd8sara.data.model.VerifyOtpResponse
import com.jalneto.madhurbazardgd8sara.data.model.WalletResponse
import com.jalneto.madhurbazardgd8sara.data.model.WinningHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.model.WithdrawHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.model.WithdrawNoticeResponse
import com.jalneto.madhurbazardgd8sara.data.model.WithdrawRequest
import com.jalneto.madhurbazardgd8sara.data.model.WithdrawResponse
import com.jalneto.madhurbazardgd8sara.data.model.XtreemGatewayResponse
import com.jalneto.madhurbazardgd8sara.data.model.XtreemWithdrawDto

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Keeps the interface and its members from being stripped or renamed by code shrinking, because
 * Retrofit finds the methods and reads their annotations by reflection at runtime.
 */
@Keep
interface ApiService {

    // -------------------- AUTH --------------------
    @POST("api/auth/userLogin")
    suspend fun loginUser(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * Like loginUser, sends no Authorization header, so it can be called before any token exists.
     */
    @POST("api/auth/check")
    suspend fun checkUser(@Body request: CheckUserRequest): Response<CommonResponse>

    /**
     * Registration is unauthenticated; the result arrives as RegisterResponse rather than the
     * shared CommonResponse.
     */
    @POST("api/auth/userRegister")
    suspend fun registerUser(@Body request: RegisterRequest): Response<RegisterResponse>

    /**
     * Takes a ChangePasswordRequest body but no token, so the request carries no proof of identity
     * beyond what that body holds.
     */
    @POST("api/auth/resetPasswordPhone")
    suspend fun resetPassword(@Body request: ChangePasswordRequest): Response<CommonResponse>

    /**
     * The header value is sent exactly as given, so any scheme prefix such as "Bearer " must
     * already be part of authToken.
     */
    @POST("api/auth/setMpin")
    suspend fun setMpin(
        @Header("Authorization") authToken: String,
        @Body body: SetMpinRequest
    ): Response<CommonResponse>

    // -------------------- FCM --------------------
    @Multipart
    @POST("api/notification/save-fcm-token")
    suspend fun saveFcmToken(
        @Header("Authorization") authToken: String,
        @Part("userId") userId: RequestBody,
        @Part("token") token: RequestBody
    ): Response<Unit>

    // -------------------- Slider --------------------
    @GET("api/settings/sliderimage/")
    suspend fun getSliderImages(
        @Header("Authorization") token: String
    ): Response<SliderImageResponse>

    // -------------------- Market Game --------------------
    /** Get all available market games. */
    @GET("api/marketManagement/getMarketGames")
    suspend fun getMarketGames(): Response<List<MarketGameResponse>>

    // -------------------- User Profile --------------------
    @PATCH("api/updateFlag/user/{userId}/isUpdate")
    suspend fun markUserUpdated(
        @Path("userId") userId: String,
        @Body body: Map<String, Boolean>
    ): Response<Unit>


    // -------------------- Add Fund --------------------
    @GET("api/auth/getSingleUser/{userId}")
    suspend fun getAddFundSingleUser(
        @Path("userId") userId: String,
        @Header("Authorization") token: String
    ): Response<AddFundUserStatusResponse>

    /**
     * Same path as getQrpageSettings below, with the same response type; the two are
     * interchangeable at the HTTP level.
     */
    @GET("api/settings/qrcode")
    suspend fun getQrSettings(
        @Header("Authorization") token: String
    ): Response<AddFundQrSettingResponse>

    /**
     * The reply is parsed as a JSON array, so an object-shaped body makes the converter fail
     * instead of giving a one-element list.
     */
    @GET("api/settings/upipayment")
    suspend fun getUpiSettings(
        @Header("Authorization") token: String
    ): Response<List<AddFundUpiSetting>>

    /**
     * Same path as getPublicWhatsAppSettings, but this one sends the token and reads the reply
     * into AddFundWhatsAppSetting instead of HomeWhatsAppSetting.
     */
    @GET("api/settings/general/whatsapp")
    suspend fun getWhatsAppSettings(
        @Header("Authorization") token: String
    ): Response<AddFundWhatsAppSetting>

    /**
     * Sends the token twice, as the Authorization header and as a "token" form field. The image
     * part has no name in its annotation, so the caller must build it with its own form name and
     * filename, for example through MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("api/manualDeposit")
    suspend fun submitManualDeposit(
        @Header("Authorization") authHeader: String,
        @Part("token") token: RequestBody,
        @Part("transactionId") transactionId: RequestBody,
        @Part("amount") amount: RequestBody,
        @Part paymentProofImage: MultipartBody.Part
    ): Response<CommonResponse>

    /** Get all manual deposit history for the logged-in user. */
    @GET("api/manualDeposit/user/{userId}")
    suspend fun getManualDeposits(
        @Path("userId")  userId: String,
        @Header("Authorization") token: String
    ): Response<List<ManualDepositDto>>

    /** Get auto-deposit history for the logged-in user. */
    @GET("api/userPayment/getAutoDeposit/{userId}")
    suspend fun getAutoDeposits(
        @Path("userId")  userId: String,
        @Header("Authorization") token: String
    ): Response<AutoDepositResponse>

    /**
     * Same path as getAutoDeposits; only the model differs, so each caller sees just the fields
     * its own class declares.
     */
    @GET("api/userPayment/getAutoDeposit/{userId}")
    suspend fun getPassAutoDeposits(
        @Path("userId")  userId: String,
        @Header("Authorization") token: String
    ): Response<AutoPassDepositResponse>

    /** Get Xtreem withdrawal transactions for the logged-in user. */
    @GET("api/users/XtreemWithdrawals/user/{userId}")
    suspend fun getXtreemWithdrawals(
        @Path("userId")  userId: String,
        @Header("Authorization") token: String
    ): Response<List<XtreemWithdrawDto>>

    // -------------------- Withdraw --------------------
    @GET("api/notice/getNotice")
    suspend fun getNotice(): Response<AddFundNoticeResponse>
    @GET("api/bank/user/{id}")
    suspend fun getUserBankDetails(
        @Path("id") userId: String,
        @Header("Authorization") token: String
    ): Response<UserBankDetailsResponse>


    /**
     * Only POST with a serialized body in the withdraw group; the CommonResponse status has to be
     * checked by the caller, since a rejected withdrawal still returns normally.
     */
    @POST("api/users/withdrawals")
    suspend fun submitWithdrawal(
        @Header("Authorization") token: String,
        @Body body: WithdrawRequest
    ): Response<CommonResponse>

    /** Get withdraw transaction history for the user. */
    @GET("api/withdraw/transactions/{userId}")
    suspend fun getWithdrawTransactions(
        @Path("userId") userId: String,
        @Header("Authorization") token: String
    ): Response<WithdrawResponse>

    /**
     * Sent without any header, like getNotice, so it works before login; the path is used exactly
     * as spelled here.
     */
    @GET("api/withdwawnotice/getWithdrawNotice")
    suspend fun getWithdrawNotice(): Response<WithdrawNoticeResponse>


    /**
     * Gateway settings need the token; the shape of FbmGatewayResponse is the converter's contract
     * with the server.
     */
    @GET("api/settings/fbmgateway")
    suspend fun getFbmSettings(
        @Header("Authorization") token: String
    ): Response<FbmGatewayResponse>


    // --------------------------------------------------

    @GET
    suspend fun sendSmsUrl(
        @Url url: String
    ): Response<Any>

    /**
     * Unauthenticated first step of phone sign-in; the SendOtpResponse is returned to the caller
     * for its next step.
     */
    @POST("api/phone-auth/send-otp")
    suspend fun sendOtp(
        @Body request: SendOtpRequest
    ): Response<SendOtpResponse>

    /**
     * Also sends no token, so verification can run before the user has a session.
     */
    @POST("api/phone-auth/verify-otp")
    suspend fun verifyOtp(
        @Body request: VerifyOtpRequest
    ): Response<VerifyOtpResponse>

    /**
     * Unlike the two OTP calls above, this one needs the Authorization header, so it only works
     * once a token is held.
     */
    @POST("api/phone-auth/update-profile")
    suspend fun updateProfile(
        @Header("Authorization") authToken: String,
        @Body body: UpdateProfileRequest
    ): Response<UpdateProfileResponse>


    /**
     * The leading slash makes Retrofit resolve this from the host root, dropping any path segment
     * in the base URL, while paths without a slash are appended to the base URL's path.
     */
    @GET("/api/settings/noticeManagement")
    suspend fun getNotifications(
        @Header("Authorization") token: String
    ): Response<List<NotificationItem>>

    // ==================== CHAT ====================
    @Multipart
    @POST("api/chat/send")
    suspend fun sendMessage(
        @Part("userId") userId: RequestBody,
        @Part("sender") sender: RequestBody,
        @Part("message") message: RequestBody,
        @Part("type") type: RequestBody,
        @Part image: MultipartBody.Part? = null
    ): Response<SendResponse>

    /**
     * Chat history is fetched with only the user id in the path and no Authorization header.
     */
    @GET("api/chat/history/{userId}")
    suspend fun getChatHistory(
        @Path("userId") userId: String
    ): Response<ChatResponse>

    @HTTP(method = "DELETE", path = "api/chat/delete/batch", hasBody = true)
    suspend fun deleteMessages(
        @Body body: DeleteRequest
    ): Response<Map<String, Any>>
    // ================================================

    // ==================== CHART ====================
    @GET("api/mainmarketdeclareResult/getDeclareResult")
    suspend fun getChartResults(): Response<ChartResultResponse>

    // ================================================
    @POST("api/bank/update-bank/{id}")
    suspend fun updateBankDetails(
        @Path("id") userId: String,
        @Header("Authorization") token: String,
        @Body body: BankUpdatePayload
    ): Response<CommonResponse>

    /**
     * Shares the bank path prefix and id placeholder with updateBankDetails; only the sub-path and
     * payload type select UPI instead of bank fields.
     */
    @POST("api/bank/update-upi/{id}")
    suspend fun updateUpiDetails(
        @Path("id") userId: String,
        @Header("Authorization") token: String,
        @Body body: UpiUpdatePayload
    ): Response<CommonResponse>

    /**
     * Header-free twin of getWhatsAppSettings, usable before login, read into HomeWhatsAppSetting.
     */
    @GET("api/settings/general/whatsapp")
    suspend fun getPublicWhatsAppSettings(): Response<HomeWhatsAppSetting>

    /**
     * Identical request to getQrSettings; both parse into AddFundQrSettingResponse.
     */
    @GET("api/settings/qrcode")
    suspend fun getQrpageSettings(
        @Header("Authorization") token: String
    ): Response<AddFundQrSettingResponse>

    /**
     * The getSingleUser path is declared four times in this interface, here and in
     * getAddFundSingleUser, getUserWallet and getSingleUser, each reading the same reply into a
     * different model.
     */
    @GET("api/auth/getSingleUser/{userId}")
    suspend fun getHomeSingleUser(
        @Path("userId") userId: String,
        @Header("Authorization") token: String
    ): Response<HomeUserStatusResponse>


    // SEND CHAT (TEXT + FILE)
    @Multipart
    @POST("api/chat/send")
    suspend fun sendChatMessage(
        @Header("Authorization") token: String,
        @Part("userId") userId: okhttp3.RequestBody,
        @Part("sender") sender: okhttp3.RequestBody,
        @Part("message") message: okhttp3.RequestBody,
        @Part("type") type: okhttp3.RequestBody,
        @Part image: okhttp3.MultipartBody.Part? = null
    ): Response<Any>

    /**
     * The JSON body comes from StarlineSubmitRequest; success or failure is signalled both by the
     * HTTP status and by the CommonResponse fields.
     */
    @POST("api/starlinebid/addBid")
    suspend fun submitStarlineBid(
        @Header("Authorization") token: String,
        @Body body: StarlineSubmitRequest
    ): Response<CommonResponse>

    /**
     * Starline game list for the signed-in user, wrapped in StarlineGameResponse.
     */
    @GET("api/starline/getGameList")
    suspend fun getStarlineGames(
        @Header("Authorization") token: String
    ): Response<StarlineGameResponse>


    //===================STAR LINE=================//

    @GET("api/starline/game-result-history")
    suspend fun getStarlineResults(
        @Header("Authorization") token: String
    ): Response<StarlineResultHistoryResponse>


    /**
     * Rates come back as a typed StarlineRates, unlike getGameRates below.
     */
    @GET("api/starline/rates")
    suspend fun getStarlineRates(
        @Header("Authorization") token: String
    ): Response<StarlineRates>

    /**
     * No model is declared, so the body is a key-value map and callers must look up each rate by
     * key and cast its value themselves.
     */
    @GET("api/rates/getBetRates")
    suspend fun getGameRates(
        @Header("Authorization") token: String
    ): Response<Map<String, Any>>

    /**
     * Main-market bid submission; the path is relative, so it is appended to the base URL's path.
     */
    @POST("api/bid/addBid")
    suspend fun submitBid(
        @Header("Authorization") token: String,
        @Body request: BidRequest
    ): Response<CommonResponse>

    /**
     * Reads into WinningHistoryResponse, the same model used by getJackpotWinHistory and
     * getWinningHistory, so changing that class affects all three.
     */
    @GET("api/mainmarketdeclareResult/winning-history/{userId}")
    suspend fun getnewWinningHistory(
        @Path("userId") userId: String,

        @Header("Authorization") token: String
    ): Response<WinningHistoryResponse>
//====================JACKPOT=====================//

    @GET("/api/jackpotMarket/getAllMarket")
    suspend fun getJackpotMarkets(
        @Header("Authorization") token: String
    ): Response<JackpotResponse<List<JackpotMarket>>>

    /**
     * Leading slash, so like the other jackpot GETs it resolves from the host root.
     */
    @GET("/api/jackpotRate/getBetRates")
    suspend fun getJackpotRates(
        @Header("Authorization") token: String
    ): Response<JackpotRate>

    /**
     * Uses the JackpotResponse wrapper like getJackpotMarkets, but parameterized with Unit instead
     * of a market list.
     */
    @GET("/api/jackpotDeclareResult/getResult")
    suspend fun getJackpotResults(
        @Header("Authorization") token: String
    ): Response<JackpotResponse<Unit>>


    /**
     * Relative path, unlike the jackpot GETs above; the two forms reach the same prefix only when
     * the base URL has no path segment.
     */
    @POST("api/jackpotBid/addBid")
    suspend fun submitJackpotBid(
        @Header("Authorization") token: String,
        @Body request: JackpotJodiSubmitRequest
    ): Response<CommonResponse>
    /**
     * Bids for one user, keyed by the id in the path.
     */
    @GET("api/jackpotBid/getBidById/{userId}")
    suspend fun getJackpotBidByUser(
        @Path("userId") userId: String,
        @Header("Authorization") token: String
    ): Response<JackpotBidHistoryResponse>
    /**
     * Jackpot win history reuses WinningHistoryResponse rather than a jackpot-specific type.
     */
    @GET("api/jackpotDeclareResult/user-history/{userId}")
    suspend fun getJackpotWinHistory(
        @Path("userId") userId: String,
        @Header("Authorization") token: String
    ): Response<WinningHistoryResponse>


//    -------------------- Deposit --------------------
    @POST("api/userPayment/paymentResponse")
    suspend fun sendPaymentResponse(
        @Header("Authorization") token: String,
        @Body requestBody: Map<String, Any?>
    ): Response<Any>

    // -------------------- Deposit --------------------
    @GET("api/deposit/transactions/{userId}")
    suspend fun getDepositTransactions(
        @Path("userId") userId: String,
        @Header("Authorization") token: String
    ): Response<DepositResponse>

    //  -------------------- Winning History --------------------
    @GET("api/winning/getTotalWinningamount/{userId}")
    suspend fun getWinningHistory(
        @Path("userId") userId: String,
        @Header("Authorization") token: String
    ): Response<WinningHistoryResponse>

    /**
     * Kotlin overload of the earlier sendPaymentResponse, told apart by the body type: this one
     * sends a typed PaymentResponseRequest and parses GeneralResponse, the other sends a raw map
     * and returns an untyped body, both to the same path.
     */
    @POST("api/userPayment/paymentResponse")
    suspend fun sendPaymentResponse(
        @Header("Authorization") token: String,
        @Body request: PaymentResponseRequest
    ): Response<GeneralResponse>

    /**
     * Xtreem gateway settings; the withdrawal list for the same gateway comes from
     * getXtreemWithdrawals.
     */
    @GET("api/settings/xtreem/xtreemgateway")
    suspend fun getXtreemSettings(
        @Header("Authorization") token: String
    ): Response<XtreemGatewayResponse>

    // -------------------- Gali Disawar --------------------
    @GET("/api/GaliDisawar/getAllMarket")
    suspend fun getGaliMarkets(
        @Header("Authorization") token: String
    ): Response<GaliMarketResponse>

    /**
     * Leading slash resolves from the host root, as for the other Gali Disawar calls.
     */
    @GET("/api/GaliDisawarRate/getBetRates")
    suspend fun getGaliRates(
        @Header("Authorization") token: String
    ): Response<GaliRate>

    /**
     * Bid placement for Gali Disawar, answered with GeneralResponse instead of the CommonResponse
     * used by the other bid calls.
     */
    @POST("/api/GaliDisawarbid/addBid")
    suspend fun addGaliDisawarBid(
        @Header("Authorization") token: String,
        @Body body: GaliBidRequest
    ): Response<GeneralResponse>

    // -------------------- Declared Results --------------------
    @GET("api/mainmarketdeclareResult/getDeclareResult")
    suspend fun getDeclaredResults(): Response<DeclaredResultResponse>


    // -------------------- Wallet --------------------
    @GET("api/auth/getSingleUser/{id}")
    suspend fun getUserWallet(
        @Path("id") userId: String,
        @Header("Authorization") token: String
    ): Response<WalletResponse>

    // -------------------- Bid History --------------------
    @GET("api/bid/bids/{id}")
    suspend fun getBidHistory(
        @Path("id") userId: String,
        @Header("Authorization") token: String
    ): Response<BidHistoryResponse>

    /**
     * Same request as getDepositTransactions, read into DepositHistoryResponse instead of
     * DepositResponse.
     */
    @GET("api/deposit/transactions/{id}")
    suspend fun getDepositHistory(@Path("id") userId: String, @Header("Authorization") token: String): Response<DepositHistoryResponse>



    /**
     * Same request as getWithdrawTransactions, read into WithdrawHistoryResponse instead of
     * WithdrawResponse.
     */
    @GET("api/withdraw/transactions/{id}")
    suspend fun getWithdrawHistory(@Path("id") userId: String, @Header("Authorization") token: String): Response<WithdrawHistoryResponse>



    // Gali Disawar results
    @GET("/api/GaliDisawarDeclareResult/getResult")
    suspend fun getGaliResults(
        @Header("Authorization") token: String
    ): Response<GaliDeclareResultResponse>

    // -------------------- User Bids --------------------
    @GET("api/bid/bids/{id}")
    suspend fun getUserBids(
        @Path("id") userId: String,
        @Header("Authorization") token: String
    ): Response<UserBidsResponse>

    /**
     * Starline bids for a user; win records come from getStarlineWinHistory.
     */
    @GET("api/starlinebid/getallbids/{userId}")
    suspend fun getStarlineUserBids(
        @Path("userId") userId: String,
        @Header("Authorization") token: String
    ): Response<StarlineBidHistoryResponse>

    /**
     * Starline win history, kept in its own StarlineWinResponse model.
     */
    @GET("api/starlinebid/user-history/{userId}")
    suspend fun getStarlineWinHistory(
        @Path("userId") userId: String,
        @Header("Authorization") token: String
    ): Response<StarlineWinResponse>

    /**
     * Reads the single-user reply straight into LoginUser, with no wrapper type.
     */
    @GET("api/auth/getSingleUser/{userId}")
    suspend fun getSingleUser(
        @Path("userId") userId: String,
        @Header("Authorization") token: String
    ): Response<LoginUser>

    // General Settings API
    @GET("api/settings/general")
    suspend fun getGeneralSettings(
        @Header("Authorization") token: String
    ): Response<List<GeneralSettings>>

    /**
     * Needs no token, so it can run before login.
     */
    @GET("api/app/version")
    suspend fun getAppVersion(): Response<UpdateResponse>
}
