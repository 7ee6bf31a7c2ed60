/*
 * Keeps one trading session's cash balance, which ejbCreate sets to 0. Buy and sell both go
 * through trade, which prices the symbol from a fixed table and refuses unknown symbols and share
 * counts below 1 before it touches the balance. It then subtracts (buy) or adds (sell) shares
 * times price, prints the trade and returns it as a TradeResult.
 */
package examples.ejb.basic.statefulSession;

import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * A trading session: buys take their cost from the session's balance, sells add their proceeds.
 */
public class TraderBean implements SessionBean {
   /**
    * Price per share for each tradable symbol; a symbol missing from this map is refused, and
    * Map.of makes the table unmodifiable.
    */
   private static final Map<String, Double> PRICES = Map.of(
      "ACME", 42.5,
      "GLOBEX", 17.25,
      "INITECH", 8.0,
      "UMBRELLA", 120.0);

   private double balance;

   public void ejbCreate() {
      balance = 0;
   }

   public TradeResult buy(String customerName, String stockSymbol, int shares)
      throws ProcessingErrorException {
      return trade(customerName, "buys", stockSymbol, shares, -1);
   }

   public TradeResult sell(String customerName, String stockSymbol, int shares)
      throws ProcessingErrorException {
      return trade(customerName, "sells", stockSymbol, shares, 1);
   }

   public double getBalance() {
      return balance;
   }

   /**
    * sign is -1 for a buy and 1 for a sell. A refused trade leaves the balance as it was.
    */
   private TradeResult trade(String customerName, String action, String stockSymbol, int shares, int sign)
      throws ProcessingErrorException {
      Double price = PRICES.get(stockSymbol);
      if (price == null) {
         throw new ProcessingErrorException("Unknown stock symbol: " + stockSymbol);
      }
      if (shares <= 0) {
         throw new ProcessingErrorException("Shares must be more than 0, not " + shares);
      }
      // A buy of 10 ACME adds -1 * 10 * 42.5, so the balance drops by 425.0; a sell of 4 GLOBEX
      // adds 4 * 17.25 = 69.0.
      balance += sign * shares * price;
      System.out.println(customerName + " " + action + " " + shares + " shares of " + stockSymbol);
      return new TradeResult(shares, stockSymbol, price);
   }

   public void ejbActivate() {
   }

   public void ejbPassivate() {
   }

   public void ejbRemove() {
   }

   public void setSessionContext(SessionContext ctx) {
   }
}
