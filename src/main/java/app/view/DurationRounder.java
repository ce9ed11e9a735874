package app.view;

public abstract class DurationRounder {

  /**
   * Truncates toward zero to a multiple of target, and target must not be zero. For example, 1234
   * with 200 gives 1200, and -30 with 20 gives -20.
   */
  public static final long roundDownTo(long value, long target) {
    return value / target * target;
  }

  // Rounds a duration down to a step that grows with its size; negative values give 0,
  // values of 50000 and above give 50000.
  public static final long roundDuration(long duration) {
    long result;

    if (duration >= 0L) {
      // For example, 99 gives 80, 150 gives 100, 1999 gives 1800 and 4999 gives 4500.
      if (duration < 100L) {
        result = roundDownTo(duration, 20L);
      } else if (duration < 1000L) {
        result = roundDownTo(duration, 100L);
      } else if (duration < 2000L) {
        result = roundDownTo(duration, 200L);
      } else if (duration < 5000L) {
        result = roundDownTo(duration, 500L);
      } else if (duration < 10000L) {
        result = roundDownTo(duration, 1000L);
      } else if (duration < 20000L) {
        result = roundDownTo(duration, 2000L);
      } else {
        result = 50000L;
        if (duration < 50000L) {
          // Values from 20000 up to 49999 step by 5000, so 37400 gives 35000.
          result = roundDownTo(duration, 5000L);
        }
      }
    } else {
      result = 0L;
    }

    return result;
  }
}
