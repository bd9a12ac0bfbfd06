// Stand-in for com.mobile.auth.gatewayauth.model.TokenRet of the one-click number login SDK (an
// outside service; not rebuilt): the result JSON, read with fastjson.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {

    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
