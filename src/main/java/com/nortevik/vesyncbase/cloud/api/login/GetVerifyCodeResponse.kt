package com.nortevik.vesyncbase.cloud.api.login

//登录：是否存在
// 注册：已经注册
data class GetVerifyCodeResponse(
        var accountExist: Boolean
)
