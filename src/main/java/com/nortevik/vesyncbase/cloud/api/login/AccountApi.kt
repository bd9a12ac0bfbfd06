/*
 * Exposes account, login, verification-code, third-party binding, sub-user and scale-target calls
 * as Rx streams. Each method packs its arguments into a request object, or passes the caller's
 * object or Unit as is. It hands that body to ClientHelper.invokeMethod with a companion-object
 * name and this instance. The second type argument picks the stream: Completable for calls that
 * only succeed or fail, otherwise an Observable of a response type. The class keeps no fields of
 * its own; its constructor input goes to AbstractCloudApi.
 */
package com.nortevik.vesyncbase.cloud.api.login

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import com.nortevik.vesyncbase.cloud.utils.CloudUtils
import com.nortevik.vesyncbase.utils.md5

import io.reactivex.Completable
import io.reactivex.Observable

class AccountApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {

    /**
     * Call names passed to ClientHelper.invokeMethod; every constant here is used by exactly one
     * method below.
     */
    companion object {
        const val LOG_OUT = "logout"
        const val LOGIN_BY_PWD = "loginByPassword"
        const val LOGIN_OR_REGISTER_BY_VERIFY_CODE = "loginOrRegisterByVerifyCode"
        const val QUICK_LOGIN = "oneClickLogin"
        const val GET_VERIFY_CODE = "getVerifyCode"
        const val CHANGE_PWD_BY_VERIFY_CODE = "changePasswordByVerifyCode"
        const val GET_USER_INFO = "getUserInfo"
        const val UPDATE_USER_INFO = "updateUserInfo"
        const val CHANGE_PHONE_NUMBER = "changePhoneNumber"
        const val DELETE_USER = "deleteUser"
        const val GET_THIRD_PART_ACCOUNT = "getThirdPartyAccount"
        const val BIND_THIRD_PARTY_ACCOUNT = "bindThirdPartyAccount"
        const val UNBIND_THIRD_PARTY_ACCOUNT = "unbindThirdPartyAccount"
        const val THIRD_PARTY_LOGIN = "thirdPartyLogin"
        const val THIRD_PARTY_LOGIN_BIND_PHONE = "thirdPartyBindPhoneNumAndLogin"
        const val IS_ACCOUNT_EXIST = "isAccountExist"
        const val VERIFY_PHONE_CODE = "verifyPhoneCode"

        /**
         * Names for the sub-user and scale-target calls, whose methods pass the caller's object
         * through unchanged.
         */
        const val CREATE_SUB_USER = "createSubUser"
        const val UPDATE_SUB_USER = "updateSubUser"
        const val GET_ONE_SUB_USER = "getOneSubUser"
        const val GET_ALL_SUB_USER = "getAllSubUser"
        const val DELETE_SUB_USER = "deleteSubUser"
        const val GET_SCALE_TARGET = "getScaleTarget"
        const val SET_SCALE_TARGET = "setScaleTarget"
        const val DELETE_SCALE_TARGET = "deleteScaleTarget"
    }

    /**
     * Sends Unit as the body because the call takes no arguments; the Completable reports only
     * completion or error.
     */
    fun logout(): Completable {
        return ClientHelper.invokeMethod<_, Completable>(LOG_OUT, this, Unit)
    }

    /**
     * The request carries md5(password) rather than the password argument; countryCode and phone
     * go in unchanged.
     */
    fun loginByPwd(countryCode: String, phone: String, password: String): Observable<AccountInfo> {
        return ClientHelper.invokeMethod<_, Observable<AccountInfo>>(
            LOGIN_BY_PWD,
            this,
            LoginByPwdRequest(countryCode, phone, md5(password))
        )

    }
    /**
     * Exchanges a single access token, wrapped in LoginQuickRequest, for AccountInfo.
     */
    fun quickLogin(accessToken: String): Observable<AccountInfo>
            = ClientHelper.invokeMethod<_, Observable<AccountInfo>>(QUICK_LOGIN, this, LoginQuickRequest(accessToken))

