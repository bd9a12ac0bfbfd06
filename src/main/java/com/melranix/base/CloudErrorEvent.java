/*
 * Carries an error message to subscribers, along with a proceed flag that the first subscriber to
 * toast the message sets so that the others skip it.
 */
package com.melranix.base;

/**
 * 定义申请错误发生事件，如果在子类没有处理错误
 * 公共错误事件 将会拦截 toast显示错误信息
 */
public final class CloudErrorEvent {

    public String errorMessage;
    public boolean proceed;


    public boolean isProceed() {
        return proceed;
    }

    public void setProceed(boolean proceed) {
        this.proceed = proceed;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
