/*
 * Captures the List<LoginCallback> type so that Gson can deserialize lists of it.
 */
package com.galnorio.remote.ui.login

import com.google.gson.reflect.TypeToken
import com.galnorio.remote.model.LoginCallback

class LoginCallbackListType : TypeToken<List<LoginCallback>>()
