package com.nortevik.vesyncbase.repository.base

/**
 * Holds at most one repository of each class for as long as the session lasts.
 */
open class Session {
    private val repositories = LinkedHashMap<Class<out BaseRepository>, BaseRepository>()

    /**
     * Returns this session's instance of clazz, creating it on first request.
     */
    @Synchronized
    fun <T : BaseRepository> getRepository(clazz: Class<T>): T {
        val repository = repositories[clazz] ?: clazz.getDeclaredConstructor().newInstance().also {
            repositories[clazz] = it
        }
        return clazz.cast(repository)!!
    }

    /**
     * Cleans and drops every repository; a later getRepository creates new ones.
     */
    fun clear() {
        val cleared = synchronized(this) {
            repositories.values.toList().also { repositories.clear() }
        }
        cleared.forEach { it.onClean() }
    }
}
