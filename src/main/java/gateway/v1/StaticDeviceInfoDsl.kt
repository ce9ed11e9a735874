/*
 * Wraps a protobuf StaticDeviceInfo builder in a Kotlin DSL. An instance is made by the factory
 * around an existing builder. Each setter and the stores list write straight into that builder,
 * and build() then produces the immutable message. The DSL holds no state of its own, so calls may
 * come in any order, and a later set of the same field replaces an earlier one. The StoresProxy
 * type only tags the list so that the addAll extension resolves for this field.
 */
package gateway.v1

object StaticDeviceInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class StaticDeviceInfoDsl private constructor(
    private val builder: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.Builder,
  ) {
    companion object StaticDeviceInfoDslFactory {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun create(builder: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.Builder): StaticDeviceInfoDsl =
        StaticDeviceInfoDsl(builder)
    }

    /**
     * build() captures the builder's state at the moment of the call. Setters invoked afterwards
     * change the builder but not the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun build(): gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo = builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class StoresProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Appends every element of values, in iteration order, to the repeated stores field of the
     * builder. The receiver list is not written to; its proxy type only selects this overload, and
     * JvmName keeps it from clashing with other addAll extensions on the JVM.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllStores")
    fun com.google.protobuf.kotlin.DslList<gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.SystemStore, StoresProxy>.addAll(values: kotlin.collections.Iterable<gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.SystemStore>) {
      builder.addAllStores(values)
    }

    /**
     * Each read wraps the builder's stores list as it stands at that moment, so it reflects
     * earlier addAll calls. Additions go through the extension, not through this view.
     */
    val stores: com.google.protobuf.kotlin.DslList<gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.SystemStore, StoresProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        builder.getStoresList()
      )

    /**
     * Replaces the android sub-message as a whole; its fields are not merged with a previous
     * value.
     */
    fun setAndroid(value: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) {
      builder.setAndroid(value)
    }

    fun setEmulator(value: kotlin.Boolean) {
      builder.setEmulator(value)
    }

    fun setHardwareId(value: kotlin.String) {
      builder.setHardwareId(value)
    }

    fun setOsName(value: kotlin.String) {
      builder.setOsName(value)
    }

    /**
     * setTotalMemory, setDiskSize and setFreeDisk take Long, so values beyond Int range pass
     * through unchanged. The DSL applies no unit or range check.
     */
    fun setTotalMemory(value: kotlin.Long) {
      builder.setTotalMemory(value)
    }

    fun setOsVersion(value: kotlin.String) {
      builder.setOsVersion(value)
    }

    fun setModel(value: kotlin.String) {
      builder.setModel(value)
    }

    fun setBrand(value: kotlin.String) {
      builder.setBrand(value)
    }

    fun setManufacturer(value: kotlin.String) {
      builder.setManufacturer(value)
    }

    fun setLocale(value: kotlin.String) {
      builder.setLocale(value)
    }

    fun setRooted(value: kotlin.Boolean) {
      builder.setRooted(value)
    }

    fun setScreenWidth(value: kotlin.Int) {
      builder.setScreenWidth(value)
    }

    fun setScreenHeight(value: kotlin.Int) {
      builder.setScreenHeight(value)
    }

    fun setScreenDensity(value: kotlin.Int) {
      builder.setScreenDensity(value)
    }

    fun setCpuCount(value: kotlin.Int) {
      builder.setCpuCount(value)
    }

    fun setDiskSize(value: kotlin.Long) {
      builder.setDiskSize(value)
    }

    fun setFreeDisk(value: kotlin.Long) {
      builder.setFreeDisk(value)
    }

    fun setCpuModel(value: kotlin.String) {
      builder.setCpuModel(value)
    }
  }
}
