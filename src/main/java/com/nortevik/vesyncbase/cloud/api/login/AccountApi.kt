package com.nortevik.vesyncbase.cloud.api.login

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import com.nortevik.vesyncbase.cloud.utils.CloudUtils
import com.nortevik.vesyncbase.utils.md5

import io.reactivex.Completable
import io.reactivex.Observable

class AccountApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {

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

        const val CREATE_SUB_USER = "createSubUser"
        const val UPDATE_SUB_USER = "updateSubUser"
        const val GET_ONE_SUB_USER = "getOneSubUser"
        const val GET_ALL_SUB_USER = "getAllSubUser"
        const val DELETE_SUB_USER = "deleteSubUser"
        const val GET_SCALE_TARGET = "getScaleTarget"
        const val SET_SCALE_TARGET = "setScaleTarget"
        const val DELETE_SCALE_TARGET = "deleteScaleTarget"
    }

    fun logout(): Completable {
        return ClientHelper.invokeMethod(LOG_OUT, this, Unit) as Completable
    }

    fun loginByPwd(countryCode: String, phone: String, password: String): Observable<AccountInfo> {
        return ClientHelper.invokeMethod(
            LOGIN_BY_PWD,
            this,
            LoginByPwdRequest(countryCode, phone, md5(password))
        ) as Observable<AccountInfo>

    }
    fun quickLogin(accessToken: String): Observable<AccountInfo>
            = ClientHelper.invokeMethod(QUICK_LOGIN, this, LoginQuickRequest(accessToken))
            as Observable<AccountInfo>

    fun getThirdPartyAccount(type: String, authCode: String): Observable<GetThirdPartyResponse> {
        return ClientHelper.invokeMethod(GET_THIRD_PART_ACCOUNT,
            this,
            GetThirdPartyRequest(type, authCode)
        ) as Observable<GetThirdPartyResponse>
    }
    fun isAccountExist(
        type: String,
        countryCode: String?,
        phone: String?,
        email: String?
    ): Observable<IsAccountExitResponse> {
        return ClientHelper.invokeMethod(
            IS_ACCOUNT_EXIST,
            this,
            IsAccountExitRequest(type, countryCode, phone, email)
        ) as Observable<IsAccountExitResponse>
    }

    fun thirdPartyLogin(type: String, thirdPartyId: String): Observable<AccountInfo> {
        return ClientHelper.invokeMethod(
            THIRD_PARTY_LOGIN,
            this,
            LoginThirdPartyRequest(type, thirdPartyId)
        ) as Observable<AccountInfo>
    }
    fun thirdPartyLoginBindPhone(
        oauthType: String,
        type: String,
        countryCode: String,
        phoneNumber: String,
        thirdPartyAccountID: String,
        verifyCode: String?,
        password: String?
    ): Observable<AccountInfo>
            = ClientHelper.invokeMethod(
            THIRD_PARTY_LOGIN_BIND_PHONE, this, LoginThirdPartyBindPhoneRequest(
                oauthType,
                type,
                countryCode,
                phoneNumber,
                thirdPartyAccountID,
                verifyCode,
                password
            )
        ) as Observable<AccountInfo>

    fun loginByVerifyCode(countryCode: String, phone: String, verifyCode: String):
            Observable<AccountInfo> {
        return ClientHelper.invokeMethod(
            LOGIN_OR_REGISTER_BY_VERIFY_CODE,
            this,
            LoginByVerifyCodeRequest(countryCode, phone, verifyCode)
        ) as Observable<AccountInfo>
    }

    fun getVerifyCode(countryCode: String, phone: String, type: String? = "login")
            : Observable<GetVerifyCodeResponse> {
        return ClientHelper.invokeMethod(GET_VERIFY_CODE, this, GetVerifyCodeRequest(countryCode, phone, CloudUtils.getAccessToken(phone), type))
            as Observable<GetVerifyCodeResponse>
    }
    fun verifyPhoneCode(countryCode: String, phone: String, verifyCode: String): Completable {
        return ClientHelper.invokeMethod(
            VERIFY_PHONE_CODE,
            this,
            VerifyPhoneCodeRequest(countryCode, phone, verifyCode)
        ) as Completable
    }
    fun changePwdByVerifyCode(
        countryCode: String,
        phone: String,
        verifyCode: String,
        password: String
    ): Completable {
        return ClientHelper.invokeMethod(
            CHANGE_PWD_BY_VERIFY_CODE,
            this,
            ChangePwdByVerifyCodeRequest(countryCode, phone, verifyCode, md5(password))
        ) as Completable

    }
    fun getUserInfo(): Observable<GetUserInfoRequest>
        = ClientHelper.invokeMethod(GET_USER_INFO, this, Unit)
        as Observable<GetUserInfoRequest>

    fun updateUserInfo(
        nickName: String?,
        avatar: String?,
        height: Int? = null,
        weight: Int? = null,
        region: String? = null
    ): Completable =
        ClientHelper.invokeMethod(UPDATE_USER_INFO, this, UpdateUserInfoRequest(nickName, avatar, height, weight, region)) as Completable
    fun changePhoneNumber(
        currentCountryCode: String,
        currentPhoneNumber: String,
        newCountryCode: String,
        newPhoneNumber: String,
        verifyCode: String
    ): Completable {
        return ClientHelper.invokeMethod(
            CHANGE_PHONE_NUMBER,
            this,
            ChangePhoneNumberRequest(
                currentCountryCode,
                currentPhoneNumber,
                newCountryCode,
                newPhoneNumber,
                verifyCode
            )
        ) as Completable
    }
    fun deleteUser(verifyCode: String): Completable =
        ClientHelper.invokeMethod(DELETE_USER, this, DeleteAccountRequest(verifyCode)) as Completable

    fun bindThirdPartyAccount(type: String, authCode: String): Completable {
        return ClientHelper.invokeMethod(
            BIND_THIRD_PARTY_ACCOUNT,
            this,
            BindThirdPartyRequest(type, authCode)
        ) as Completable
    }
    fun unBindThirdPartyAccount(type: String): Completable {
        return ClientHelper.invokeMethod(UNBIND_THIRD_PARTY_ACCOUNT, this, UnBindThirdPartyRequest(type)) as Completable
    }

    /**
     * sub user
     */
    fun createSubUser(scaleUser: ScaleUser) =
        ClientHelper.invokeMethod(CREATE_SUB_USER, this, scaleUser) as Observable<CreateSubUserResponse>
    fun updateSubUser(scaleUser: ScaleUser) =
        ClientHelper.invokeMethod(UPDATE_SUB_USER, this, scaleUser) as Completable
    fun getOneSubUser(request: GetOneSubUserRequest) =
        ClientHelper.invokeMethod(GET_ONE_SUB_USER, this, request) as Observable<ScaleUser>
    fun getAllSubUser() =
        ClientHelper.invokeMethod(GET_ALL_SUB_USER, this, Unit) as Observable<GetAllSubUserResponse>
    fun deleteSubUser(request: DeleteSubUserRequest) =
        ClientHelper.invokeMethod(DELETE_SUB_USER, this, request) as Completable
    fun setScaleTarget(scaleTarget: ScaleTarget) =
        ClientHelper.invokeMethod(SET_SCALE_TARGET, this, scaleTarget) as Completable
    fun getScaleTarget(request: GetScaleTargetRequest) =
        ClientHelper.invokeMethod(GET_SCALE_TARGET, this, request) as Observable<GetScaleTargetResponse>
    fun deleteScaleTarget(request: DeleteScaleTargetRequest) =
        ClientHelper.invokeMethod(DELETE_SCALE_TARGET, this, request) as Completable


}