    /**
     * Sends the same type and authCode pair as bindThirdPartyAccount, but this call returns data.
     */
    fun getThirdPartyAccount(type: String, authCode: String): Observable<GetThirdPartyResponse> {
        return ClientHelper.invokeMethod<_, Observable<GetThirdPartyResponse>>(GET_THIRD_PART_ACCOUNT,
            this,
            GetThirdPartyRequest(type, authCode)
        )
    }
    /**
     * All three contact fields are nullable and passed through as given, so the request may carry
     * null for any of them next to type.
     */
    fun isAccountExist(
        type: String,
        countryCode: String?,
        phone: String?,
        email: String?
    ): Observable<IsAccountExitResponse> {
        return ClientHelper.invokeMethod<_, Observable<IsAccountExitResponse>>(
            IS_ACCOUNT_EXIST,
            this,
            IsAccountExitRequest(type, countryCode, phone, email)
        )
    }

    fun thirdPartyLogin(type: String, thirdPartyId: String): Observable<AccountInfo> {
        return ClientHelper.invokeMethod<_, Observable<AccountInfo>>(
            THIRD_PARTY_LOGIN,
            this,
            LoginThirdPartyRequest(type, thirdPartyId)
        )
    }
    /**
     * Builds one request from all seven arguments in order; verifyCode and password are nullable
     * and passed as given.
     */
    fun thirdPartyLoginBindPhone(
        oauthType: String,
        type: String,
        countryCode: String,
        phoneNumber: String,
        thirdPartyAccountID: String,
        verifyCode: String?,
        password: String?
    ): Observable<AccountInfo>
            = ClientHelper.invokeMethod<_, Observable<AccountInfo>>(
            THIRD_PARTY_LOGIN_BIND_PHONE, this, LoginThirdPartyBindPhoneRequest(
                oauthType,
                type,
                countryCode,
                phoneNumber,
                thirdPartyAccountID,
                verifyCode,
                password
            )
        )

    /**
     * Uses the LOGIN_OR_REGISTER_BY_VERIFY_CODE name and, like the other login calls, emits
     * AccountInfo.
     */
    fun loginByVerifyCode(countryCode: String, phone: String, verifyCode: String):
            Observable<AccountInfo> {
        return ClientHelper.invokeMethod<_, Observable<AccountInfo>>(
            LOGIN_OR_REGISTER_BY_VERIFY_CODE,
            this,
            LoginByVerifyCodeRequest(countryCode, phone, verifyCode)
        )
    }

    /**
     * type defaults to "login" but is nullable, so an explicit null reaches the request as null;
     * the fourth field is CloudUtils.getAccessToken(phone), computed from the phone argument on
     * each call.
     */
    fun getVerifyCode(countryCode: String, phone: String, type: String? = "login")
            : Observable<GetVerifyCodeResponse> {
        return ClientHelper.invokeMethod<_, Observable<GetVerifyCodeResponse>>(GET_VERIFY_CODE, this, GetVerifyCodeRequest(countryCode, phone, CloudUtils.getAccessToken(phone), type))
    }
    /**
     * Sends the country code, phone and code, and returns only success or failure.
     */
    fun verifyPhoneCode(countryCode: String, phone: String, verifyCode: String): Completable {
        return ClientHelper.invokeMethod<_, Completable>(
            VERIFY_PHONE_CODE,
            this,
            VerifyPhoneCodeRequest(countryCode, phone, verifyCode)
        )
    }
    /**
     * Like loginByPwd, puts md5(password) in the request rather than the argument itself.
     */
    fun changePwdByVerifyCode(
        countryCode: String,
        phone: String,
        verifyCode: String,
        password: String
    ): Completable {
        return ClientHelper.invokeMethod<_, Completable>(
            CHANGE_PWD_BY_VERIFY_CODE,
            this,
            ChangePwdByVerifyCodeRequest(countryCode, phone, verifyCode, md5(password))
        )

    }
    /**
     * Takes no input and sends Unit; the emitted type is GetUserInfoRequest as declared.
     */
    fun getUserInfo(): Observable<GetUserInfoRequest>
        = ClientHelper.invokeMethod<_, Observable<GetUserInfoRequest>>(GET_USER_INFO, this, Unit)

