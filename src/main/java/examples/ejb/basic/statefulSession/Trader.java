/*
 * Declares the calls a client makes on one trading session: buy and sell return a TradeResult or
 * refuse with ProcessingErrorException, and getBalance reads the session's running total.
 */
package examples.ejb.basic.statefulSession;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of a trading session.
 */
public interface Trader extends EJBObject {
   TradeResult buy(String customerName, String stockSymbol, int shares)
      throws ProcessingErrorException, RemoteException;

   TradeResult sell(String customerName, String stockSymbol, int shares)
      throws ProcessingErrorException, RemoteException;

   double getBalance() throws RemoteException;
}
