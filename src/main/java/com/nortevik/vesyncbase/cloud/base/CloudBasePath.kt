/*
 * Holds host and path constants that endpoints join by plain concatenation, e.g. BASE_PATH_WEATHER
 * + "getWeather" gives "/cloud/v1/weather/getWeather". Base paths begin and end with a slash, so
 * method names need none, and hosts carry no trailing slash. Because each path starts with a
 * slash, Retrofit resolves it from the host root rather than below any path in the base URL.
 */
package com.nortevik.vesyncbase.cloud.base

/********************************************************************************/
//                      请求接口域名


/**
 * 生产环境
 *  */
const val CLOUD_SERVICE_PRODUCT = "https://smartapi.vendor.example"
const val CLOUD_SERVICE_BAK = "https://predeploy-smartapi.vendor.example"

/**
 * 测试环境
 */
const val CLOUD_SERVICE_CHECK = "https://testonline-smartapi.vendor.example"

/********************************************************************************/
//                      基础接口路径

/**
 * 基础路径
 *  */
const val BASE_PATH_CLOUD_V1 = "/cloud/v1/"

/**
 * 应用配置相关请求的基础路径
 */
const val BASE_PATH_APP = "/cloud/v1/app/"

/**
 * 位置相关请求的基础路径
 */
const val BASE_PATH_LOCATION = "/cloud/v1/location/"

/**
 * 用户相关请求的基础路径
 */
const val BASE_PATH_USER = "/cloud/v1/user/"

/**
 * 设备托管相关请求的基础路径
 */
const val BASE_PATH_DEVICE_MANAGED_V1 = "/cloud/v1/deviceManaged/"
/**
 * Managed-device calls have separate v1 and v2 prefixes; choose by the endpoint's version.
 */
const val BASE_PATH_DEVICE_MANAGED_V2 = "/cloud/v2/deviceManaged/"

/**
 * 家庭托管相关请求的基础路径
 */
const val BASE_PATH_HOME_MANAGED = "/cloud/v1/homeManaged/"


/**
 * Push相关请求的基础路径
 */
const val BASE_PATH_PUSH = "/cloud/v1/push/"

/**
 * 天气相关请求的基础路径
 */
const val BASE_PATH_WEATHER = "/cloud/v1/weather/"

/**
 * feedback相关请求的基础路径
 */
const val BASE_PATH_FEEDBACK = "/cloud/v1/feedback/"

/**
 * 日志相关请求的基础路径
 */
const val BASE_PATH_LOG = "/cloud/v1/log/"


/**
 * 图片、文件、菜谱相关请求的基础路径
 */
const val BASE_PATH_IMAGE = "/cloud/v2/image/"
/**
 * Image and file sit under v2 while recipe stays on v1, despite sharing one heading.
 */
const val BASE_PATH_FILE = "/cloud/v2/file/"
const val BASE_PATH_RECIPE = "/cloud/v1/recipe/"
