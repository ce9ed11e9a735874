// Stand-in for the SCAR adapter host's error handler (outside code, no jar).
package com.unity3d.scar.adapter.common;

public interface OooO0o_2 {
    void handleError(OooO0O0_2 error);
}
