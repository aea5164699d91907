package streams;

import android.os.SystemClock;

/**
 * Measures elapsed time against {@link SystemClock#elapsedRealtimeNanos()}.
 */
public abstract class Stopwatch {
  public static final int zero = 0;

  /**
   * Converts nanoseconds to milliseconds. For example, 2,500,000 ns gives 2.5 ms.
   */
  public static final double scale = 1 / Math.pow(10, 6);

  /**
   * Gets the elapsed time in milliseconds.
   *
   * @param start time point in nanoseconds, obtained via {@link SystemClock#elapsedRealtimeNanos()}
   * @return elapsed time in milliseconds
   */
  public static double elapsedMillis(long start) {
    return (SystemClock.elapsedRealtimeNanos() - start) * scale;
  }
}
