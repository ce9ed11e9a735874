// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): a failed bid request.
package com.amazon.device.ads;

public class AdError {
}
