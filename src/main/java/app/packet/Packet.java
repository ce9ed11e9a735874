package app.packet;

import app.codec.PacketEncoder;

public final class Packet {

    /** Gets a default packet */
    public static final Packet DEFAULT = Packet.newBuilder().build();

    public final PacketValue value;

    public Packet(PacketValue value) {
        this.value = value;
    }

    /**
     * Gets the packet as bytes.
     *
     * @see app.codec.PacketEncoder#encode(Packet)
     */
    public byte[] toBytes() {
        return PacketEncoder.encode(this);
    }

    /** Creates a new builder of this packet. */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Gets the value of the packet. */
    public PacketValue getValue() {
        return value;
    }

    public static final class Builder {

        /**
         * Starts null, so build() without setValue gives a packet with a null value, as DEFAULT
         * does.
         */
        public PacketValue value = null;

        public Packet build() {
            return new Packet(value);
        }

        public Builder setValue(PacketValue value) {
            this.value = value;
            // Returns the same builder so calls can be chained.
            return this;
        }
    }
}
