package app.packet;

/** The value a Packet holds; Packet only stores and returns it. */
public interface PacketValue {
}
