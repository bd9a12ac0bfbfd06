/*
 * Session subclass adding nothing to Session; AppSessionManager holds one instance.
 */
package com.nortevik.vesyncbase.repository.session

import com.nortevik.vesyncbase.repository.base.Session

class AppSession : Session()
