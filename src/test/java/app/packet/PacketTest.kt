package app.packet

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class PacketTest {
    // PROTO-J10: a packet turns into bytes through PacketEncoder; the bytes tell whether a value is set.
    @Test fun protoJ10_packetToBytes() {
        val value = object : PacketValue {}
        assertNull(Packet.DEFAULT.getValue())
        val valued = Packet.newBuilder().setValue(value).build()
        assertArrayEquals(valued.toBytes(), Packet.newBuilder().setValue(value).build().toBytes())
        assertArrayEquals(Packet.DEFAULT.toBytes(), Packet.newBuilder().build().toBytes())
        assertFalse(Packet.DEFAULT.toBytes().contentEquals(valued.toBytes()))
    }
}
