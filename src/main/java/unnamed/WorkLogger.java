/*
 * Provides a process-wide logger whose tags carry a "WM-" prefix. getInstance lazily creates a
 * default Android-backed logger unless setInstance has installed one first, and createTag builds
 * the bounded tags. Subclasses implement the five level methods, and AndroidWorkLogger forwards
 * each to android.util.Log after checking its minimum level.
 */
package unnamed;

import android.util.Log;

public abstract class WorkLogger {
   /**
    * Read and written under the class lock by getInstance and setInstance; setInstance(null) makes
    * the next getInstance create a fresh default.
    */
   public static WorkLogger instance;
   /**
    * Tags longer than this are cut, so a prefixed tag is at most 23 characters, which is the
    * capacity createTag gives its builder.
    */
   public static final int maxTagLength = 20;

   /**
    * The level is not stored here; AndroidWorkLogger keeps its own copy in minLevel.
    */
   public WorkLogger(int level) {
   }

   /**
    * Synchronized, so concurrent first calls create only one default. The default is an
    * AndroidWorkLogger at level DEBUG, so verbose messages are dropped.
    */
   public static synchronized WorkLogger getInstance() {
      if (instance == null) {
         instance = new WorkLogger.AndroidWorkLogger(Log.DEBUG);
      }
      return instance;
   }

   public static synchronized void setInstance(WorkLogger logger) {
      instance = logger;
   }

   /**
    * For example, a 25-character tag keeps its first 20 characters, giving "WM-" plus 20, or 23
    * characters in all. A 20-character tag takes the >= branch, but substring(0, 20) returns it
    * whole. A null tag throws NullPointerException on length().
    */
   public static String createTag(String tag) {
      int length = tag.length();
      StringBuilder builder = new StringBuilder(23);
      builder.append("WM-");
      if (length >= maxTagLength) {
         builder.append(tag.substring(0, maxTagLength));
      } else {
         builder.append(tag);
      }

      return builder.toString();
   }

   public abstract void debug(String tag, String message, Throwable... throwables);

   public abstract void error(String tag, String message, Throwable... throwables);

   public abstract void info(String tag, String message, Throwable... throwables);

   public abstract void verbose(String tag, String message, Throwable... throwables);

   public abstract void warning(String tag, String message, Throwable... throwables);

   /**
    * Levels are the android.util.Log constants. A method logs only when minLevel is at most its
    * own level. Only the first throwable is passed on; a null or empty array logs the message
    * alone.
    */
   public static class AndroidWorkLogger extends WorkLogger {
      /**
       * Public and mutable, so changing it later alters filtering on the next call of each level
       * method.
       */
      public int minLevel;

      public AndroidWorkLogger(int minLevel) {
         super(minLevel);
         this.minLevel = minLevel;
      }

      @Override
      public void debug(String tag, String message, Throwable... throwables) {
         if (this.minLevel <= Log.DEBUG) {
            if (throwables != null && throwables.length >= 1) {
               Log.d(tag, message, throwables[0]);
            } else {
               Log.d(tag, message);
            }
         }

      }

      @Override
      public void error(String tag, String message, Throwable... throwables) {
         // ERROR (6) is the highest level checked, so setting minLevel above 6 silences all five
         // methods, while any standard level still lets errors through.
         if (this.minLevel <= Log.ERROR) {
            if (throwables != null && throwables.length >= 1) {
               Log.e(tag, message, throwables[0]);
            } else {
               Log.e(tag, message);
            }
         }

      }

      @Override
      public void info(String tag, String message, Throwable... throwables) {
         if (this.minLevel <= Log.INFO) {
            if (throwables != null && throwables.length >= 1) {
               Log.i(tag, message, throwables[0]);
            } else {
               Log.i(tag, message);
            }
         }

      }

      @Override
      public void verbose(String tag, String message, Throwable... throwables) {
         // Passes only when minLevel is VERBOSE (2) or lower, the lowest of the standard levels.
         if (this.minLevel <= Log.VERBOSE) {
            if (throwables != null && throwables.length >= 1) {
               Log.v(tag, message, throwables[0]);
            } else {
               Log.v(tag, message);
            }
         }

      }

      @Override
      public void warning(String tag, String message, Throwable... throwables) {
         if (this.minLevel <= Log.WARN) {
            if (throwables != null && throwables.length >= 1) {
               Log.w(tag, message, throwables[0]);
            } else {
               Log.w(tag, message);
            }
         }

      }
   }
}
