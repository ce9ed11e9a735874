// Stand-in for the IronSource mediation SDK's Placement (no member is read).
package com.ironsource.mediationsdk.model;

public class Placement {
}
