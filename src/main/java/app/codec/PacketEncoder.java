package app.codec;

import app.packet.Packet;

/** Turns a Packet into bytes (Packet.toBytes). */
public final class PacketEncoder {
    private PacketEncoder() {
    }

    /**
     * A choice: PacketValue has no members, so all a packet carries is whether its value is set.
     * The plainest encoding is one byte: 0 for no value (as in Packet.DEFAULT), 1 for a value.
     */
    public static byte[] encode(Packet packet) {
        return new byte[] {(byte) (packet.getValue() == null ? 0 : 1)};
    }
}
