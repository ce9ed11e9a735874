package app.proto.dispatch;

import com.google.protobuf.o00O000_2;

/**
 * Adds no members; it only gives the inherited type a name in this package.
 */
public interface ProtoMessageOrBuilder extends o00O000_2 {
}
