package com.nortevik.vesyncbase.repository.base

/**
 * A repository lives in one Session, which creates it through its no-argument constructor and
 * keeps it until the session is cleared.
 */
abstract class BaseRepository {

    /**
     * Called when the owning session is cleared (account or device gone); release what the
     * repository holds here.
     */
    abstract fun onClean()
}
