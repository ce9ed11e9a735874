/*
 * Interface that adds no members of its own to the protobuf lite MessageLiteOrBuilder contract.
 */
package app.proto.dispatch;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {
}
