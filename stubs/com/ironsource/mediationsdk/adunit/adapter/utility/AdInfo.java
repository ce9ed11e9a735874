// Stand-in for the IronSource mediation SDK's AdInfo (no member is read).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
