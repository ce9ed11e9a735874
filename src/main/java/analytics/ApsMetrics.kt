/*
 * Stores perf-metrics setup as mutable singleton state and collects metric builders tagged by slot
 * id. The context, device info and report config stay null until initialize runs.
 */
package analytics

import android.content.Context
import aps.metrics.events.PerfMetricsBuilder
import events.DeviceInfo
import events.ReportConfig

/** Perf metrics reporter: keeps its setup and the metrics logged per slot. */
object ApsMetrics {
    @JvmField
    val api: ApsMetrics = this

    var context: Context? = null
    var deviceInfo: DeviceInfo? = null
    var reportConfig: ReportConfig? = null
    val perfMetrics = mutableListOf<Pair<String?, PerfMetricsBuilder>>()

    fun initialize(context: Context, deviceInfo: DeviceInfo, reportConfig: ReportConfig) {
        this.context = context
        this.deviceInfo = deviceInfo
        this.reportConfig = reportConfig
    }

    /**
     * Synchronized on the object, so concurrent callers each append one pair in call order; a null
     * slot id is kept as given.
     */
    @Synchronized
    fun logPerfMetrics(slotId: String?, builder: PerfMetricsBuilder) {
        perfMetrics.add(slotId to builder)
    }
}
