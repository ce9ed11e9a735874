/*
 * Gives a base adapter typed access to objects of the DTB and APS ad SDKs. getCommandTable builds
 * string-keyed MethodHandler callbacks that read bid ids, creative ids, price points, rendering
 * data, ad views and similar fields, and classForName resolves string keys to SDK classes. Every
 * key is built at run time by decodeString from decodeTable and decodeKey, which the static
 * initializer loads first. Public static accessors delegate to private helpers that make one SDK
 * call, and all of them update the shared counters cursor and nextCursor. Two handlers return
 * wrappers, FetchManagerMap and CallbackExecutor, which report puts and task submissions to the
 * adapter's invoke before carrying them out.
 */
package com.ironsource.adqualitysdk.sdk.amazon;

import aps.ads.AdSdkInfo;
import aps.ads.ApsAd;
import aps.ads.ApsAdRequest;
import aps.SplashIdComparator;

import listener.AdEventListener;
import listener.AdLoadListener;

import types.AdFormat;
import types.AdType2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Exposes objects of the Amazon DTB and APS SDKs to the base adapter through
 * handlers and class lookups keyed by encoded strings.
 */
public final class AmazonDtbAdapter extends BaseBidAdapter {

    /**
     * Step counter shared by the static methods of this class. Every write stores a non-negative
     * sum modulo 128, so it stays within 0 to 127.
     */
    private static int cursor = 1;

    /**
     * Partner of cursor. A method reads one of the two, adds a fixed constant and stores the sum
     * modulo 128. For example, nextCursor 100 plus 61 gives 161, which is stored as 33.
     */
    private static int nextCursor;

    /**
     * Source characters for decodeString, filled once by the static block with 1191 entries.
     * Offset plus length in any decodeString call has to stay within 1191, or the read goes out of
     * bounds.
     */
    private static char[] decodeTable;

    /**
     * Multiplier that decodeString scales by each character position before mixing it into the
     * table character.
     */
    private static long decodeKey;

    static {
        // Runs once when the class initializes. Any exception is rethrown unchecked through
        // sneakyThrow, so class initialization fails instead of leaving decodeTable unset.
        try {
            char[] table = new char[1191];
            // asCharBuffer reads the bytes in big-endian pairs, which is ByteBuffer's default
            // order, at two bytes per char, and bulk-copies 1191 chars into the table.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1191);
            decodeTable = table;
            decodeKey = -6511519651653742097L;
        } catch (Throwable error) {
            // sneakyThrow throws by itself. The throw keyword only gives the catch block a
            // statement that Java treats as ending abruptly, so no return value is needed.
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns the response's default video request custom parameters as the SDK supplies them.
     * getVideoParams is the public route to it.
     */
    private static Map<String, String> extractCustomParams(DTBAdResponse response) {
        int step = nextCursor + 61;
        cursor = step % 128;
        if (step % 2 == 0) {
            response.getDefaultVideoAdsRequestCustomParams();
            throw null;
        }
        Map<String, String> params = response.getDefaultVideoAdsRequestCustomParams();
        step = nextCursor + 17;
        cursor = step % 128;
        return params;
    }

    /**
     * Obtains the SDK's process-wide DTBFetchFactory through its static getInstance, so no
     * response or ad object is needed.
     */
    private static DTBFetchFactory getFetchFactory() {
        int step = nextCursor + 121;
        cursor = step % 128;
        if (step % 2 == 0) {
            DTBFetchFactory.getInstance();
            throw null;
        }
        return DTBFetchFactory.getInstance();
    }

    /**
     * Reads the Android Bundle the response holds for rendering. bundleOf is the public route to
     * it.
     */
    private static Bundle extractRenderingBundle(DTBAdResponse response) {
        int step = cursor + 125;
        nextCursor = step % 128;
        Bundle bundle = response.getRenderingBundle();
        step = cursor + 5;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 49 : 87) != 87) {
            throw null;
        }
        return bundle;
    }

