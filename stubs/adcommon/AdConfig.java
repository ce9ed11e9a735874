// Stand-in for the ad-adapter host's ad config (outside code, no jar): unit id and request data.
package adcommon;

public interface AdConfig {
    String getAdUnitId();

    Object getRequestData();
}
