package weblogic.utils;

/**
 * Stand-in for the application server's class: only what this project calls.
 */
public class AssertionError extends Error {
   public AssertionError(String message) {
      super(message);
   }
}