    /**
     * Reads the DTBAdSize list carried by the response. dtbAdsOf hands it on under a raw List
     * type.
     */
    private static List<DTBAdSize> extractDtbAds(DTBAdResponse response) {
        int step = nextCursor + 119;
        cursor = step % 128;
        List<DTBAdSize> dtbAds = response.getDTBAds();
        step = cursor + 27;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return dtbAds;
        }
        int i = 26 / 0;
        return dtbAds;
    }

    /**
     * Returns the request object the ApsAd already holds, through getAdLoader. Contrast
     * adLoaderFor, which goes through the ad's resolveAdLoader instead.
     */
    public static ApsAdRequest adLoaderOf(ApsAd ad) {
        int step = nextCursor + 63;
        cursor = step % 128;
        if (step % 2 == 0) {
            getAdLoader(ad);
            throw null;
        }
        return getAdLoader(ad);
    }

    /**
     * Returns the DTBAdView attached to the ApsAd, read through getAdView.
     */
    public static DTBAdView adViewOf(ApsAd ad) {
        int step = nextCursor + 87;
        cursor = step % 128;
        if (step % 2 == 0) {
            getAdView(ad);
            throw null;
        }
        return getAdView(ad);
    }

    /**
     * Returns the same list extractDtbAds obtained, typed as a raw List. Its elements are
     * DTBAdSize objects.
     */
    public static List dtbAdsOf(DTBAdResponse response) {
        int step = cursor + 23;
        nextCursor = step % 128;
        int id = step % 2 != 0 ? 47 : 18;
        List<DTBAdSize> dtbAds = extractDtbAds(response);
        if (id == 47) {
            int i = 91 / 0;
        }
        return dtbAds;
    }

    /**
     * Public route to getFetchFactory, used by the no-argument fetch-factory handler in
     * getCommandTable.
     */
    public static DTBFetchFactory fetchFactory() {
        int step = cursor + 77;
        nextCursor = step % 128;
        DTBFetchFactory factory;
        if (step % 2 != 0) {
            factory = getFetchFactory();
            int x = 73 / 0;
        } else {
            factory = getFetchFactory();
        }
        step = nextCursor + 25;
        cursor = step % 128;
        return factory;
    }

    /**
     * Reads the app key from AdRegistration's static state rather than from any ad or response
     * object.
     */
    private static String getAppKey() {
        int step = cursor + 57;
        nextCursor = step % 128;
        String appKey;
        if (step % 2 != 0) {
            appKey = AdRegistration.getAppKey();
            int x = 99 / 0;
        } else {
            appKey = AdRegistration.getAppKey();
        }
        return appKey;
    }

    /**
     * Public route to getAdFormat, returning the AdFormat the ad reports through getApsAdFormat.
     */
    public static AdFormat adFormatOf(ApsAd ad) {
        int step = nextCursor + 57;
        cursor = step % 128;
        int parity = step % 2 == 0 ? 0 : 1;
        AdFormat format = getAdFormat(ad);
        if (parity != 1) {
            int x = 44 / 0;
        }
        step = cursor + 11;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return format;
    }

    /**
     * Static bridge that lets a handler holding only the captured adapter reach the private
     * createFetchManagers. The returned map starts with the entries of managers and keeps context
     * for reporting later puts.
     */
    public static FetchManagerMap newFetchManagers(AmazonDtbAdapter adapter, HashMap managers, AdContext context) {
        int step = nextCursor + 99;
        cursor = step % 128;
        int id = step % 2 == 0 ? 2 : 13;
        FetchManagerMap fetchManagers = adapter.createFetchManagers(managers, context);
        if (id == 2) {
            int x = 56 / 0;
        }
        step = cursor + 87;
        nextCursor = step % 128;
        return fetchManagers;
    }

    /**
     * Returns the size's ad type, obtained through getAdType and getDTBAdType.
     */
    public static AdType adTypeOf(DTBAdSize size) {
        int step = nextCursor + 41;
        cursor = step % 128;
        AdType type = getAdType(size);
        step = cursor + 73;
        nextCursor = step % 128;
        return type;
    }

    /**
     * Static bridge to the private createExecutor. The new CallbackExecutor copies the pool sizes
     * and keep-alive of executor and shares its work queue.
     */
    public static CallbackExecutor newExecutor(AmazonDtbAdapter adapter, ThreadPoolExecutor executor, AdContext context) {
        int step = nextCursor + 103;
        cursor = step % 128;
        if (step % 2 == 0) {
            adapter.createExecutor(executor, context);
            throw null;
        }
        return adapter.createExecutor(executor, context);
    }

    /**
     * Returns the request produced by the ad's resolveAdLoader, through the private
     * resolveAdLoader helper.
     */
    public static ApsAdRequest adLoaderFor(ApsAd ad) {
        int step = nextCursor + 17;
        cursor = step % 128;
        if ((step % 2 == 0 ? 31 : 27) != 27) {
            resolveAdLoader(ad);
            throw null;
        }
        ApsAdRequest adLoader = resolveAdLoader(ad);
        step = cursor + 91;
        nextCursor = step % 128;
        return adLoader;
    }

    /**
     * Reads the ad's slot id, which unitIdOf publishes as the unit id.
     */
    private static String getUnitId(ApsAd ad) {
        int step = cursor + 105;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 89 : 2) == 89) {
            ad.getSlotId();
            throw null;
        }
        String slotId = ad.getSlotId();
        step = cursor + 71;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 91 : 29) != 29) {
            throw null;
        }
        return slotId;
    }

    /**
     * Reads the response's rendering map of String keys to Object values. renderingMapOf returns
     * it under a raw HashMap type.
     */
    private static HashMap<String, Object> getRenderingMap(DTBAdResponse response) {
        int step = nextCursor + 25;
        cursor = step % 128;
        if ((step % 2 == 0 ? 69 : 71) != 71) {
            response.getRenderingMap();
            throw null;
        }
        HashMap<String, Object> map = response.getRenderingMap();
        step = cursor + 63;
        nextCursor = step % 128;
        return map;
    }

    /**
     * Reads the loader request already stored on the ad, without resolving a new one.
     */
    private static ApsAdRequest getAdLoader(ApsAd ad) {
        int step = cursor + 3;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 16 : 84) != 84) {
            ad.getAdLoader();
            throw null;
        }
        ApsAdRequest adLoader = ad.getAdLoader();
        step = cursor + 101;
        nextCursor = step % 128;
        return adLoader;
    }

    /**
     * Reads the ad's format through getApsAdFormat.
     */
    private static AdFormat getAdFormat(ApsAd ad) {
        int step = nextCursor + 45;
        cursor = step % 128;
        if ((step % 2 == 0 ? 97 : 96) != 96) {
            ad.getApsAdFormat();
            throw null;
        }
        AdFormat format = ad.getApsAdFormat();
        step = nextCursor + 93;
        cursor = step % 128;
        return format;
    }

    /**
     * Public route to getAppKey. The first handler in getCommandTable returns this result and
     * ignores its arguments.
     */
    public static String appKey() {
        int step = nextCursor + 81;
        cursor = step % 128;
        String appKey;
        if ((step % 2 == 0 ? 2 : 26) != 2) {
            appKey = getAppKey();
        } else {
            appKey = getAppKey();
            int x = 63 / 0;
        }
        return appKey;
    }

    /**
     * Raw Map wrapper over extractCustomParams. Its handler passes args.get(0) cast to
     * DTBAdResponse.
     */
    public static Map getVideoParams(DTBAdResponse response) {
        int step = cursor + 105;
        nextCursor = step % 128;
        Map<String, String> params = extractCustomParams(response);
        step = cursor + 83;
        nextCursor = step % 128;
        return params;
    }

    /**
     * Reads the bid info string of an ApsAd. bidInfoOf is its public route.
     */
    private static String getBidInfo(ApsAd ad) {
        int step = nextCursor + 81;
        cursor = step % 128;
        String bidInfo = ad.getBidInfo();
        step = nextCursor + 75;
        cursor = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            int x = 7 / 0;
        }
        return bidInfo;
    }

    /**
     * Reads the creative id, which the SDK exposes as getCrid.
     */
    private static String getCreativeId(DTBAdResponse response) {
        int step = nextCursor + 91;
        cursor = step % 128;
        if ((step % 2 == 0 ? 29 : 94) == 29) {
            response.getCrid();
            throw null;
        }
        return response.getCrid();
    }

    /**
     * Reads the bid id of a DTB response. bidIdOf is its public route.
     */
    private static String getBidId(DTBAdResponse response) {
        int step = nextCursor + 107;
        cursor = step % 128;
        String bidId = response.getBidId();
        step = nextCursor + 41;
        cursor = step % 128;
        if ((step % 2 == 0 ? 71 : 47) == 71) {
            throw null;
        }
        return bidId;
    }

    /**
     * Public route to extractRenderingBundle, used by the bundle handler.
     */
    public static Bundle bundleOf(DTBAdResponse response) {
        int step = nextCursor + 115;
        cursor = step % 128;
        if (step % 2 == 0) {
            extractRenderingBundle(response);
            throw null;
        }
        Bundle bundle = extractRenderingBundle(response);
        step = nextCursor + 65;
        cursor = step % 128;
        if ((step % 2 == 0 ? 92 : 2) != 92) {
            return bundle;
        }
        int x = 10 / 0;
        return bundle;
    }

    /**
     * Public name for the slot id read in getUnitId.
     */
    public static String unitIdOf(ApsAd ad) {
        int step = nextCursor + 109;
        cursor = step % 128;
        String slotId = getUnitId(ad);
        step = cursor + 23;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return slotId;
    }

    /**
     * Price point of one ApsAd. For a DTB response the price points depend on an ad size, so
     * pricePointsOf takes both objects.
     */
    public static String pricePointOf(ApsAd ad) {
        int step = nextCursor + 19;
        cursor = step % 128;
        if ((step % 2 == 0 ? 25 : 41) != 41) {
            getPricePoint(ad);
            throw null;
        }
        String pricePoint = getPricePoint(ad);
        step = cursor + 51;
        nextCursor = step % 128;
        return pricePoint;
    }

    /**
     * Public route to getBidInfo, used by the bid-info handler.
     */
    public static String bidInfoOf(ApsAd ad) {
        int step = cursor + 115;
        nextCursor = step % 128;
        String bidInfo = getBidInfo(ad);
        step = cursor + 89;
        nextCursor = step % 128;
        return bidInfo;
    }

    /**
     * Public route to getCreativeId, used by the creative-id handler.
     */
    public static String creativeIdOf(DTBAdResponse response) {
        int step = cursor + 61;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 37 : 35) != 35) {
            getCreativeId(response);
            throw null;
        }
        String creativeId = getCreativeId(response);
        step = cursor + 43;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            int x = 6 / 0;
        }
        return creativeId;
    }

    /**
     * Reads the DTBAdView held by the ad.
     */
    private static DTBAdView getAdView(ApsAd ad) {
        int step = cursor + 109;
        nextCursor = step % 128;
        DTBAdView view = ad.getAdView();
        step = cursor + 57;
        nextCursor = step % 128;
        return view;
    }

    /**
     * Reads the impression URL string from the response.
     */
    private static String getImpressionUrl(DTBAdResponse response) {
        int step = nextCursor + 121;
        cursor = step % 128;
        String url = response.getImpressionUrl();
        step = nextCursor + 3;
        cursor = step % 128;
        if ((step % 2 == 0 ? 82 : 6) != 6) {
            throw null;
        }
        return url;
    }

    /**
     * Reads the size's interstitial flag through isInterstitialAd.
     */
    private static boolean isInterstitial(DTBAdSize size) {
        int step = cursor + 57;
        nextCursor = step % 128;
        boolean interstitialAd = size.isInterstitialAd();
        step = nextCursor + 47;
        cursor = step % 128;
        return interstitialAd;
    }

    /**
     * Reads the size's ad type through getDTBAdType.
     */
    private static AdType getAdType(DTBAdSize size) {
        int step = cursor + 81;
        nextCursor = step % 128;
        AdType adType = size.getDTBAdType();
        step = nextCursor + 49;
        cursor = step % 128;
        return adType;
    }

    /**
     * Public route to getPubSettings, returning the JSONObject the size supplies.
     */
    public static JSONObject getPubSettingsJson(DTBAdSize size) {
        int step = cursor + 77;
        nextCursor = step % 128;
        JSONObject settings = getPubSettings(size);
        step = cursor + 71;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 38 : 56) != 56) {
            throw null;
        }
        return settings;
    }

    /**
     * Public route to getBidId, used by the bid-id handler.
     */
    public static String bidIdOf(DTBAdResponse response) {
        int step = nextCursor + 33;
        cursor = step % 128;
        String bidId = getBidId(response);
        step = cursor + 31;
        nextCursor = step % 128;
        return bidId;
    }

    /**
     * Public route to getImpressionUrl, used by the impression-URL handler.
     */
    public static String impressionUrlOf(DTBAdResponse response) {
        int step = nextCursor + 91;
        cursor = step % 128;
        if (step % 2 == 0) {
            getImpressionUrl(response);
            throw null;
        }
        String impressionUrl = getImpressionUrl(response);
        step = cursor + 47;
        nextCursor = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            int x = 7 / 0;
        }
        return impressionUrl;
    }

    /**
     * Public route to getRenderingMap, returning the map under a raw HashMap type.
     */
    public static HashMap renderingMapOf(DTBAdResponse response) {
        int step = cursor + 23;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            getRenderingMap(response);
            throw null;
        }
        HashMap<String, Object> map = getRenderingMap(response);
        step = nextCursor + 11;
        cursor = step % 128;
        return map;
    }

    /**
     * Public route to isInterstitial. The handler boxes the boolean into a Boolean when returning
     * it as an Object.
     */
    public static boolean isInterstitialOf(DTBAdSize size) {
        int step = nextCursor + 61;
        cursor = step % 128;
        boolean interstitial = isInterstitial(size);
        step = cursor + 25;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            int x = 16 / 0;
        }
        return interstitial;
    }

    /**
     * Reads the JSONObject the size returns from getPubSettings.
     */
    private static JSONObject getPubSettings(DTBAdSize size) {
        int step = cursor + 89;
        nextCursor = step % 128;
        JSONObject settings = size.getPubSettings();
        step = nextCursor + 103;
        cursor = step % 128;
        if ((step % 2 == 0 ? 56 : 41) != 41) {
            throw null;
        }
        return settings;
    }

    /**
     * Delegates to the ad's own resolveAdLoader.
     */
    private static ApsAdRequest resolveAdLoader(ApsAd ad) {
        int step = cursor + 107;
        nextCursor = step % 128;
        if (step % 2 != 0) {
            ad.resolveAdLoader();
            throw null;
        }
        return ad.resolveAdLoader();
    }

    /**
     * Reads the ad's price point string.
     */
    private static String getPricePoint(ApsAd ad) {
        int step = nextCursor + 123;
        cursor = step % 128;
        if ((step % 2 == 0 ? 41 : 60) == 41) {
            ad.getPricePoint();
            throw null;
        }
        String pricePoint = ad.getPricePoint();
        step = cursor + 119;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 88 : 23) != 23) {
            throw null;
        }
        return pricePoint;
    }

    /**
     * Public route to getSlotUuid, used by the slot-UUID handler.
     */
    public static String slotUuidOf(DTBAdSize size) {
        int step = nextCursor + 121;
        cursor = step % 128;
        if (step % 2 == 0) {
            getSlotUuid(size);
            throw null;
        }
        String slotUuid = getSlotUuid(size);
        step = cursor + 99;
        nextCursor = step % 128;
        return slotUuid;
    }

    /**
     * Public route to getPricePoints. Its handler takes the response from args.get(0) and the size
     * from args.get(1).
     */
    public static String pricePointsOf(DTBAdResponse response, DTBAdSize size) {
        int step = nextCursor + 87;
        cursor = step % 128;
        String points = getPricePoints(response, size);
        step = cursor + 121;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 38 : 2) != 2) {
            throw null;
        }
        return points;
    }

    /**
     * Reduces the SDK version string from getVersion to the part captured by a pattern decoded at
     * run time. matches() requires the pattern to cover the whole string, not just a prefix,
     * before a group is read.
     */
    @Override
    public final String extractVersion() {
        int step = nextCursor + 79;
        cursor = step % 128;
        String version = getVersion();
        // The pattern is decoded and compiled anew on each call. intern() returns one shared
        // String instance for equal text.
        Matcher matcher = Pattern.compile(decodeString((char) (ImageFormat.getBitsPerPixel(0) + 53399), 13 - ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", "")).intern()).matcher(version);
        if ((matcher.matches() ? 0 : 1) != 1) {
            step = cursor + 13;
            nextCursor = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                return matcher.group(0);
            }
            return matcher.group(1);
        }
        step = nextCursor + 85;
        cursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final Map<String, MethodHandler> getCommandTable() {
        Map<String, MethodHandler> table = new HashMap<>();
        // Captured for the two wrapper handlers. Inside an anonymous MethodHandler, the keyword
        // this would refer to the handler, not the adapter.
        final AmazonDtbAdapter self = this;
        // Each key is decoded from decodeTable at its own offset and length, then interned. If two
        // decoded keys were equal, the later put would replace the earlier handler.
        table.put(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getJumpTapTimeout() >> 16) + 9, TextUtils.getOffsetAfter("", 0) + 753).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return appKey();
            }
        });
        // No-argument handler that returns the shared DTBFetchManager factory, DTBFetchFactory.
        table.put(decodeString((char) ((android.os.Process.myTid() >> 22) + 37513), 22 - TextUtils.lastIndexOf("", '0', 0, 0), 761 - MotionEvent.axisFromString("")).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return fetchFactory();
            }
        });
        // This handler and the following response handlers cast args.get(0) to DTBAdResponse. Any
        // other type fails with ClassCastException, and an empty list fails with
        // IndexOutOfBoundsException.
        table.put(decodeString((char) (40816 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 18 - TextUtils.getTrimmedLength(""), TextUtils.indexOf("", '0') + 786).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return bidIdOf((DTBAdResponse) args.get(0));
            }
        });
        // The key length for this entry comes from a sign test on AudioTrack.getMaxVolume. A
        // positive maximum volume gives a length of 24 - 1 = 23.
        char c = (char) TextUtils.getTrimmedLength("");
        float vol = AudioTrack.getMaxVolume();
        table.put(decodeString(c, 24 - (vol > 0.0F ? 1 : vol == 0.0F ? 0 : -1), 802 - ImageFormat.getBitsPerPixel(0)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return creativeIdOf((DTBAdResponse) args.get(0));
            }
        });
        // PointF.length(0, 0) is the distance from the origin to itself, which is 0. The sign test
        // therefore yields 0 and the key length is 26.
        char c1 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 59294);
        float length = PointF.length(0.0F, 0.0F);
        table.put(decodeString(c1, 26 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 826 - Color.alpha(0)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return impressionUrlOf((DTBAdResponse) args.get(0));
            }
        });
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Rendering-map handler. TextUtils.indexOf on an empty string finds no '0' and returns -1,
        // so the length is 26 - 1 = 25 and the offset is 851 + 1 = 852.
        table.put(decodeString((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), TextUtils.indexOf("", '0') + 26, 851 - TextUtils.indexOf("", '0')).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return renderingMapOf((DTBAdResponse) args.get(0));
            }
        });
        // getThreadPriority(0) lies in -20..19, so priority + 20 lies in 0..39. Shifting that
        // right by 6 gives 0, which makes the key char 30786.
        char c3 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 30786);
        long uptimeMillis = SystemClock.uptimeMillis();
        table.put(decodeString(c3, 29 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 877 - View.MeasureSpec.getSize(0)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return bundleOf((DTBAdResponse) args.get(0));
            }
        });
        // Video-parameters handler. It returns the custom parameter map of the response in
        // args.get(0).
        table.put(decodeString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 55762), TextUtils.lastIndexOf("", '0') + 38, 905 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return getVideoParams((DTBAdResponse) args.get(0));
            }
        });
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an int, which is -16777216. Adding
        // 16777216 therefore gives a key char of 0.
        table.put(decodeString((char) (Color.rgb(0, 0, 0) + 16777216), 15 - TextUtils.lastIndexOf("", '0', 0), KeyEvent.getDeadChar(0, 0) + 942).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return dtbAdsOf((DTBAdResponse) args.get(0));
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The only handler that reads two arguments. args.get(0) must be the DTBAdResponse and
        // args.get(1) the DTBAdSize, and a list with one element fails on the second get.
        table.put(decodeString((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 57131), 24 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), KeyEvent.getDeadChar(0, 0) + 958).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return pricePointsOf((DTBAdResponse) args.get(0), (DTBAdSize) args.get(1));
            }
        });
        // Handlers from here through the interstitial flag take a DTBAdSize in args.get(0). The
        // offset -16776235 - Color.rgb(0, 0, 0) works out to -16776235 + 16777216 = 981.
        table.put(decodeString((char) KeyEvent.keyCodeFromString(""), TextUtils.getOffsetBefore("", 0) + 17, -16776235 - Color.rgb(0, 0, 0)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return slotUuidOf((DTBAdSize) args.get(0));
            }
        });
        // Ad-type handler for the DTBAdSize in args.get(0).
        table.put(decodeString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26329), 15 - (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.getDeadChar(0, 0) + 998).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return adTypeOf((DTBAdSize) args.get(0));
            }
        });
        // Publisher-settings handler. Color.argb(0, 0, 0, 0) is 0, so the key length is 20.
        table.put(decodeString((char) (17603 - (android.os.Process.myPid() >> 22)), 20 - Color.argb(0, 0, 0, 0), ImageFormat.getBitsPerPixel(0) + 1014).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return getPubSettingsJson((DTBAdSize) args.get(0));
            }
        });
        char c4 = (char) (14247 - TextUtils.lastIndexOf("", '0'));
        int keyLength = 21 - MotionEvent.axisFromString("");
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        // MotionEvent.axisFromString("") matches no axis name and returns -1, which makes
        // keyLength 22.
        table.put(decodeString(c4, keyLength, 1034 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return isInterstitialOf((DTBAdSize) args.get(0));
            }
        });
        char c5 = (char) View.resolveSizeAndState(0, 0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Fetch-manager handler. It wraps the HashMap in args.get(0) and passes this call's ctx,
        // so later puts on the wrapper are reported with that context.
        table.put(decodeString(c5, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30, 1055 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return newFetchManagers(self, (HashMap) args.get(0), ctx);
            }
        });
        // Executor handler, where args.get(0) must be a ThreadPoolExecutor. Color.green(0) and
        // Color.argb(0, 0, 0, 0) are both 0, so the key is 23 characters from offset 1085.
        table.put(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), Color.green(0) + 23, Color.argb(0, 0, 0, 0) + 1085).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return newExecutor(self, (ThreadPoolExecutor) args.get(0), ctx);
            }
        });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // From here on the handlers take an ApsAd in args.get(0). This one returns the request
        // that the ad resolves.
        table.put(decodeString((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 52237), 15 - (ViewConfiguration.getLongPressTimeout() >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1108).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return adLoaderFor((ApsAd) args.get(0));
            }
        });
        // Bid-info handler for the ApsAd in args.get(0).
        table.put(decodeString((char) (Drawable.resolveOpacity(0, 0) + 24604), (ViewConfiguration.getLongPressTimeout() >> 16) + 10, (ViewConfiguration.getTouchSlop() >> 8) + 1123).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return bidInfoOf((ApsAd) args.get(0));
            }
        });
        // Price-point handler for a single ApsAd.
        table.put(decodeString((char) (18812 - TextUtils.indexOf("", '0', 0)), 13 - ExpandableListView.getPackedPositionType(0L), 1133 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return pricePointOf((ApsAd) args.get(0));
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Unit-id handler. Color.red(0) and Color.alpha(0) are both 0, so the key spans 11
        // characters from offset 1146.
        table.put(decodeString((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), Color.red(0) + 11, Color.alpha(0) + 1146).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return unitIdOf((ApsAd) args.get(0));
            }
        });
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        // Ad-format handler. getOffsetBefore on an empty string at offset 0 returns 0, so the key
        // length is 14.
        table.put(decodeString((char) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 64088), TextUtils.getOffsetBefore("", 0) + 14, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1157).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return adFormatOf((ApsAd) args.get(0));
            }
        });
        char c6 = (char) (23348 - Color.red(0));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Handler for the loader already stored on the ad, unlike the resolving handler above.
        table.put(decodeString(c6, 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (android.os.Process.myTid() >> 22) + 1171).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return adLoaderOf((ApsAd) args.get(0));
            }
        });
        char c7 = (char) (-1 - MotionEvent.axisFromString(""));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Ad-view handler. The sign test compares thread CPU time with -1 rather than 0, so any
        // non-negative time gives 10 - 1 = 9.
        table.put(decodeString(c7, 10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1182).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext ctx) {
                return adViewOf((ApsAd) args.get(0));
            }
        });
        int step = nextCursor + 119;
        cursor = step % 128;
        if ((step % 2 == 0 ? 1 : 8) == 1) {
            throw null;
        }
        // The table receives 23 puts, one per handler. Its size is 23 only if every decoded key
        // differs.
        return table;
    }

    @Override
    public final String getVersion() {
        int step = nextCursor + 43;
        cursor = step % 128;
        String version = AdRegistration.getVersion();
        step = nextCursor + 17;
        cursor = step % 128;
        if ((step % 2 == 0 ? 85 : 61) == 85) {
            throw null;
        }
        return version;
    }

    // Decodes a string from the static character table.
    private static String decodeString(char key, int length, int offset) {
        // DecodeState.cursor is a static index shared across calls, so the whole loop runs under
        // DecodeState.lock. Without the lock, two threads decoding at once would move each other's
        // index.
        synchronized (DecodeState.lock) {
            char[] result = new char[length];
            DecodeState.cursor = 0;

            while (DecodeState.cursor < length) {
                // Each char is table[offset + i] XOR (i * decodeKey) XOR key, evaluated as a long
                // and cut to 16 bits. At i = 0 the product term is 0, so only the table char and
                // key are mixed.
                result[DecodeState.cursor] = (char) (decodeTable[offset + DecodeState.cursor] ^ DecodeState.cursor * decodeKey ^ (long) key);
                DecodeState.cursor++;
            }

            return new String(result);
        }
    }

    // Resolves an encoded class key to the SDK class it stands for.
    @Override
    public final Class classForName(String name) {
        // Two-stage lookup. The first switch picks a case by name.hashCode() and sets index only
        // after equals confirms the name against a decoded key, since different strings can share
        // a hash code. The second switch maps index to a class.
        int hashCode = name.hashCode();
        // The starting value 5 is kept by the -694845532 case, which exits on a match without
        // assigning, so that key yields DTBAdActivity.
        int index = 5;
        resolve: {
            switch (hashCode) {
                case -2137858584:
                    if (name.equals(decodeString((char) (TextUtils.getOffsetAfter("", 0) + 62702), (ViewConfiguration.getFadingEdgeLength() >> 16) + 11, 204 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                        index = 8;
                        break resolve;
                    }
                    break;
                // Cases that need locals wrap them in braces so the same local names can repeat in
                // other cases.
                case -2133119933: {
                    char key = (char) (TextUtils.indexOf("", "", 0) + 60704);
                    int length = TextUtils.getCapsMode("", 0, 0) + 15;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if ((!name.equals(decodeString(key, length, 674 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern()) ? 1 : 0) != 1) {
                        index = 34;
                        break resolve;
                    }
                    break;
                }
                case -1987686071: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeString((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), Color.red(0) + 13, ExpandableListView.getPackedPositionType(0L) + 482).intern())) {
                        index = 24;
                        break resolve;
                    }
                    break;
                }
                case -1885106463:
                    if (name.equals(decodeString((char) (37112 - KeyEvent.normalizeMetaState(0)), 11 - (android.os.Process.myPid() >> 22), View.getDefaultSize(0, 0) + 27).intern())) {
                        index = 1;
                        break resolve;
                    }
                    break;
                case -1879113962: {
                    char key = (char) (41114 - ExpandableListView.getPackedPositionChild(0L));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeString(key, 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 280 - View.MeasureSpec.getMode(0)).intern())) {
                        index = 13;
                        break resolve;
                    }
                    break;
                }
                case -1879025222: {
                    char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if ((!name.equals(decodeString(key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8, 241 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern()) ? 0 : 1) != 0) {
                        index = 11;
                        break resolve;
                    }
                    break;
                }
                case -1554728876:
                    if ((name.equals(decodeString((char) (23771 - (ViewConfiguration.getJumpTapTimeout() >> 16)), View.MeasureSpec.makeMeasureSpec(0, 0) + 45, TextUtils.getOffsetBefore("", 0) + 94).intern()) ? 37 : 94) != 94) {
                        index = 4;
                        break resolve;
                    }
                    break;
                case -1464660218: {
                    // index is set before the comparison here, but a failed equals still reaches
                    // index = -1 below, so this early value has no effect on a miss.
                    index = 20;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeString((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28, 394 - TextUtils.getTrimmedLength("")).intern())) {
                        break resolve;
                    }
                    break;
                }
                case -1358954558: {
                    char key = (char) (View.MeasureSpec.getMode(0) + 45542);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decodeString(key, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16, (ViewConfiguration.getJumpTapTimeout() >> 16) + 311).intern())) {
                        index = 15;
                        break resolve;
                    }
                    break;
                }
                case -1293925587: {
                    if ((name.equals(decodeString((char) (TextUtils.lastIndexOf("", '0') + 45987), 23 - TextUtils.indexOf("", ""), TextUtils.lastIndexOf("", '0') + 72).intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    int step = cursor + 71;
                    nextCursor = step % 128;
                    if ((step % 2 != 0 ? 76 : 31) != 76) {
                        index = 3;
                    }
                    break resolve;
                }
                case -1291566264: {
                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeString(key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11, TextUtils.getOffsetBefore("", 0) + 741).intern())) {
                        int step = nextCursor + 35;
                        cursor = step % 128;
                        if ((step % 2 == 0 ? 47 : 25) != 47) {
                            index = 39;
                            break resolve;
                        }
                        index = 12;
                        break resolve;
                    }
                    break;
                }
                case -1092884085: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString((char) (23421 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35, 152 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        int base = nextCursor;
                        int step = base + 109;
                        cursor = step % 128;
                        index = step % 2 == 0 ? 86 : 6;
                        base += 109;
                        cursor = base % 128;
                        break resolve;
                    }
                    break;
                }
                case -1090060454: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeString((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), TextUtils.indexOf("", '0', 0, 0) + 13, View.resolveSizeAndState(0, 0, 0) + 215).intern())) {
                        int step = nextCursor + 63;
                        cursor = step % 128;
                        index = 9;
                        break resolve;
                    }
                    break;
                }
                case -832298225:
                    if (name.equals(decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.green(0) + 16, TextUtils.indexOf("", '0') + 496).intern())) {
                        index = 25;
                        break resolve;
                    }
                    break;
                case -791598050: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int length = 11 - (ViewConfiguration.getTapTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeString(key, length, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 720).intern())) {
                        index = 37;
                        break resolve;
                    }
                    break;
                }
                case -723985259: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16399);
                    int length = 11 - (android.os.Process.myPid() >> 22);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeString(key, length, 342 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                        index = 17;
                        break resolve;
                    }
                    break;
                }
                case -696695160:
                    if (name.equals(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33, ExpandableListView.getPackedPositionChild(0L) + 39).intern())) {
                        index = 2;
                        break resolve;
                    }
                    break;
                case -694845532:
                    if (name.equals(decodeString((char) (TextUtils.indexOf("", '0', 0) + 25038), 13 - TextUtils.getOffsetAfter("", 0), 139 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                        break resolve;
                    }
                    break;
                case -466918522:
                    if (name.equals(decodeString((char) (38882 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 22 - TextUtils.indexOf("", '0'), 371 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        index = 19;
                        break resolve;
                    }
                    break;
                case -341719851: {
                    char key = (char) (64527 - (ViewConfiguration.getScrollBarSize() >> 8));
                    int length = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decodeString(key, length, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 352).intern())) {
                        index = 18;
                        break resolve;
                    }
                    break;
                }
                case -300800492: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decodeString((char) (59131 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 16 - MotionEvent.axisFromString(""), TextUtils.lastIndexOf("", '0', 0, 0) + 512).intern())) {
                        index = 26;
                        break resolve;
                    }
                    break;
                }
                case -197992833:
                    if ((name.equals(decodeString((char) (TextUtils.getOffsetAfter("", 0) + 3614), KeyEvent.normalizeMetaState(0) + 23, TextUtils.indexOf("", "") + 528).intern()) ? 63 : 74) != 63) {
                        break;
                    }
                    index = 27;
                    break resolve;
                case -27446238: {
                    char key = (char) KeyEvent.keyCodeFromString("");
                    int length = 21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString(key, length, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 436).intern())) {
                        index = 22;
                        break resolve;
                    }
                    break;
                }
                case 66052:
                    // The length is 2 minus getModifierMetaStateMask() cast to byte, so only the
                    // low 8 bits of the mask count.
                    if ((!name.equals(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 2 - (byte) KeyEvent.getModifierMetaStateMask(), View.resolveSize(0, 0) + 665).intern()) ? 1 : 0) != 1) {
                        int step = cursor + 51;
                        nextCursor = step % 128;
                        index = 32;
                        break resolve;
                    }
                    break;
                case 63478087:
                    if (name.equals(decodeString((char) (17931 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 5 - ExpandableListView.getPackedPositionGroup(0L), 668 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        index = 33;
                        break resolve;
                    }
                    break;
                case 355568411: {
                    char key = (char) (-16728637 - Color.rgb(0, 0, 0));
                    int length = 12 - TextUtils.indexOf("", '0');
                    float pointLength = PointF.length(0.0F, 0.0F);
                    if (name.equals(decodeString(key, length, 688 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
                        index = 35;
                        break resolve;
                    }
                    break;
                }
                case 568188517: {
                    float minVolume = AudioTrack.getMinVolume();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decodeString((char) (27957 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14, (ViewConfiguration.getTouchSlop() >> 8) + 326).intern())) {
                        index = 16;
                        break resolve;
                    }
                    break;
                }
                case 620798166: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeString((char) (12487 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), 14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 227 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        index = 10;
                        break resolve;
                    }
                    break;
                }
                case 788901082: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if ((name.equals(decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), View.MeasureSpec.makeMeasureSpec(0, 0) + 13, 423 - TextUtils.indexOf("", "", 0, 0)).intern()) ? 28 : 36) != 28) {
                        break;
                    }
                    int step = nextCursor + 85;
                    cursor = step % 128;
                    index = 21;
                    break resolve;
                }
                case 1036908700: {
                    char key = (char) (5981 - TextUtils.lastIndexOf("", '0', 0));
                    int length = 14 - (ViewConfiguration.getTapTimeout() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeString(key, length, 14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        index = 0;
                        break resolve;
                    }
                    break;
                }
                case 1251356764:
                    if (name.equals(decodeString((char) (TextUtils.getTrimmedLength("") + 24919), View.getDefaultSize(0, 0) + 41, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 615).intern())) {
                        index = 30;
                        break resolve;
                    }
                    break;
                case 1306698049: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeString((char) (54726 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), 17 - (ViewConfiguration.getEdgeSlop() >> 16), 187 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        index = 7;
                        break resolve;
                    }
                    break;
                }
                case 1328085269: {
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeString(key, 26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 456).intern())) {
                        int step = nextCursor + 75;
                        cursor = step % 128;
                        index = 23;
                        break resolve;
                    }
                    break;
                }
                case 1340383521: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeString((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), (ViewConfiguration.getPressedStateDuration() >> 16) + 9, TextUtils.indexOf("", '0') + 733).intern())) {
                        index = 38;
                        break resolve;
                    }
                    break;
                }
                case 1340427404:
                    if (name.equals(decodeString((char) KeyEvent.keyCodeFromString(""), 8 - TextUtils.lastIndexOf("", '0'), 656 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        index = 31;
                        break resolve;
                    }
                    break;
                case 1600627740: {
                    char key = (char) (45496 - View.getDefaultSize(0, 0));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeString(key, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19, 701 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        int step = nextCursor + 81;
                        cursor = step % 128;
                        index = 36;
                        break resolve;
                    }
                    break;
                }
                case 1648408950:
                    if (name.equals(decodeString((char) Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 13, TextUtils.getOffsetAfter("", 0) + 602).intern())) {
                        int step = nextCursor + 41;
                        cursor = step % 128;
                        index = 29;
                        break resolve;
                    }
                    break;
                case 1713728997:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 23086), View.MeasureSpec.makeMeasureSpec(0, 0) + 51, 551 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        index = 28;
                        break resolve;
                    }
                    break;
                case 2019413793:
                    if ((!name.equals(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1), View.combineMeasuredStates(0, 0) + 31, TextUtils.getOffsetBefore("", 0) + 249).intern()) ? 0 : 1) != 0) {
                        index = 12;
                        break resolve;
                    }
                    break;
                case 2144664800:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 56160), 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.indexOf("", "", 0, 0) + 289).intern())) {
                        index = 14;
                        break resolve;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain break, either when no case matched the hash or when
            // equals failed. The name then maps to null.
            index = -1;
        }

        // Pairs 1-2, 3-4, 5-6, 11-12, 27-28 and 29-30 share a class, so two different keys can
        // give the same class. An index of -1, or any index with no case, returns null.
        switch (index) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                // Indexes 25 and 26 give this adapter's own wrapper classes rather than SDK types.
                return FetchManagerMap.class;
            case 26:
                return CallbackExecutor.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case 32:
                return AdSdkInfo.class;
            case 33:
                return ApsAd.class;
            case 34:
                return SplashIdComparator.class;
            case 35:
                return AdLoadListener.class;
            case 36:
                return AdEventListener.class;
            case 37:
                return AdFormat.class;
            case 38:
                return AdType2.class;
            case 39:
                return ApsAdRequest.class;
            default:
                return null;
        }
    }

    /**
     * Asks the response for the price points tied to one ad size. pricePointsOf is the public
     * route.
     */
    private static String getPricePoints(DTBAdResponse response, DTBAdSize size) {
        int step = nextCursor + 89;
        cursor = step % 128;
        String points = response.getPricePoints(size);
        step = nextCursor + 59;
        cursor = step % 128;
        return points;
    }

    /**
     * Reads the slot UUID of the size through getSlotUUID.
     */
    private static String getSlotUuid(DTBAdSize size) {
        int step = nextCursor + 39;
        cursor = step % 128;
        String slotUUID = size.getSlotUUID();
        step = cursor + 123;
        nextCursor = step % 128;
        return slotUUID;
    }

    /**
     * Builds the reporting map from the entries of managers. The inner-class constructor binds the
     * map to this adapter.
     */
    private FetchManagerMap createFetchManagers(HashMap<String, DTBFetchManager> managers, AdContext context) {
        FetchManagerMap fetchManagers = new FetchManagerMap(managers, context);
        int step = cursor + 93;
        nextCursor = step % 128;
        if (step % 2 != 0) {
            int x = 82 / 0;
        }
        return fetchManagers;
    }

    /**
     * Builds the reporting executor from the settings of executor. The new pool runs its own
     * worker threads, not those of executor.
     */
    private CallbackExecutor createExecutor(ThreadPoolExecutor executor, AdContext context) {
        CallbackExecutor callbackExecutor = new CallbackExecutor(executor, context);
        int step = cursor + 97;
        nextCursor = step % 128;
        if ((step % 2 != 0 ? 80 : 52) != 52) {
            throw null;
        }
        return callbackExecutor;
    }

    /**
     * Passes owner unchanged to the base adapter and sets no other state.
     */
    public AmazonDtbAdapter(String owner) {
        super(owner);
    }

    /**
     * The unchecked cast to an inferred T lets any Throwable, checked ones included, leave without
     * a throws clause at the caller. The method never returns, and its RuntimeException type only
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    // Executor that reports each dispatched task to the adapter before running it.
    public class CallbackExecutor extends ThreadPoolExecutor implements Unwrappable {
        /**
         * Counter pair for this class only, kept apart from the adapter's own cursor and
         * nextCursor.
         */
        private static int cursor = 1;
        private static int nextCursor;
        /**
         * Template for the round schedule. decodeInts clones it on every call, so expand only ever
         * receives the copy.
         */
        private static int[] decodeKeys = {};
        /**
         * Enclosing adapter, which execute reports each task to through invoke.
         */
        private AmazonDtbAdapter owner;
        /**
         * Context sent along with every report, taken from the handler call that created this
         * executor.
         */
        private AdContext context;

        /**
         * Returns this executor itself through getSelf, not the ThreadPoolExecutor it was built
         * from.
         */
        @Override
        public final Object unwrap() {
            int step = nextCursor + 1;
            cursor = step % 128;
            if ((step % 2 == 0 ? 58 : 14) == 58) {
                getSelf();
                throw null;
            }
            ThreadPoolExecutor executor = getSelf();
            step = nextCursor + 21;
            cursor = step % 128;
            return executor;
        }

        // Decodes a string from packed int blocks using a Feistel-style round schedule.
        private static String decodeInts(int[] keys, int limit) {
            // DecodeContext keeps cursor and the two block halves as static fields, so one lock
            // spans the whole decode.
            synchronized (DecodeContext.lock) {
                char[] buf = new char[4];
                // Two chars per input int. keys.length must be even, because each block also reads
                // keys[cursor + 1].
                char[] out = new char[keys.length << 1];
                // The schedule needs at least 18 entries, since the rounds use indexes 0 to 15 and
                // the final step uses 16 and 17.
                int[] schedule = decodeKeys.clone();
                DecodeContext.cursor = 0;

                while (DecodeContext.cursor < keys.length) {
                    int pair = keys[DecodeContext.cursor];
                    // Splits the int into its high and low 16 bits. For example, 0x00010002 gives
                    // chars 1 and 2, and (1 << 16) + 2 rebuilds 65538.
                    buf[0] = (char) (pair >> 16);
                    buf[1] = (char) pair;
                    pair = keys[DecodeContext.cursor + 1];
                    buf[2] = (char) (pair >> 16);
                    buf[3] = (char) pair;
                    DecodeContext.high = (buf[0] << 16) + buf[1];
                    DecodeContext.low = (buf[2] << 16) + buf[3];

                    DecodeContext.expand(schedule);

                    // Sixteen rounds, each of which mixes a schedule word into high, feeds high
                    // through round into low, then swaps the halves.
                    for (int i = 0; i < 16; i++) {
                        DecodeContext.high ^= schedule[i];
                        DecodeContext.low ^= DecodeContext.round(DecodeContext.high);
                        int tmp = DecodeContext.high;
                        DecodeContext.high = DecodeContext.low;
                        DecodeContext.low = tmp;
                    }

                    // Undoes the swap left by the last round before the final XORs with
                    // schedule[16] and schedule[17].
                    int tmp = DecodeContext.high;
                    DecodeContext.high = DecodeContext.low;
                    DecodeContext.low = tmp;
                    DecodeContext.low ^= schedule[16];
                    DecodeContext.high ^= schedule[17];

                    tmp = DecodeContext.high;
                    // Splits each half back into two chars. The unsigned shift keeps sign bits
                    // out, although the char cast keeps 16 bits either way.
                    buf[0] = (char) (tmp >>> 16);
                    buf[1] = (char) tmp;
                    tmp = DecodeContext.low;
                    buf[2] = (char) (tmp >>> 16);
                    buf[3] = (char) tmp;
                    // expand runs again once the block's output is taken, in addition to the call
                    // before its rounds.
                    DecodeContext.expand(schedule);
                    // The int index times two is the char position, so the block at cursor 2 fills
                    // out[4] to out[7].
                    tmp = DecodeContext.cursor;
                    out[tmp << 1] = buf[0];
                    out[(tmp << 1) + 1] = buf[1];
                    out[(tmp << 1) + 2] = buf[2];
                    out[(tmp << 1) + 3] = buf[3];
                    DecodeContext.cursor = tmp + 2;
                }

                // Keeps the first limit chars, so limit must not exceed 2 * keys.length.
                return new String(out, 0, limit);
            }
        }

        public CallbackExecutor(ThreadPoolExecutor executor, AdContext context) {
            // Copies core size, maximum size and keep-alive from executor and reuses its queue
            // object, so tasks queued there are seen by this pool. Keep-alive is truncated to
            // milliseconds, so 1500 microseconds become 1 ms.
            super(executor.getCorePoolSize(), executor.getMaximumPoolSize(), executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
            // Records the enclosing adapter explicitly, so reports reach the adapter that created
            // this executor.
            this.owner = AmazonDtbAdapter.this;
            this.context = context;
        }

        /**
         * Returns this instance typed as a ThreadPoolExecutor.
         */
        private ThreadPoolExecutor getSelf() {
            int step = nextCursor + 123;
            int next = step % 128;
            cursor = next;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                throw null;
            }
            next += 15;
            nextCursor = next % 128;
            return this;
        }

        /**
         * Reports the task through owner.invoke before super.execute queues or starts it. If
         * invoke throws, the task is never scheduled.
         */
        @Override
        public void execute(Runnable runnable) {
            int step = cursor + 63;
            nextCursor = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                owner.invoke(this, context, decodeInts(new int[]{}, 24 - TextUtils.indexOf("", '0')).intern(), runnable);
            } else {
                String method = decodeInts(new int[]{}, TextUtils.indexOf("", 'A') + 59).intern();
                Object[] args = new Object[1];
                args[1] = runnable;
                owner.invoke(this, context, method, args);
            }

            // Scheduling and rejection are left to ThreadPoolExecutor. Because the constructor
            // sets no handler, a rejected task raises RejectedExecutionException.
            super.execute(runnable);
            step = nextCursor + 79;
            cursor = step % 128;
        }
    }

    // Map of fetch managers that reports each put to the adapter before storing it.
    public class FetchManagerMap extends HashMap implements Unwrappable {
        /**
         * Counter pair for this class alone, apart from the adapter's pair.
         */
        private static int cursor = 1;
        private static int nextCursor;
        /**
         * Character table for this class's decodeString, separate from the adapter's table.
         */
        private static char[] decodeTable = {};
        /**
         * Position multiplier for this class's decodeString, separate from the adapter's
         * decodeKey.
         */
        private static long decodeKey = 6606187368000552317L;
        /**
         * Enclosing adapter that receives the report for each put.
         */
        private AmazonDtbAdapter owner;
        /**
         * Context from the handler call that created the map, sent with every report.
         */
        private AdContext context;

        /**
         * Returns the map itself through getSelf, typed as a HashMap of String to DTBFetchManager.
         */
        @Override
        public final Object unwrap() {
            int step = cursor + 95;
            nextCursor = step % 128;
            HashMap<String, DTBFetchManager> self;
            if ((step % 2 != 0 ? 55 : 90) != 55) {
                self = getSelf();
            } else {
                self = getSelf();
                int x = 46 / 0;
            }
            step = nextCursor + 65;
            cursor = step % 128;
            if (step % 2 == 0) {
                int x = 52 / 0;
            }
            return self;
        }

        /**
         * Reports key and manager to owner.invoke under a decoded method name, then stores the
         * pair. It returns the manager it replaced, or null for a new key, and if invoke throws,
         * nothing is stored.
         */
        private DTBFetchManager putManager(String key, DTBFetchManager manager) {
            int step = nextCursor + 5;
            cursor = step % 128;
            // View.MeasureSpec.getSize(0) is 0, so the decoded method name starts at this class's
            // first table char.
            owner.invoke(this, context, decodeString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 44368), TextUtils.indexOf("", "", 0) + 27, View.MeasureSpec.getSize(0)).intern(), key, manager);
            // Calls super.put rather than put, because this class's put calls putManager and would
            // recurse.
            manager = (DTBFetchManager) super.put(key, manager);
            step = nextCursor + 97;
            cursor = step % 128;
            return manager;
        }

        /**
         * HashMap's copy constructor takes the entries of managers, and context is stored for
         * later reports.
         */
        public FetchManagerMap(HashMap<String, DTBFetchManager> managers, AdContext context) {
            super(managers);
            this.owner = AmazonDtbAdapter.this;
            this.context = context;
        }

        /**
         * Returns this map typed as a HashMap of String to DTBFetchManager.
         */
        private HashMap<String, DTBFetchManager> getSelf() {
            int step = nextCursor;
            step += 5;
            cursor = step % 128;
            step = nextCursor + 99;
            cursor = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                int i = 79 / 0;
            }

            return this;
        }

        // Decodes a string from this class's character table.
        private static String decodeString(char key, int length, int offset) {
            // Uses the same scheme as the adapter's decodeString: table char XOR position times
            // decodeKey XOR key. It runs under DecodeState.lock because the position counter is
            // static.
            synchronized (DecodeState.lock) {
                char[] result = new char[length];
                DecodeState.cursor = 0;

                while (DecodeState.cursor < length) {
                    // key is a char widened straight into the long expression, which gives the
                    // same result as the outer version's explicit (long) cast.
                    result[DecodeState.cursor] = (char) (decodeTable[offset + DecodeState.cursor] ^ DecodeState.cursor * decodeKey ^ key);
                    DecodeState.cursor++;
                }

                return new String(result);
            }
        }

        /**
         * Raw-typed override, so every call to put on this map goes through putManager. Key and
         * value are cast first, so a non-String key or a non-DTBFetchManager value fails with
         * ClassCastException before any report.
         */
        @Override
        public Object put(Object key, Object managerObj) {
            int step = nextCursor + 97;
            cursor = step % 128;
            DTBFetchManager manager = putManager((String) key, (DTBFetchManager) managerObj);
            step = nextCursor + 91;
            cursor = step % 128;
            if ((step % 2 == 0 ? 82 : 7) == 82) {
                throw null;
            }

            return manager;
        }
    }
}
