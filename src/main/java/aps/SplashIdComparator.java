package aps;

/** Named by the ad-quality adapter's class lookup; only its class literal is used. */
public class SplashIdComparator {
}
