/*
 * Drives trading sessions through the skeleton as Client does and checks three things: the printed
 * output of a full run, that an ended session refuses later calls, and which skeleton identifiers
 * give identity, handle, home and key for the same session.
 */
package examples.ejb.basic.statefulSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.PrintStream;
import java.rmi.NoSuchObjectException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.junit.Test;

import weblogic.rmi.UnmarshalException;
import weblogic.rmi.internal.ServerReference;

public class ClientTest {
   @Test
   public void mainPrintsEachTradeTheRefusalAndTheBalance() throws Throwable {
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      PrintStream out = System.out;
      // Output is captured so main's printing can be checked; the finally restores System.out even
      // when main throws.
      System.setOut(new PrintStream(printed, true));
      try {
         Client.main(new String[] {"buy", "alice", "ACME", "100", "sell", "bob", "NOPE", "1",
                                   "sell", "carol", "UMBRELLA", "3"});
      } finally {
         System.setOut(out);
      }
      String text = printed.toString();
      assertTrue(text, text.contains("buy: 100 ACME at 42.5"));
      assertTrue(text, text.contains("sell refused: Unknown stock symbol: NOPE"));
      assertTrue(text, text.contains("sell: 3 UMBRELLA at 120.0"));
      // The refused NOPE sell adds nothing, so the balance is 3 * 120.0 - 100 * 42.5 = -3890.0.
      assertTrue(text, text.contains("Balance: " + (3 * 120.0 - 100 * 42.5)));
   }

   @Test
   public void anEndedSessionTakesNoMoreCalls() throws Throwable {
      TraderBeanHomeImpl home = new TraderBeanHomeImpl();
      ServerReference reference = new ServerReference(home.create(), new TraderBeanEOImpl_WLSkel());
      // Identifier 8 is expected to end the session, so the balance call, identifier 5, must then
      // fail with NoSuchObjectException.
      reference.invoke(8);
      assertThrows(NoSuchObjectException.class, () -> reference.invoke(5));

      Trader trader = home.create();
      // Removing through the home by handle is expected to end the session just as identifier 8
      // does.
      home.remove(trader.getHandle());
      assertThrows(NoSuchObjectException.class, () -> trader.buy("alice", "ACME", 1));
      // The cast picks the primary-key overload of remove, which a session refuses.
      assertThrows(RemoveException.class, () -> home.remove((Object)"key-1"));
   }

   @Test
   public void theSessionKeepsItsIdentityOverTheSkeleton() throws Throwable {
      TraderBeanHomeImpl home = new TraderBeanHomeImpl();
      Trader trader = home.create();
      ServerReference reference = new ServerReference(trader, new TraderBeanEOImpl_WLSkel());
      // The handle from identifier 7 should lead back to this same session, so identifier 0
      // reports it identical while a newly created session is not.
      EJBObject viaHandle = ((Handle)reference.invoke(7).readObject(Handle.class)).getEJBObject();
      assertTrue(((DataInput)reference.invoke(0, viaHandle)).readBoolean());
      assertEquals(false, ((DataInput)reference.invoke(0, home.create())).readBoolean());
      assertSame(home, reference.invoke(6).readObject(Object.class));
      // Identifier 9 stores a key that identifier 3 then reads back; an identifier such as 10 is
      // expected to fail with UnmarshalException.
      reference.invoke(9, "key-1");
      assertEquals("key-1", reference.invoke(3).readObject(Object.class));
      assertThrows(UnmarshalException.class, () -> reference.invoke(10));
   }
}
