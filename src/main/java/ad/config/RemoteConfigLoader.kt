/*
 * Holds the ad SDK's shared configuration as mutable singleton fields and fills them from two
 * sources: a bundled asset that is read once and cached, and an HTTP GET sent through one shared
 * OkHttp client. Each parse method takes a JSON object string, reads one integer array from it and
 * replaces one list field. Bad input leaves that field unchanged. fetchRemoteConfig checks an
 * in-flight flag, a 30-minute interval and a present request config, then builds a query string
 * and hands the response to ConfigFetchCallback asynchronously.
 */
package ad.config

import ads.AdSdk
import ads.support.LogUtil
import com.example.ad_lib.sdk.bean.SplashIdBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import strings.StringCompareUtil

object RemoteConfigLoader {

    var resultPending = false
    var rewardSlots: ArrayList<Int>? = null
    var splashRules: ArrayList<Int>? = null
    var interstitialRules: ArrayList<Int>? = null
    var interstitialSlots: ArrayList<Int>? = null
    var splashIds: ArrayList<SplashIdBean>? = null
    var failureCount = 0.0
    var analyticsLogSwitch = 1
    // log switch from the remote config: 1 turns the SDK log on
    var sdkLogSwitch = 0
    /**
     * Connect, write and read may each take up to 5 seconds, but the whole call is cut off at 10
     * seconds.
     */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .writeTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .callTimeout(10, TimeUnit.SECONDS)
        .build()

    var requestInFlight = false
    var hasOnlineConfig = false
    var onlineConfig: String? = null
    var assetJsonCache: String? = null

    /**
     * Epoch milliseconds that fetchRemoteConfig compares against a 30-minute window; at 0 the
     * first check passes.
     */
    var lastRequestTime = 0L

    fun loadAssetConfig(): String? {
        // The asset is read at most once; after that the cached string is returned, even when it
        // is empty.
        if (assetJsonCache == null) {
            val builder = StringBuilder()
            try {
                val inputStream =
                    AdSdk.getApplication().resources.assets.open(StringCompareUtil.compareDecoded("", ""))
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)

                var line: String?
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    builder.append(line)
                }

                bufferedReader.close()
                inputStreamReader.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // After an IOException the partly read or empty text is still cached, so later calls
            // do not retry the read.
            assetJsonCache = builder.toString()
        }
        return assetJsonCache
    }

    /**
     * Replaces interstitialRules with the integers from one named array; null or empty input
     * returns at once.
     */
    fun parseInterstitialRules(jsonString: String?) {
        if (jsonString == null || jsonString.isEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(jsonString)
            val jsonArray = jsonObject.getJSONArray(StringCompareUtil.compareDecoded("", ""))
            val rules = mutableListOf<Int>()
            val length = jsonArray.length()
            for (i in 0 until length) {
                // A non-integer element throws here, and the catch below leaves interstitialRules
                // at its previous value, as a missing key or malformed JSON also does.
                val id = jsonArray[i] as Int
                rules.add(id)
            }
            interstitialRules = rules as ArrayList<Int>?

        } catch (ignored: Exception) {
        }
    }

    /**
     * Same steps as parseInterstitialRules, but writes interstitialSlots and prints the stack
     * trace on failure.
     */
    fun parseInterstitialSlots(jsonString: String?) {
        if (jsonString == null || jsonString.isEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(jsonString)
            val jsonArray = jsonObject.getJSONArray(StringCompareUtil.compareDecoded("", ""))
            val slots = mutableListOf<Int>()
            val length = jsonArray.length()
            for (i in 0 until length) {
                val id = jsonArray[i] as Int
                slots.add(id)
            }
            interstitialSlots = slots as ArrayList<Int>?

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps for rewardSlots; any failure keeps the previous list.
     */
    fun parseRewardSlots(jsonString: String?) {
        if (jsonString == null || jsonString.isEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(jsonString)
            val jsonArray = jsonObject.getJSONArray(StringCompareUtil.compareDecoded("", ""))
            val slots = mutableListOf<Int>()
            val length = jsonArray.length()
            for (i in 0 until length) {
                val id = jsonArray[i] as Int
                slots.add(id)
            }
            rewardSlots = slots as ArrayList<Int>?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fetchRemoteConfig() {

        if (requestInFlight)
            return

        // With lastRequestTime 0 the interval equals the current epoch time, far above the
        // 1,800,000 ms limit; a request 10 minutes ago gives 600,000, and the method returns.
        val interval = System.currentTimeMillis() - lastRequestTime
        if (interval < 30 * 60 * 1000L)
            return

        val requestConfig = AdSdk.loadConfig()?.requestConfig
        if (requestConfig == null) {
            return
        }
        // The flag is set before the call is enqueued, so calls made while it stays true return at
        // the first check.
        requestInFlight = true
        val url = StringCompareUtil.compareDecoded("", "")

        val params: HashMap<String, String> = HashMap()
        val versionKey = StringCompareUtil.compareDecoded("", "")
        val context = AdSdk.getApplication()
        val packageManager = context.packageManager
        // A missing package or a null versionName ends in the catch, and the version is then sent
        // as an empty string.
        val versionName = try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName!!
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        params[versionKey] = versionName

        val appNameKey = StringCompareUtil.compareDecoded("", "")
        params[appNameKey] = requestConfig.app_name.trim()

        val appName = requestConfig.app_name.trim()
        val separator = StringCompareUtil.compareDecoded("", "")
        val logMessage = StringCompareUtil.compareDecoded("", "") +
                versionName +
                separator + appName

        LogUtil.logDebug(LogUtil.TAG, logMessage)

        // query string: key, separator, value, delimiter; the trailing delimiter is dropped
        val apiUrl = StringBuilder().apply {
            append("$url?")
            val iterator = params.keys.iterator()
            // HashMap iteration order is unspecified, so the two parameters may appear in either
            // order.
            while (params.isNotEmpty() && iterator.hasNext()) {
                val next = iterator.next()
                append(next)
                append(StringCompareUtil.compareDecoded("", ""))
                append(params[next])
                append(StringCompareUtil.compareDecoded("", ""))
            }
        }.run {
            deleteCharAt(this.length - 1)
        }.toString()

        val request = Request.Builder()
            .url(apiUrl)
            .get()
            .build()

        // enqueue returns at once; ConfigFetchCallback receives the result on an OkHttp dispatcher
        // thread.
        httpClient.newCall(request).enqueue(ConfigFetchCallback())
    }
}
