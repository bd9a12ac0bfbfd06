// Stand-in for com.tencent.tauth.UiError of the QQ Open SDK (an outside service; not rebuilt).
package com.tencent.tauth;

public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "UiError{code=" + errorCode + ", message=" + errorMessage + ", detail=" + errorDetail + "}";
    }
}
