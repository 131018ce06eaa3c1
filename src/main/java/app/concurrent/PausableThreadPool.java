package app.concurrent;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * A {@link ThreadPoolExecutor} whose workers wait before each task while its paused flag is set.
 */
public class PausableThreadPool extends ThreadPoolExecutor {
  /**
   * Computed once when the class loads; every default pool shares this size.
   */
  private static final int threadCount = computeThreadCount();
  private boolean paused;
  private ReentrantLock lock;
  private Condition unpaused;

  /**
   * Constructs a {@link PausableThreadPool}.
   *
   * @param corePoolSize The core pool size
   * @param maxPoolSize  the maximum pool size
   */
  private PausableThreadPool(int corePoolSize, int maxPoolSize) {
    // Core and max sizes are equal, so the zero keep-alive only matters if core threads may time
    // out. Once 100 tasks are queued and all threads are busy, further submissions go to the
    // rejection handler.
    super(corePoolSize, maxPoolSize, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(100));
    this.lock = new ReentrantLock();
    this.unpaused = lock.newCondition();
  }

  /**
   * Computes the pool size from the number of CPU cores.
   *
   * @return Twice the core count plus one, or 1 if no core count is known.
   */
  @SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
  private static int computeThreadCount() {
    // Counts entries named like cpu0, cpu1 under sysfs; if the directory cannot be read this
    // yields 0 and the runtime count is used instead.
    int cores = countMatchingFiles("/sys/devices/system/cpu/", "cpu[0-9]+");
    if (cores <= 0) {
      cores = Runtime.getRuntime().availableProcessors();
    }

    // For example 4 cores give 4 * 2 + 1 = 9 threads.
    return cores > 0 ? cores * 2 + 1 : 1;
  }

  private static int countMatchingFiles(String path, final String pattern) {
    final Pattern p = Pattern.compile(pattern);
    try {
      File dir = new File(path);
      File[] files = dir.listFiles(new FileFilter() {
        @Override
        public boolean accept(File pathname) {
          return p.matcher(pathname.getName()).matches();
        }
      });

      // listFiles returns null when the path is missing or unreadable, which is treated as zero
      // cores.
      return files != null ? files.length : 0;
    } catch (SecurityException ex) {
      return 0;
    }
  }

  /**
   * Creates a new {@link PausableThreadPool}.
   *
   * @return A new instance.
   */
  public static PausableThreadPool createDefault() {
    return new PausableThreadPool(threadCount, threadCount);
  }

  /**
   * Creates a new {@link PausableThreadPool} with a single thread.
   *
   * @return A new instance.
   */
  public static PausableThreadPool createSingleThread() {
    return new PausableThreadPool(1, 1);
  }

  @Override
  protected void beforeExecute(Thread t, Runnable r) {
    super.beforeExecute(t, r);
    lock.lock();
    try {
      // A loop rather than a single await, since await can return spuriously or after another
      // thread clears the flag again.
      while (paused) {
        unpaused.await();
      }
    } catch (InterruptedException ie) {
      // Restores the interrupt flag on the worker; the task then runs without waiting further.
      t.interrupt();
    } finally {
      lock.unlock();
    }
  }
}
