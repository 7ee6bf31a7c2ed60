package weblogic.utils;

/**
 * Stand-in for the application server's class: only what this project calls.
 */
public interface PlatformConstants {
   String EOL = System.lineSeparator();
}
