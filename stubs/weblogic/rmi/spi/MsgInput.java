package weblogic.rmi.spi;

import java.io.IOException;

/**
 * Stand-in for the application server's class: only what this project calls.
 */
public interface MsgInput {
   Object readObject(Class<?> type) throws IOException, ClassNotFoundException;
}
