/*
 * Declares the account and user calls of the cloud API as a Retrofit interface, from which
 * Retrofit builds the implementation. Every method is a POST whose JSON body is the shared Request
 * envelope around a call-specific payload. Each result arrives as an RxJava Observable of the
 * shared Response envelope, and Unit stands in where a call sends or returns no payload.
 */
package com.nortevik.vesyncbase.cloud.api.login

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Observable return types only work if an RxJava 2 call adapter is registered on the Retrofit
 * builder. With Retrofit's adapter, the request goes out on each subscription, not when the method
 * is called.
 */
interface RetrofitServiceAccountApi {
    /**
     * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL
     * and drops any path segment the base URL carries.
     */
    @POST("/cloud/v1/user/getVerifyCode")
    fun getVerifyCode(@Body message: Request<GetVerifyCodeRequest>): Observable<Response<GetVerifyCodeResponse>>

    @POST("/cloud/v1/user/verifyPhoneCode")
    fun verifyPhoneCode(@Body message: Request<VerifyPhoneCodeRequest>): Observable<Response<Unit>>

    /**
     * This call, loginByPassword, thirdPartyLogin, thirdPartyBindPhoneNumAndLogin and
     * oneClickLogin all yield an AccountInfo payload.
     */
    @POST("/cloud/v1/user/loginOrRegisterByVerifyCode")
    fun loginOrRegisterByVerifyCode(@Body message: Request<LoginByVerifyCodeRequest>): Observable<Response<AccountInfo>>

    @POST("/cloud/v1/user/loginByPassword")
    fun loginByPassword(@Body message: Request<LoginByPwdRequest>): Observable<Response<AccountInfo>>

    /**
     * Request<Unit> means the call defines no payload of its own; getUserInfo and getAllSubUser do
     * likewise.
     */
    @POST("/cloud/v1/user/logout")
    fun logout(@Body message: Request<Unit>): Observable<Response<Unit>>


    @POST("/cloud/v1/user/changePasswordByVerifyCode")
    fun changePasswordByVerifyCode(
        @Body message: Request<ChangePwdByVerifyCodeRequest>
    ): Observable<Response<Unit>>


    @POST("/cloud/v1/user/thirdPartyLogin")
    fun thirdPartyLogin(
        @Body message: Request<LoginThirdPartyRequest>
    ): Observable<Response<AccountInfo>>


    @POST("/cloud/v1/user/thirdPartyBindPhoneNumAndLogin")
    fun thirdPartyBindPhoneNumAndLogin(
        @Body message: Request<LoginThirdPartyBindPhoneRequest>
    ): Observable<Response<AccountInfo>>

    @POST("/cloud/v1/user/updateUserInfo")
    fun updateUserInfo(@Body message: Request<UpdateUserInfoRequest>): Observable<Response<Unit>>

    @POST("/cloud/v1/user/bindThirdPartyAccount")
    fun bindThirdPartyAccount(@Body message: Request<BindThirdPartyRequest>): Observable<Response<Unit>>

    @POST("/cloud/v1/user/unbindThirdPartyAccount")
    fun unbindThirdPartyAccount(@Body message: Request<UnBindThirdPartyRequest>): Observable<Response<Unit>>

    @POST("/cloud/v1/user/getThirdPartyAccount")
    fun getThirdPartyAccount(@Body message: Request<GetThirdPartyRequest>): Observable<Response<GetThirdPartyResponse>>

    @POST("/cloud/v1/user/isAccountExist")
    fun isAccountExist(@Body message: Request<IsAccountExitRequest>): Observable<Response<IsAccountExitResponse>>

    @POST("/cloud/v1/user/changePhoneNumber")
    fun changePhoneNumber(@Body message: Request<ChangePhoneNumberRequest>): Observable<Response<Unit>>

    /**
     * The result payload is typed as GetUserInfoRequest, so the converter parses the server reply
     * into that class.
     */
    @POST("/cloud/v1/user/getUserInfo")
    fun getUserInfo(@Body message: Request<Unit>): Observable<Response<GetUserInfoRequest>>

    @POST("/cloud/v1/user/oneClickLogin")
    fun oneClickLogin(@Body request: Request<LoginQuickRequest>): Observable<Response<AccountInfo>>

    @POST("/cloud/v1/user/deleteScaleTarget")
    fun deleteScaleTarget(@Body message: Request<DeleteScaleTargetRequest>): Observable<Response<Unit>>

    /**
     * The body carries a ScaleTarget directly rather than a dedicated request class.
     */
    @POST("/cloud/v1/user/setScaleTarget")
    fun setScaleTarget(@Body message: Request<ScaleTarget>): Observable<Response<Unit>>

    @POST("/cloud/v1/user/getScaleTarget")
    fun getScaleTarget(@Body message: Request<GetScaleTargetRequest>): Observable<Response<GetScaleTargetResponse>>

    /**
     * createSubUser and updateSubUser send the same ScaleUser shape, but only creation returns a
     * payload.
     */
    @POST("/cloud/v1/user/createSubUser")
    fun createSubUser(@Body message: Request<ScaleUser>): Observable<Response<CreateSubUserResponse>>

    @POST("/cloud/v1/user/updateSubUser")
    fun updateSubUser(@Body message: Request<ScaleUser>): Observable<Response<Unit>>

    @POST("/cloud/v1/user/deleteSubUser")
    fun deleteSubUser(@Body message: Request<DeleteSubUserRequest>): Observable<Response<Unit>>

    @POST("/cloud/v1/user/getOneSubUser")
    fun getOneSubUser(@Body message: Request<GetOneSubUserRequest>): Observable<Response<ScaleUser>>

    @POST("/cloud/v1/user/getAllSubUser")
    fun getAllSubUser(@Body message: Request<Unit>): Observable<Response<GetAllSubUserResponse>>

    @POST("/cloud/v1/user/deleteUser")
    fun deleteUser(@Body message: Request<DeleteAccountRequest>): Observable<Response<Unit>>
}
