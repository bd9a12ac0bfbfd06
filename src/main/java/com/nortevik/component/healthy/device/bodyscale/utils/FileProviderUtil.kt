/*
 * Builds content URIs for files through a FileProvider whose authority is the package name plus a
 * fixed suffix, and grants those URIs to apps able to handle an intent.
 */
package com.nortevik.component.healthy.device.bodyscale.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object FileProviderUtil {
    /**
     * The authority must match a declared provider; getUriForFile throws IllegalArgumentException
     * for files outside its configured paths.
     */
    fun getUri(context: Context, file: File) =
        FileProvider.getUriForFile(context, context.packageName + ".healthy_file_provider", file)

    // Grants the uri permission to every app whose activity can handle the intent
    fun grantUriPermission(context: Context, intent: Intent, uri: Uri, flag: Int) {
        // MATCH_DEFAULT_ONLY restricts grants to activities an implicit launch could choose; when
        // none match, nothing is granted.
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).forEach {
            context.grantUriPermission(it.activityInfo.packageName, uri, flag)
        }
    }
}
