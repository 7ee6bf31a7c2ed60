package weblogic.rmi.spi;

/**
 * Stand-in for the application server's class: only what this project calls.
 */
public interface InboundRequest {
   MsgInput getMsgInput();
}
