/*
 * Session subclass labelled with the account id it belongs to.
 */
package com.nortevik.vesyncbase.repository.session

import com.nortevik.vesyncbase.repository.base.Session

class AccountSession(val accountId: String) : Session()
