package ads.support

/**
 * Ad slot events reported by AdManager.trackEvent and Analytics.trackTypedEvent.
 * Analytics reports only SHOW_FAILED, by its ordinal (5).
 */
enum class AdEvent {
    LOADED,
    LOAD_FAILED,
    LOAD_ERROR,
    EMPTY_PLACEMENT,
    SHOW_REQUEST,
    SHOW_FAILED,
    SHOWN,
    CLICKED,
    CLOSED,
    DISMISSED,
    FAILED,
    VISIBILITY_CHANGED
}
