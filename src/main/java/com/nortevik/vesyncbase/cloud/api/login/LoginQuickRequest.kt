/*
 * Holds one non-null access token as an immutable, value-compared request object.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class LoginQuickRequest(val accessToken: String)
