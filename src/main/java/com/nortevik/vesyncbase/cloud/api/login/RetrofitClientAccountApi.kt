/*
 * Wraps a Retrofit-backed account service in RxJava streams for login, verification codes,
 * profile, third-party binding, sub-user and scale-target calls. Every method follows one shape:
 * it wraps the payload and CloudContext in a Request, passes that Request to the same-named method
 * on service, applies RxUtil.detachError built from that same Request, and subscribes on the io
 * scheduler. Methods returning Completable discard whatever the service emits and report only
 * completion or error. The class keeps no state beyond service, so calls are independent and need
 * no particular order.
 */
package com.nortevik.vesyncbase.cloud.api.login

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * 网络请求客户端，实现Rx 和Retrofit 的交互
 */

class RetrofitClientAccountApi(val service: RetrofitServiceAccountApi) {



    fun logout(data: Unit, context: CloudContext): Completable {
        // The payload is Unit, so this Request carries only the context; one instance is shared by
        // the service call and detachError so both see the same context and payload.
        val request = Request(context, data)
        // The upstream body is mapped to Completable.complete() per item, so the result completes
        // once upstream completes, whatever it emitted; an upstream error, including one surfaced
        // by detachError, terminates it instead.
        return service.logout(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 通过密码登录
     */
    public fun loginByPassword(data: LoginByPwdRequest, context: CloudContext): Observable<AccountInfo> {
        val request = Request(context, data)

        // Unlike the Completable methods, the emitted AccountInfo is forwarded unchanged;
        // subscribeOn moves only the subscription onto the io pool, and with no observeOn here,
        // callers touching UI must switch threads themselves.
        return service.loginByPassword(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * 快捷登录
     */
    fun oneClickLogin(data: LoginQuickRequest, context: CloudContext): Observable<AccountInfo> {
        // Same pipeline as loginByPassword, differing only in payload type and service endpoint.
        val request = Request(context, data)
        return service.oneClickLogin(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * 获取第三方账号
     */
    fun getThirdPartyAccount(data: GetThirdPartyRequest, context: CloudContext): Observable<GetThirdPartyResponse> {
        // Emits the service's GetThirdPartyResponse values as they arrive, after detachError has
        // been applied.
        val request = Request(context, data)
        return service.getThirdPartyAccount(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * 判断账号是否存在
     */
    fun isAccountExist(
        data: IsAccountExitRequest,
        context: CloudContext
    ): Observable<IsAccountExitResponse> {
        // The answer comes back as an IsAccountExitResponse value; the pipeline does no checking
        // of its own.
        val request = Request(context, data)
        return service.isAccountExist(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * 第三方登录
     */
    public fun thirdPartyLogin(data: LoginThirdPartyRequest, context: CloudContext): Observable<AccountInfo> {
        // Forwards AccountInfo like the other login methods, so callers can handle all login paths
        // with one result type.
        val request = Request(context, data)
        return service.thirdPartyLogin(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

        /**
         * 第三方绑定手机号登录
         */
        public fun thirdPartyBindPhoneNumAndLogin(data: LoginThirdPartyBindPhoneRequest, context: CloudContext): Observable<AccountInfo> {
            // Same shape as thirdPartyLogin; the bind-phone payload is passed through without
            // inspection.
            val request = Request(context, data)
            return service.thirdPartyBindPhoneNumAndLogin(request)
                .compose(RxUtil.detachError(request))
                .subscribeOn(Schedulers.io())
        }

    public fun loginOrRegisterByVerifyCode(data: LoginByVerifyCodeRequest, context: CloudContext): Observable<AccountInfo> {
        // Login or registration is decided by the service, not here; this method only wraps the
        // payload and forwards the AccountInfo result.
        val request = Request(context, data)
        return service.loginOrRegisterByVerifyCode(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    fun getVerifyCode(
        data: GetVerifyCodeRequest,
        context: CloudContext
    ): Observable<GetVerifyCodeResponse> {
        // Returns the GetVerifyCodeResponse rather than discarding it, unlike verifyPhoneCode
        // below.
        val request = Request(context, data)
        return service.getVerifyCode(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    public fun verifyPhoneCode(data: VerifyPhoneCodeRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        // The body from the verification call is dropped; success is signalled only by completion,
        // failure only by an error.
        return service.verifyPhoneCode(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }


    /**
     * 通过验证码，修改密码
     */
    fun changePasswordByVerifyCode(data: ChangePwdByVerifyCodeRequest, context: CloudContext): Completable {
        // Completes without a value, so any data the service returns for the password change is
        // not reachable by callers.
        val request = Request(context, data)
        return service.changePasswordByVerifyCode(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }




    /**
     * 获取用户信息
     */
    fun getUserInfo(data: Unit, context: CloudContext): Observable<GetUserInfoRequest> {
        // Emits what the service returns, typed as GetUserInfoRequest; with a Unit payload the
        // Request again holds just the context.
        val request = Request(context, data)
        return service.getUserInfo(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(data: UpdateUserInfoRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        // Only completion or error reaches the caller; the updated profile is not returned and
        // must be fetched again with getUserInfo if needed.
        return service.updateUserInfo(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 修改手机号码
     */
    fun changePhoneNumber(data: ChangePhoneNumberRequest, context: CloudContext): Completable {
        // Completable result, so the caller learns only whether the number change succeeded.
        val request = Request(context, data)
        return service.changePhoneNumber(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 删除用户，注销app 账号操作
     */
    fun deleteUser(data: DeleteAccountRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        // Completes on success; any follow-up such as clearing local session state is left to the
        // caller.
        return service.deleteUser(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 绑定第三方账号
     */
    fun bindThirdPartyAccount(data: BindThirdPartyRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        // The bind result is discarded and only completion or error is reported.
        return service.bindThirdPartyAccount(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 解绑第三方账号
     */
    fun unbindThirdPartyAccount(
        data: UnBindThirdPartyRequest,
        context: CloudContext
    ): Completable {
        // Mirrors bindThirdPartyAccount with the unbind payload and endpoint.
        val request = Request(context, data)
        return service.unbindThirdPartyAccount(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 创建子用户
     */
    fun createSubUser(data: ScaleUser, context: CloudContext): Observable<CreateSubUserResponse> {
        // Takes a ScaleUser like updateSubUser but, unlike it, forwards the CreateSubUserResponse
        // to the caller.
        val request = Request(context, data)
        return service.createSubUser(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * 更新子用户
     */
    fun updateSubUser(data: ScaleUser, context: CloudContext): Completable {
        val request = Request(context, data)
        // The same ScaleUser type is sent as in createSubUser, but here the response is reduced to
        // completion.
        return service.updateSubUser(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 获取单个用户信息
     */
    fun getOneSubUser(data: GetOneSubUserRequest, context: CloudContext): Observable<ScaleUser> {
        val request = Request(context, data)
        // Emits the ScaleUser the service returns for the requested sub-user.
        return service.getOneSubUser(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * 获取所有子用户
     */
    fun getAllSubUser(data: Unit, context: CloudContext): Observable<GetAllSubUserResponse> {
        val request = Request(context, data)
        // No filter is sent because the payload is Unit; the Request carries only the context.
        return service.getAllSubUser(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * 删除子用户
     */
    fun deleteSubUser(data: DeleteSubUserRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        // Completion signals deletion; nothing is emitted.
        return service.deleteSubUser(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 设置用户秤体脂目标
     */
    fun setScaleTarget(data: ScaleTarget, context: CloudContext): Completable {
        val request = Request(context, data)
        // The ScaleTarget is sent as the payload directly and the reply is discarded.
        return service.setScaleTarget(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 获取用户秤体脂目标
     */
    fun getScaleTarget(
        data: GetScaleTargetRequest,
        context: CloudContext
    ): Observable<GetScaleTargetResponse> {
        val request = Request(context, data)
        // Unlike set and delete, this keeps the GetScaleTargetResponse values flowing to the
        // subscriber.
        return service.getScaleTarget(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * 删除用户秤体脂目标
     */
    fun deleteScaleTarget(data: DeleteScaleTargetRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        // Last of the Completable wrappers; it follows the same request, detachError,
        // flatMapCompletable, io-scheduler order as the others.
        return service.deleteScaleTarget(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }


}
