package com.nortevik.vesyncbase.launchHandler.business

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compRecipe.IRecipeMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseApplication
import com.nortevik.vesyncbase.launchHandler.base.IBaseIntentHandler

/**
 * A link shared from an H5 page opens the app: the main screen first, then what the link names.
 * The recipe share page (recipe.html?recipeId=…&recipeType=…) names a recipe, shown in the
 * recipe detail screen; a link without a recipe id only opens the main screen.
 */
class H5ShareIntentHandler : IBaseIntentHandler<H5ShareIntentHandler.H5ShareIntentParams>() {

    override fun createIntent(context: Context, params: H5ShareIntentParams): Intent {
        LogHelper.d("createIntent params = $params")
        val intent = Intent()
        val applicationNow = context.applicationContext
        if (applicationNow is BaseApplication) {
            intent.setClass(context, applicationNow.getMainActivity())
        }
        intent.putExtra(KEY_SHARE_URI, params.uri.toString())
        return intent
    }

    override fun handleIntent(context: Context, intent: Intent) {
        val uri = intent.extras?.getString(KEY_SHARE_URI)?.let { Uri.parse(it) } ?: return
        LogHelper.d("handleIntent uri = $uri")
        // A link that is not hierarchical (e.g. mailto:) carries no query to read.
        if (!uri.isHierarchical) return
        val recipeId = uri.getQueryParameter("recipeId")?.toIntOrNull() ?: return
        val recipeType = uri.getQueryParameter("recipeType")?.toIntOrNull()
        // No config model is passed: the recipe opens on its own, not bound to a kitchen device.
        ARouter.getInstance().navigation(IRecipeMainProvider::class.java)
            ?.goToRecipeDetailActivity(recipeId, recipeType, null, false)
    }

    /**
     * Recipes need no home info, so the link is handled at once.
     */
    override fun dependOnHomeInfoInit(): Boolean {
        return false
    }

    data class H5ShareIntentParams(
        val uri: Uri
    )

    companion object {
        private const val KEY_SHARE_URI = "key_share_uri"
    }
}
