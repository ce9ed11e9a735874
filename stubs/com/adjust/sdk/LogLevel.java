// Stand-in for the Adjust SDK's LogLevel (the two levels the project picks, spelled as the SDK spells them).
package com.adjust.sdk;

public enum LogLevel {
    DEBUG, SUPRESS
}
