package com.galnorio.remote.widget

import com.google.gson.Gson
import com.lzy.okgo.callback.AbsCallback
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Parses the reply body with Gson into the type argument the subclass gives, e.g.
 * `object : JsonCallBack<BaseResponse<X>>()`. onError stays AbsCallback's, so overriders may write
 * its parameter nullable or not.
 */
abstract class JsonCallBack<T> : AbsCallback<T>() {

    override fun convertResponse(response: okhttp3.Response): T {
        val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return Gson().fromJson(response.body!!.string(), type)
    }
}
