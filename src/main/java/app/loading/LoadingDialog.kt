/*
 * Shows a modal loading dialog that the back key and outside touches can't dismiss, centered over
 * a half-dimmed background.
 */
package app.loading

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import com.example.ad_lib.R

class LoadingDialog(context: Activity, themeResId: Int) : Dialog(context, themeResId) {
    init {
        setOwnerActivity(context)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(R.layout.wsdk_loading_dialog)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f
    }
}
