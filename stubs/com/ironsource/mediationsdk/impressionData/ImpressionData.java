// Stand-in for the IronSource mediation SDK's ImpressionData: one paid impression as the service reports it.
package com.ironsource.mediationsdk.impressionData;

/**
 * Takes five values here; the SDK's class is built from JSON and has many more fields.
 */
public class ImpressionData {
    private final String adUnit;
    private final String instanceName;
    private final String adNetwork;
    private final String placement;
    private final Double revenue;

    public ImpressionData(String adUnit, String instanceName, String adNetwork, String placement, Double revenue) {
        this.adUnit = adUnit;
        this.instanceName = instanceName;
        this.adNetwork = adNetwork;
        this.placement = placement;
        this.revenue = revenue;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getPlacement() {
        return placement;
    }

    public Double getRevenue() {
        return revenue;
    }
}
