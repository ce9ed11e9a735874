// Stand-in for the ad-adapter host's request builder (outside code, no jar).
package adrequest;

import com.google.android.gms.ads.AdRequest;

public interface AdRequestBuilder {
    AdRequest buildRequest(Object requestData);
}