    /**
     * height, weight and region default to null, so callers may pass just nickName and avatar; any
     * null still goes into UpdateUserInfoRequest.
     */
    fun updateUserInfo(
        nickName: String?,
        avatar: String?,
        height: Int? = null,
        weight: Int? = null,
        region: String? = null
    ): Completable =
        ClientHelper.invokeMethod<_, Completable>(UPDATE_USER_INFO, this, UpdateUserInfoRequest(nickName, avatar, height, weight, region))
    /**
     * Sends the current and the new country code and phone number together with one verifyCode.
     */
    fun changePhoneNumber(
        currentCountryCode: String,
        currentPhoneNumber: String,
        newCountryCode: String,
        newPhoneNumber: String,
        verifyCode: String
    ): Completable {
        return ClientHelper.invokeMethod<_, Completable>(
            CHANGE_PHONE_NUMBER,
            this,
            ChangePhoneNumberRequest(
                currentCountryCode,
                currentPhoneNumber,
                newCountryCode,
                newPhoneNumber,
                verifyCode
            )
        )
    }
    fun deleteUser(verifyCode: String): Completable =
        ClientHelper.invokeMethod<_, Completable>(DELETE_USER, this, DeleteAccountRequest(verifyCode))

    /**
     * Sends the same type and authCode pair as getThirdPartyAccount but returns only completion.
     */
    fun bindThirdPartyAccount(type: String, authCode: String): Completable {
        return ClientHelper.invokeMethod<_, Completable>(
            BIND_THIRD_PARTY_ACCOUNT,
            this,
            BindThirdPartyRequest(type, authCode)
        )
    }
    /**
     * Sends only type; this call takes no auth code.
     */
    fun unBindThirdPartyAccount(type: String): Completable {
        return ClientHelper.invokeMethod<_, Completable>(UNBIND_THIRD_PARTY_ACCOUNT, this, UnBindThirdPartyRequest(type))
    }

    /**
     * sub user
     */
    fun createSubUser(scaleUser: ScaleUser) =
        ClientHelper.invokeMethod<_, Observable<CreateSubUserResponse>>(CREATE_SUB_USER, this, scaleUser)
    /**
     * From here on, each method passes its argument object itself as the body and declares no
     * return type, so the type argument given to invokeMethod fixes it.
     */
    fun updateSubUser(scaleUser: ScaleUser) =
        ClientHelper.invokeMethod<_, Completable>(UPDATE_SUB_USER, this, scaleUser)
    fun getOneSubUser(request: GetOneSubUserRequest) =
        ClientHelper.invokeMethod<_, Observable<ScaleUser>>(GET_ONE_SUB_USER, this, request)
    /**
     * Sends Unit as the body; all sub users arrive in one GetAllSubUserResponse.
     */
    fun getAllSubUser() =
        ClientHelper.invokeMethod<_, Observable<GetAllSubUserResponse>>(GET_ALL_SUB_USER, this, Unit)
    fun deleteSubUser(request: DeleteSubUserRequest) =
        ClientHelper.invokeMethod<_, Completable>(DELETE_SUB_USER, this, request)
    /**
     * setScaleTarget sends the ScaleTarget itself, while get and delete take their own request
     * types.
     */
    fun setScaleTarget(scaleTarget: ScaleTarget) =
        ClientHelper.invokeMethod<_, Completable>(SET_SCALE_TARGET, this, scaleTarget)
    fun getScaleTarget(request: GetScaleTargetRequest) =
        ClientHelper.invokeMethod<_, Observable<GetScaleTargetResponse>>(GET_SCALE_TARGET, this, request)
    fun deleteScaleTarget(request: DeleteScaleTargetRequest) =
        ClientHelper.invokeMethod<_, Completable>(DELETE_SCALE_TARGET, this, request)


}
