/*
 * Checks which Authorization and client-id headers each of the app's OkHttp client builders puts
 * on a request, without touching a network. build appends a recorder that answers every call
 * itself, and send fires one request and returns what the recorder saw. The tests run with a plain
 * Application, so setUp initializes the preferences that hold the token. The last test instead
 * goes through RestClient to the server and compares the user and basic adapters.
 */
package app.android.idealz.com.network.http

import android.app.Application
import android.util.Base64
import app.android.idealz.com.constants.Constants
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpClientAuthorizationTest {

    /**
     * This holds every request the recorder has seen, in order; send returns the last one.
     */
    private val sent = ArrayList<Request>()

    @Before
    fun setUp() {
        AppSharedPreferences.init(RuntimeEnvironment.getApplication())
    }

    /** The client as the rest clients build it, answering every request itself after recording it. */
    private fun build(client: OkHttpClient.Builder): OkHttpClient = client.addInterceptor { chain ->
        sent.add(chain.request())
        // The recorder is added last, so it runs after the builder's own interceptors and sees the
        // headers they set. It never calls proceed, so the request goes no further.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("{}".toResponseBody()).build()
    }.build()

    /**
     * The URL is fixed and only serves as a target; close releases the canned body.
     */
    private fun OkHttpClient.send(authorization: String? = null): Request {
        val request = Request.Builder().url("https://www.commerce-api.example/dw/shop/v20_4/customers/c1")
        if (authorization != null) request.header("Authorization", authorization)
        newCall(request.build()).execute().close()
        return sent.last()
    }

    @Test
    fun userClientsSendTheSavedTokenAndTheirClientId() {
        AppSharedPreferences.saveUserToken("Bearer token-1")
        // All six user clients, cached or not, must add the saved token when the caller sets no
        // header.
        for (client in listOf(IdealzHttpClientNonCached.init(), IdealzHttpClientCached.init(), IBHttpClientNonCached.init(),
            IBHttpClientCached.init(), IOHttpClientNonCached.init(), IOHttpClientCached.init())) {
            assertEquals("Bearer token-1", build(client).send().header("Authorization"))
        }
        // IBHttpClientCached also sends Constants.clientIdIBCached as x-dw-client-id.
        assertEquals(Constants.clientIdIBCached, build(IBHttpClientCached.init()).send().header("x-dw-client-id"))
    }

    @Test
    fun tokenIsReadAtEachRequest() {
        // The client is built before either token is saved, so a header that follows each new
        // value shows the token is read per request, not at build time. An empty token adds no
        // header at all.
        val client = build(IdealzHttpClientNonCached.init())
        AppSharedPreferences.saveUserToken("")
        assertNull(client.send().header("Authorization"))
        AppSharedPreferences.saveUserToken("Bearer later")
        assertEquals("Bearer later", client.send().header("Authorization"))
    }

    @Test
    fun authorizationSetByTheCallerIsKept() {
        AppSharedPreferences.saveUserToken("Bearer token-1")
        // Even with a token saved, this user client leaves the caller's Basic header as it is.
        assertEquals("Basic abc", build(IBHttpClientNonCached.init()).send("Basic abc").header("Authorization"))
        // The basic clients never add the saved token, but they pass a caller's header through.
        for (client in listOf(IdealzBasicHttpClientNonCached.init(), IBBasicHttpClientCached.init(), IOBasicHttpClientNonCached.init())) {
            val basic = build(client)
            assertNull(basic.send().header("Authorization"))
            assertEquals("Basic abc", basic.send("Basic abc").header("Authorization"))
        }
    }

    @Test
    fun replacementServerOpensTheCustomerToTheUserAdapterOnly() {
        val credentials = Base64.encodeToString("demo@example.com:Passw0rd!".toByteArray(), Base64.NO_WRAP)
        // This signs in with Basic credentials; the session token comes back in the authorization
        // response header and is saved for the user adapter.
        val signIn = RestClient.basicAdapterNonCached.signInUser("Basic $credentials", hashMapOf("type" to "credentials")).execute()
        AppSharedPreferences.saveUserToken(signIn.headers()["authorization"]!!)
        val customerId = signIn.body()!!.customer_id

        assertEquals(200, RestClient.adapterNonCached.getUserProfile(customerId, "en", "AED").execute().code())
        // The basic adapter sends no saved token, as the previous test shows for its clients, so
        // the same profile request is refused with 401.
        assertEquals(401, RestClient.basicAdapterNonCached.getUserProfile(customerId, "en", "AED").execute().code())
    }
}
