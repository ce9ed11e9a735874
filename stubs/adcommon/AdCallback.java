// Stand-in for the ad-adapter host's load callback (outside code, no jar).
package adcommon;

public interface AdCallback {
    void onAdLoaded();
}
