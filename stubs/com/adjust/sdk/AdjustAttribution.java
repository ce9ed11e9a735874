// Stand-in for the Adjust SDK's AdjustAttribution: the fields the project reads.
package com.adjust.sdk;

public class AdjustAttribution {
    public String adid;
    public String campaign;
    public String creative;
}
