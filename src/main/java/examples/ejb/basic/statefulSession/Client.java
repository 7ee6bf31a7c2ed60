package examples.ejb.basic.statefulSession;

import java.io.DataInput;

import weblogic.rmi.internal.ServerReference;

/**
 * Deploys the bean, creates a trading session and sends each trade from the arguments through the
 * skeleton: buy|sell CUSTOMER SYMBOL SHARES, four words a trade. Then prints the session's balance
 * and removes the session.
 */
public class Client {
   public static void main(String[] args) throws Throwable {
      if (args.length % 4 != 0) {
         System.err.println("Usage: Client [buy|sell CUSTOMER SYMBOL SHARES]...");
         return;
      }
      Trader trader = new TraderBeanHomeImpl().create();
      ServerReference reference = new ServerReference(trader, new TraderBeanEOImpl_WLSkel());
      for (int i = 0; i < args.length; i += 4) {
         // The skeleton's identifiers: 1 for buy, 2 for sell.
         int identifier = args[i].equals("buy") ? 1 : args[i].equals("sell") ? 2 : 0;
         if (identifier == 0) {
            throw new IllegalArgumentException("Expected buy or sell, not " + args[i]);
         }
         try {
            TradeResult result = (TradeResult)reference.invoke(identifier, args[i + 1], args[i + 2],
               Integer.parseInt(args[i + 3])).readObject(TradeResult.class);
            System.out.println(args[i] + ": " + result.getNumberTraded() + " " + result.getStockSymbol()
               + " at " + result.getPrice());
         } catch (ProcessingErrorException e) {
            System.out.println(args[i] + " refused: " + e.getMessage());
         }
      }
      System.out.println("Balance: " + ((DataInput)reference.invoke(5)).readDouble());
      reference.invoke(8);
   }
}
