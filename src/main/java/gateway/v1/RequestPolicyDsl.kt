/*
 * Combines a finished retry policy and timeout policy into one request policy message through the
 * wrapped builder. NativeConfigurationDsl2 accepts the result in any of its four policy setters.
 */
package gateway.v1

class RequestPolicyDsl(val builder: NativeConfigurationOuterClass.RequestPolicy.Builder) {
    fun build(): NativeConfigurationOuterClass.RequestPolicy = builder.build()

    fun setRetryPolicy(value: NativeConfigurationOuterClass.RequestRetryPolicy) {
        builder.setRetryPolicy(value)
    }

    fun setTimeoutPolicy(value: NativeConfigurationOuterClass.RequestTimeoutPolicy) {
        builder.setTimeoutPolicy(value)
    }

    companion object {
        fun create(builder: NativeConfigurationOuterClass.RequestPolicy.Builder): RequestPolicyDsl =
            RequestPolicyDsl(builder)
    }
}
