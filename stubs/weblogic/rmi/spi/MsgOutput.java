package weblogic.rmi.spi;

import java.io.IOException;

/**
 * Stand-in for the application server's class: only what this project calls.
 */
public interface MsgOutput {
   void writeObject(Object obj, Class<?> type) throws IOException;
}
