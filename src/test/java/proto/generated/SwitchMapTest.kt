/*
 * Runs one check over MessageLiteSwitchMap, MessageLiteSwitchMapAlt and ProtoSwitchMap, looking
 * each up by the enum ordinal of a MethodToInvoke value.
 */
package proto.generated

import app.proto.dispatch.ProtoSwitchMap
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke.*
import org.junit.Assert.assertEquals
import org.junit.Test

class SwitchMapTest {
    // PROTO-J11: the three switch tables map each lite method to its case number 1..7.
    @Test fun protoJ11_switchMaps() {
        val order = listOf(NEW_MUTABLE_INSTANCE, NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE,
            GET_PARSER, GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED)
        for (map in listOf(MessageLiteSwitchMap.switchMap, MessageLiteSwitchMapAlt.switchMap, ProtoSwitchMap.switchMap)) {
            // map[ordinal] must equal the position in order plus one: NEW_MUTABLE_INSTANCE gives 1
            // and SET_MEMOIZED_IS_INITIALIZED gives 7.
            assertEquals((1..7).toList(), order.map { map[it.ordinal] })
        }
    }
}
