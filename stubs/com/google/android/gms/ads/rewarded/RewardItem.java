// Stand-in for Google Mobile Ads' RewardItem: the reward a user earned (no member is read).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
