package weblogic.rmi.internal;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

/**
 * Stand-in for the application server's class: only what this project calls.
 */
public abstract class Skeleton {
   public abstract OutboundResponse invoke(ServerReference sr, int identifier, InboundRequest request,
                                           OutboundResponse response)
      throws Throwable;

   protected String methodInfo(int identifier) {
      return getClass().getName() + " method " + identifier;
   }
}
