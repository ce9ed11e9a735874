package app.gdpr

import eventlog.EventType
import eventlog.LogSeverity
import app.util.logThrowable
import com.iabtcf.v2.PublisherRestriction
import com.iabtcf.v2.RestrictionType
import com.iabtcf.decoder.TCString

/**
 * Class to process user privacy consent data stored in the shared preferences. This is data pulled
 * from the standard IABTCF_gdprApplies and IABTCF_TCString shared preference fields by the IAB TCF v2
 * compliant CMPs.
 */
class GdprConsent {
    // Flag which indicates that parsed consent is valid with respect to the current config and
    // should be used.
    var consentValid = false

    // Whether a consent string was found in the shared preferences
    var consentStringPresent = false

    /**
     * Stays null until a string parses; isTcfV2 treats null as not TCF v2, so consentValid is then
     * false.
     */
    private var parsedConsent: TCString? = null

    // Whether GDPR applies
    var gdprApplies: Boolean? = null
    /**
     * parseConsentString does not reset this, so it can keep the version from an earlier parse.
     * isTcfV2 also requires parsedConsent, which is reset on every parse.
     */
    var tcfVersion: Int? = null

    // Policy version claims to which the consent should be compliant
    private var policyVersion: Int? = null

    // Do we have consent for purpose 1 in the TCF v2 specification
    private var purpose1Consent: Boolean? = null

    // Do we have consent for our TCF v2 vendor ID
    private var vendorConsent: Boolean? = null

    // Publisher restrictions as defined in the consent string.
    var publisherRestrictions: List<PublisherRestriction>? = null

    /**
     * Check whether the consent string indicates that the policy version is supported
     */
    private fun isPolicyVersionSupported(): Boolean {
        // Local copy so the null check smart-casts the mutable property.
        val version: Int? = policyVersion
        return if (version == null) {
            // When the policy version is not specified assume it's allowed.
            true
        } else {
            // For example, version 50 is rejected and 51 or higher is accepted.
            version >= MIN_POLICY_VERSION
        }
    }

    /**
     * Check current consent status and update the ConsentValid property to indicate whether the
     * consent is currently valid.
     */
    fun updateConsentStatus() {
        // Consent can only be valid when GDPR applies, its value is unknown or a consent string is present
        val gdprAppliesTrue = isGdprApplies() || gdprApplies == null || consentStringPresent
        // gdprAppliesTrue is false only when gdprApplies is explicitly false and no consent string
        // was found. Every other check must also pass.
        consentValid = gdprAppliesTrue && isTcfV2() && hasPurpose1Consent() &&
            isPolicyVersionSupported() && isVendorAllowedByRestrictions()
    }

    /**
     * Whether GDPR applies according to the GDPR_Applies flag
     * @return True if gdprApplies is true, false for any other value
     */
    fun isGdprApplies(): Boolean {
        // A null (unknown) value counts as false here.
        return gdprApplies == true
    }

    /**
     * Checks whether we have consent for purpose 1 of the TCF v2 spec.
     */
    fun hasPurpose1Consent(): Boolean {
        return purpose1Consent == true
    }

    /**
     * Checks whether a purpose 1 publisher restriction that includes our vendor ID allows us.
     * Falls back to the vendor consent when no such restriction allows it.
     */
    fun isVendorAllowedByRestrictions(): Boolean {
        // Null or empty restrictions fall back to vendor consent. A matching restriction of type
        // NOT_ALLOWED does not deny by itself: the loop moves on and vendor consent still decides.
        publisherRestrictions?.let {
            // When there are no restrictions, fall back to vendor consent
            if (it.isEmpty()) {
                return hasVendorConsent()
            }

            for (restriction in it) {
                // We only care about publisher restrictions for purpose 1
                if (restriction.purposeId != 1) {
                    continue
                }
                // The restriction must include our vendor ID and neither disallow nor require legitimate interest.
                if (restriction.vendorIds != null && restriction.vendorIds.contains(VENDOR_ID)) {
                    if (restriction.restrictionType != RestrictionType.NOT_ALLOWED &&
                        restriction.restrictionType != RestrictionType.REQUIRE_LEGITIMATE_INTEREST) {
                        // This allows us even when the vendor consent bit is absent.
                        return true
                    }
                }
            }
        }
        return hasVendorConsent()
    }

    /**
     * Whether the current consent string is a valid TCF v2 string according to our parser
     * @return True if the string was parsed using the TCF v2 parser and false otherwise
     */
    fun isTcfV2(): Boolean {
        return parsedConsent != null && tcfVersion == 2
    }

    /**
     * Whether we have vendor consent
     * @return True if vendorConsent is true, false for any other value
     */
    private fun hasVendorConsent(): Boolean {
        return vendorConsent == true
    }

    /**
     * We support only 0, 1 as public values . null means we didn't find the value
     * @param gdprApplies gdpr applies or not
     */
    fun setGdprAppliesValue(gdprApplies: Int?) {
        // 1 gives true, any other number (0, 2, -1) gives false, and null stays null (unknown).
        this.gdprApplies = gdprApplies?.equals(1) //1 mean GDPR applies
    }

    /**
     * Parse consent strings according to the GDPR TCF v2 spec. If there is a parsing error we will
     * log the error.
     * @param gdprString The value for the IABTCF_TCString key from shared preferences
     */
    fun parseConsentString(gdprString: String?) {
        // Reset first so an absent or unparseable string leaves no values from the previous
        // string.
        parsedConsent = null
        purpose1Consent = null
        policyVersion = null
        vendorConsent = null
        publisherRestrictions = null

        // An empty string still counts as present.
        consentStringPresent = gdprString != null

        try {
            // If the gdpr string is null we will not modify any of the consent fields.
            gdprString?.let {
                parsedConsent = TCString.decode(it)
                parsedConsent?.let {
                    tcfVersion = it.version
                    // A null purposes set leaves this null, which hasPurpose1Consent treats as no
                    // consent.
                    purpose1Consent = it.purposesConsent?.contains(1)
                    policyVersion = it.tcfPolicyVersion
                    vendorConsent = it.vendorConsent?.contains(VENDOR_ID)
                    publisherRestrictions = it.publisherRestrictions
                }
            }
        } catch (ex: Throwable) {
            logThrowable(
                LogSeverity.FATAL,
                EventType.LOG,
                "Error parsing the GDPR String", null
            )
        }
        // This runs even when parsing threw, so a bad string always ends with consentValid false.
        updateConsentStatus()
    }

    companion object {
        // IAB TCF v2 vendor ID used to check the presence of vendor consent
        val VENDOR_ID = 793

        // Minimum policy version to which the current consent string must comply to be valid
        val MIN_POLICY_VERSION = 51
    }
}
