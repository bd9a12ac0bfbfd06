package com.nortevik.componenthub.comp.hostApp;

/**
 * Web hosts of the host app, without a trailing slash. Declared in Java so Kotlin callers may
 * use both getHostPage() and hostPage.
 */
public interface PlatformBuildConfig {

    /**
     * Host of the H5 pages: terms, privacy, cleaning tips.
     */
    String getHostPage();

    /**
     * Host of the cloud redirects, e.g. the buy-device link.
     */
    String getHostBaseCloud();

    /**
     * Host of the shared recipe page.
     */
    String getHostRecipe();
}
