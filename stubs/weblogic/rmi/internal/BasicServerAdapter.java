package weblogic.rmi.internal;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

/**
 * Stand-in for the application server's class: only what this project calls.
 */
public final class BasicServerAdapter {
   public static void associateTxContext(InboundRequest request, OutboundResponse response) {
      // No transactions run in this stand-in, so there is no context to carry.
   }
}
