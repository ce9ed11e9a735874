// Stand-in for the Facebook SDK's LoginManager: keeps login requests and registered callbacks; it signs
// nobody in, a test answers through a kept callback.
package com.facebook.login

import android.app.Activity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

class LoginManager {
    class Registration(val callbackManager: CallbackManager?, val callback: FacebookCallback<LoginResult>)

    val loginRequests = mutableListOf<Collection<String>>()
    val registrations = mutableListOf<Registration>()

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) {
        loginRequests.add(permissions)
    }

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>) {
        registrations.add(Registration(callbackManager, callback))
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
