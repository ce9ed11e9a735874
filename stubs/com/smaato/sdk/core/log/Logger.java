// Stand-in for the Smaato SDK's logger type (outside code, no jar); only the type is used.
package com.smaato.sdk.core.log;

public interface Logger {
}
