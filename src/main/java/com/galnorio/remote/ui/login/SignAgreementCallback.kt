/*
 * Finishes the login flow after the agreement request: the returned signed flag is saved under
 * SignedAgreement, the privacy and usage consent widgets are hidden, and then the activity adds
 * its registration ID.
 */
package com.galnorio.remote.ui.login

import android.view.View
import com.lzy.okgo.model.Response
import com.galnorio.remote.model.AgreementModel
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack

internal class SignAgreementCallback(
    val activity: LoginActivity
) : JsonCallBack<BaseResponse<AgreementModel>>() {

    override fun onSuccess(response: Response<BaseResponse<AgreementModel>>) {

        var signed  = response.body().data.signed
        SharedPreferenceUtil.getInstance().put(activity, "SignedAgreement", signed)

        // INVISIBLE keeps each widget's space in the layout, so the rest of the form does not
        // shift.
        activity.binding.cbPrivacy.visibility = View.INVISIBLE
        activity.binding.tvPrivacy.visibility = View.INVISIBLE
        activity.binding.tvPrivacyDesc.visibility = View.INVISIBLE
        activity.binding.tvUsage.visibility = View.INVISIBLE
        activity.binding.tvUsageDesc.visibility = View.INVISIBLE

        // Runs only after the flag is stored and the consent views are hidden.
        activity.addRegistrationID()
    }

    override fun onError(response: Response<BaseResponse<AgreementModel>>) {
        super.onError(response)

    }
}
