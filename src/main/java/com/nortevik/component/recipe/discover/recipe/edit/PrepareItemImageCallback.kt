/*
 * Performs the same image upload as the add-image flow, but passes the position given at
 * construction to uploadImage. Errors are logged and then handed to the base class.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.widget.dialog.EnableCameraOrPhotosDialog
import java.io.File

class PrepareItemImageCallback(private val activity: RecipeEditActivity, private val position: Int) : EnableCameraOrPhotosDialog.ImageCallback() {
    override fun onSuccess(file: File) {
        LogHelper.d("onSuccess file =$file")
        activity.viewModel.uploadImage(file, "recipeImage", position)
    }

    override fun onError(type: Int, errorCode: Int) {
        LogHelper.d("onError errorCode =$errorCode")
        super.onError(type, errorCode)
    }
}
