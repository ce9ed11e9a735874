package events

/** Device data handed to the metrics reporter. */
data class DeviceInfo(
    val framework: String?,
    val screenSize: String?,
    val deviceType: String?,
    val connectionType: String?
)
