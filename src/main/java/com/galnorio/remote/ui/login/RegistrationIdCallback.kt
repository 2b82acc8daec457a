/*
 * Accepts a string response and ignores it on success; failure handling is whatever JsonCallBack
 * provides.
 */
package com.galnorio.remote.ui.login

import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.widget.JsonCallBack

class RegistrationIdCallback:JsonCallBack<BaseResponse<String>>(){
    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<String>>?) {
    }

}
