// Stand-in for the APS/DTB bid SDK class DTBAdLoader (only its class literal is used).
package com.amazon.device.ads;

public class DTBAdLoader {
}
