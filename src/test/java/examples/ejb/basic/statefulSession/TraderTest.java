/*
 * Calls sessions directly through Trader to check two things: each session keeps its own balance,
 * and a refused trade reaches the caller as ProcessingErrorException with its message and leaves
 * the balance as it was.
 */
package examples.ejb.basic.statefulSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TraderTest {
   @Test
   public void tradesMoveOnlyTheirSessionsBalance() throws Exception {
      TraderBeanHomeImpl home = new TraderBeanHomeImpl();
      Trader trader = home.create();
      Trader other = home.create();
      TradeResult result = trader.buy("alice", "ACME", 10);
      trader.buy("alice", "INITECH", 5);
      trader.sell("alice", "GLOBEX", 4);
      assertEquals(10, result.getNumberTraded());
      assertEquals("ACME", result.getStockSymbol());
      assertEquals(42.5, result.getPrice(), 0);
      // 10 * 42.5 + 5 * 8.0 = 465.0 spent and 4 * 17.25 = 69.0 received, so the balance is -396.0.
      assertEquals(4 * 17.25 - 10 * 42.5 - 5 * 8.0, trader.getBalance(), 1e-9);
      assertEquals(0, other.getBalance(), 0);
   }

   @Test
   public void refusalsReachTheCallerUnwrapped() throws Exception {
      Trader trader = new TraderBeanHomeImpl().create();
      trader.sell("bob", "ACME", 1);
      assertEquals("Unknown stock symbol: NOPE",
         assertThrows(ProcessingErrorException.class, () -> trader.buy("bob", "NOPE", 1)).getMessage());
      assertEquals("Shares must be more than 0, not 0",
         assertThrows(ProcessingErrorException.class, () -> trader.sell("bob", "ACME", 0)).getMessage());
      // Only the first sell of one ACME share counted, so the balance stays 42.5.
      assertEquals(42.5, trader.getBalance(), 0);
   }
}
