// Stand-in for the SCAR adapter host's error handler (outside code, no jar).
package com.unity3d.scar.adapter.common;

public interface AdsErrorHandler {
    void handleError(AdsError error);
}
