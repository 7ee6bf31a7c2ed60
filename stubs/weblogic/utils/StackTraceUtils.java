package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in for the application server's class: only what this project calls.
 */
public final class StackTraceUtils {
   public static String throwable2StackTrace(Throwable t) {
      StringWriter trace = new StringWriter();
      t.printStackTrace(new PrintWriter(trace, true));
      return trace.toString();
   }
}
