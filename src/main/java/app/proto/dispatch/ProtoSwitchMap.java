/*
 * Builds a static table that maps each of seven GeneratedMessageLite.MethodToInvoke constants, by
 * ordinal, to a case number from 1 to 7, so code switching on those constants can look up a fixed
 * number. Any ordinal not assigned below keeps the default 0. Each assignment sits in its own try
 * block. If a constant is absent from the protobuf runtime on the classpath, the resulting
 * NoSuchFieldError skips only that entry, and class loading still finishes.
 */
package app.proto.dispatch;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ProtoSwitchMap {
    public static final int[] switchMap;

    static {
        // Sizing from values() makes every ordinal of the loaded enum a valid index, even if the
        // runtime has more constants than the seven mapped here.
        switchMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        try {
            switchMap[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            switchMap[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            switchMap[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            switchMap[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            switchMap[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            switchMap[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
