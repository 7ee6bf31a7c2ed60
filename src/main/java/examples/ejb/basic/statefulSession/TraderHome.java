/*
 * Declares the home through which a client gets each new, separate trading session from create.
 */
package examples.ejb.basic.statefulSession;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface: creates trading sessions.
 */
public interface TraderHome extends EJBHome {
   Trader create() throws CreateException, RemoteException;
}
