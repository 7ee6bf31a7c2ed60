package examples.ejb.basic.statefulSession;

import java.io.Serializable;

/**
 * The outcome of one trade: shares traded, stock symbol and price per share.
 */
public final class TradeResult implements Serializable {
   private final int numberTraded;
   private final String stockSymbol;
   private final double price;

   public TradeResult(int numberTraded, String stockSymbol, double price) {
      this.numberTraded = numberTraded;
      this.stockSymbol = stockSymbol;
      this.price = price;
   }

   public int getNumberTraded() {
      return numberTraded;
   }

   public String getStockSymbol() {
      return stockSymbol;
   }

   public double getPrice() {
      return price;
   }
}
