package events

/** Reporting configuration handed to the metrics reporter. */
data class ReportConfig(val sdkVersion: String?)
