/*
 * Receives the file picked or shot through the camera-or-photos dialog and uploads it under the
 * "recipeImage" key with a null position. Errors are logged before the base handling runs.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.widget.dialog.EnableCameraOrPhotosDialog
import java.io.File

class PrepareAddImageCallback(private val activity: RecipeEditActivity) : EnableCameraOrPhotosDialog.ImageCallback() {
    override fun onSuccess(file: File) {
        LogHelper.d("onSuccess file =$file")
        activity.viewModel.uploadImage(file, "recipeImage", null)
    }

    override fun onError(type: Int, errorCode: Int) {
        LogHelper.d("onError errorCode =$errorCode")
        super.onError(type, errorCode)
    }
}
