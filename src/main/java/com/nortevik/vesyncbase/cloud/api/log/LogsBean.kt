package com.nortevik.vesyncbase.cloud.api.log

data class LogsBean(
    var action: String,         //操作
    var result: String,         //结果
    var failureDescription: String,     //error msg
    var dateTime: String        //时间
)
