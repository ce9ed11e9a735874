/*
 * Exercises the Facebook login flow driven through WCommercialSDK. loginFB registers a callback
 * with LoginManager, and the activity result is routed to FbLoginHelper's callback manager. A
 * login success fires a profile GraphRequest, and its answer fires a second request for the
 * picture. That answer completes the FaceBookInfo, which goes to the host as onFbSuccess and is
 * kept for getFaceBookInfo. Each test starts SdkTestState with no config and a live activity, and
 * teardown clears the static login, SDK and request registries so that no registration carries
 * into the next test.
 */
package ads.facebook

import ads.SdkTestState
import android.app.Activity
import android.content.Intent
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.FaceBookInfo
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Facebook login (CORE-J21). Every JSON key is the hidden literal "", so the test's JSON uses "" keys. */
@RunWith(RobolectricTestRunner::class)
class FacebookLoginTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SdkTestState.start(config = null, activity = Robolectric.buildActivity(Activity::class.java).setup().get())
        // Executed requests collect in a static list, so it is cleared here for loginAnswered to
        // find the profile request with single().
        GraphRequest.executed.clear()
    }

    @After
    fun tearDown() {
        SdkTestState.reset()
        // FbLoginHelper and the Facebook classes hold static state. Each field a test sets is
        // cleared here, so the next test's single() and last() look-ups see only its own
        // registrations.
        FbLoginHelper.callbackManager = null
        LoginManager.getInstance().registrations.clear()
        LoginManager.getInstance().loginRequests.clear()
        FacebookSdk.applicationContext = null
        FacebookSdk.initializeCallbacks.clear()
        GraphRequest.executed.clear()
    }

    /** loginFB → Facebook answers the activity result with a login → me request → picture request → host. */
    private fun loginAnswered(me: JSONObject): GraphRequest {
        WCommercialSDK.loginFB()
        val data = Intent()
        // The request code 64206 and result -1 (RESULT_OK) go through the facade, and the
        // assertion below shows the same Intent instance reaching the helper's callback manager.
        WCommercialSDK.onActivityResult(64206, -1, data)
        assertSame(data, FbLoginHelper.callbackManager!!.results.single())
        LoginManager.getInstance().registrations.last().callback.onSuccess(LoginResult(AccessToken("t")))
        // Answering the profile request with `me` makes the code issue the picture request, so the
        // last executed request is then the picture one.
        GraphRequest.executed.single().jsonObjectCallback.onCompleted(me, null)
        return GraphRequest.executed.last()
    }

    @Test
    fun coreJ21_loginProfilePictureReachHostAndStore() {
        // Every level uses the key "", so reading "" from `me` gives the nested object, and
        // optString("") on it yields that object's JSON text, used below as the name.
        val me = JSONObject().put("", JSONObject().put("", JSONObject().put("", "pic")))
        val picture = loginAnswered(me)
        assertEquals(app, FacebookSdk.applicationContext)
        assertEquals(listOf(""), LoginManager.getInstance().loginRequests.single())
        assertSame(FbLoginHelper.callbackManager, LoginManager.getInstance().registrations.single().callbackManager)
        val name = me.optString("") // first and last name share the key ""
        // The picture request's graph path is "/" followed by the name read from the profile.
        assertEquals("/$name", picture.graphPath)
        picture.callback.onCompleted(GraphResponse(JSONObject().put("", JSONObject().put("", "avatar")), null))
        val info = FaceBookInfo(name, name, "avatar")
        // The host received exactly one onFbSuccess call, carrying one argument: the completed
        // info.
        assertEquals(listOf(listOf<Any?>(info)), SdkTestState.hostCallsNamed("onFbSuccess"))
        assertEquals(info, WCommercialSDK.getFaceBookInfo())
    }

    @Test
    fun loginErrorAndCancelReachHost() {
        WCommercialSDK.loginFB()
        val callback = LoginManager.getInstance().registrations.single().callback
        callback.onError(FacebookException("denied"))
        callback.onCancel()
        // The error forwards the exception's message and the cancel forwards no arguments, in the
        // order they happened.
        assertEquals(listOf("onFbError" to listOf<Any?>("denied"), "onFbCancel" to emptyList<Any?>()), SdkTestState.hostCalls)
    }

    @Test
    fun noPictureObjectStillRequestsPicture() {
        // The profile holds a plain string under "", so there is no picture object, yet the
        // picture request is still made at "/Ann".
        val picture = loginAnswered(JSONObject().put("", "Ann"))
        assertEquals("/Ann", picture.graphPath)
        picture.callback.onCompleted(GraphResponse(null, FacebookRequestError("x"))) // error: the info so far
        // When the picture request fails, the picture stays "" and the host is still told exactly
        // once.
        assertEquals(FaceBookInfo("Ann", "Ann", ""), WCommercialSDK.getFaceBookInfo())
        assertEquals(1, SdkTestState.hostCallsNamed("onFbSuccess").size)
    }

    @Test
    fun pictureParseErrorReportsOnce() {
        val me = JSONObject().put("", JSONObject().put("", JSONObject().put("", "pic")))
        val picture = loginAnswered(me)
        // The picture answer has a string where an object is expected. The info keeps the "pic"
        // value read from the profile, and the host is told once, not twice.
        picture.callback.onCompleted(GraphResponse(JSONObject().put("", "no object"), null))
        val info = FaceBookInfo(me.optString(""), me.optString(""), "pic")
        assertEquals(listOf(listOf<Any?>(info)), SdkTestState.hostCallsNamed("onFbSuccess"))
        assertEquals(info, WCommercialSDK.getFaceBookInfo())
    }
}
