package com.yandex.mobile.ads.instream

/**
 * Position on video timeline where ad break should be inserted.
 *
 * @property positionType Type of ad break position.
 * @property value Ad break position value, interpreted according to [positionType].
 */
public class InstreamAdBreakPosition(
    public val positionType: Type,
    public val value: Long,
) {

    /**
     * Way of specifying ad insertion position on video timeline.
     */
    public enum class Type {
        /**
         * Declaration order fixes each constant's ordinal; reordering them changes ordinal values
         * and values() order.
         */
        PERCENTS,

        MILLISECONDS,

        POSITION,
    }
}
