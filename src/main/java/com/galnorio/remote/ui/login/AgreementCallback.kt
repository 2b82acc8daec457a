/*
 * Handles the reply to the login screen's agreement-status request. It saves the returned signed
 * flag in shared preferences. It then shows or hides the privacy and usage agreement views through
 * the activity's binding.
 */
package com.galnorio.remote.ui.login

import android.view.View
import com.lzy.okgo.model.Response
import com.galnorio.remote.model.AgreementModel
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack

class AgreementCallback(
    private val activity: LoginActivity
) :
    JsonCallBack<BaseResponse<AgreementModel>>() {

    override fun onSuccess(response: Response<BaseResponse<AgreementModel>>) {
        val model = response.body().data
        val isAgree = model.signed
        // The flag is saved as received, before the check below, so the stored value is written
        // whatever it holds.
        SharedPreferenceUtil.getInstance().put(activity, "SignedAgreement", isAgree)
        // Only the exact string "1" counts as signed; any other value shows the agreement controls
        // again.
        if (isAgree == "1") {
            // INVISIBLE hides the views but keeps their space in the layout, so the surrounding
            // controls don't shift.
            activity.binding.cbPrivacy.visibility= View.INVISIBLE
            activity.binding.tvPrivacy.visibility= View.INVISIBLE
            activity.binding.tvPrivacyDesc.visibility= View.INVISIBLE
            activity.binding.tvUsage.visibility= View.INVISIBLE
            activity.binding.tvUsageDesc.visibility= View.INVISIBLE
        } else {
            activity.binding.cbPrivacy.visibility=View.VISIBLE
            activity.binding.tvPrivacy.visibility= View.VISIBLE
            activity.binding.tvPrivacyDesc.visibility= View.VISIBLE
            activity.binding.tvUsage.visibility= View.VISIBLE
            activity.binding.tvUsageDesc.visibility= View.VISIBLE
        }
    }

    override fun onError(response: Response<BaseResponse<AgreementModel>>) {
        // Only the base handling runs, so the agreement views keep whatever visibility they had
        // before.
        super.onError(response)
    }

}
