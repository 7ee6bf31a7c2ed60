/*
 * Forwards each remote Trader call to a bean instance inside a container-managed invocation. Every
 * business method takes its method descriptor from the TraderBeanHomeImpl that getEJBHome returns
 * and passes it to preInvoke, which returns a wrapper holding the bean. The method then calls the
 * bean and, in a finally block, always hands the wrapper and any caught throwable to postInvoke.
 * Bean exceptions are not thrown directly; the caller sees what postInvoke throws.
 * RemoteException, and for buy and sell ProcessingErrorException, pass through as they are, while
 * anything else is wrapped in an UnexpectedException carrying its stack trace.
 */
package examples.ejb.basic.statefulSession;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.internal.StatefulEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class TraderBeanEOImpl extends StatefulEJBObject implements Trader, PlatformConstants {
   public double getBalance(  )
      throws RemoteException
   {
      // Stays null when the bean call succeeds, so postInvoke receives null after a normal
      // completion and the bean's throwable otherwise.
      Throwable t = null;
      // The cast assumes the home is a TraderBeanHomeImpl, whose public descriptor fields name the
      // method being invoked. preInvoke runs before the try, so a failure here or in getBean skips
      // postInvoke entirely.
      InvocationWrapper wrapper = super.preInvoke((( TraderBeanHomeImpl )getEJBHome()).md_eo_getBalance);
      TraderBean bean = (TraderBean)wrapper.getBean();
      // If the bean throws and postInvoke returns normally, this default of 0 is what the method
      // returns.
      double retVal = 0;
      try {
         retVal = bean.getBalance( );
      } catch (Throwable th) {
         // Catching Throwable, errors included, leaves the decision about what the caller sees to
         // postInvoke.
         t = th;
      } finally {
         try {
            super.postInvoke(wrapper, t);
         } catch (Exception e) {
            if (e instanceof RemoteException) {
               throw (RemoteException)e;
            } else {
               // An exception that is neither remote nor declared becomes an UnexpectedException.
               // Its message names the bean method and adds the full stack trace on a new line,
               // and the original is kept as its cause.
               throw new UnexpectedException("Unexpected exception in examples.ejb.basic.statefulSession.TraderBean.getBalance():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
         }
      }
      return retVal;
   }

   public void remove(  )
      throws RemoveException, RemoteException {
      // Removal does not go through preInvoke and postInvoke; the inherited remove handles it with
      // the remove descriptor.
      super.remove((( TraderBeanHomeImpl )getEJBHome()).md_eo_remove);
   }

   public TradeResult buy( String customerName, String stockSymbol, int shares )
      throws ProcessingErrorException, RemoteException {
      Throwable t = null;
      InvocationWrapper wrapper = super.preInvoke((( TraderBeanHomeImpl )getEJBHome()).md_eo_buy_SSi);
      TraderBean bean = (TraderBean)wrapper.getBean();
      // As in getBalance, null is returned when the bean throws and postInvoke does not.
      TradeResult retVal = null;
      try {
         retVal = bean.buy( customerName, stockSymbol, shares );
      } catch (Throwable th) {
         t = th;
      } finally {
         try {
            super.postInvoke(wrapper, t);
         } catch (Exception e) {
            if (e instanceof RemoteException) {
               throw (RemoteException)e;
            } else if (e instanceof ProcessingErrorException) {
               throw (ProcessingErrorException)e;
            } else {
               throw new UnexpectedException("Unexpected exception in examples.ejb.basic.statefulSession.TraderBean.buy():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
         }
      }
      return retVal;
   }

   public TradeResult sell( String customerName, String stockSymbol, int shares )
      throws ProcessingErrorException, RemoteException {
      Throwable t = null;
      InvocationWrapper wrapper = super.preInvoke((( TraderBeanHomeImpl )getEJBHome()).md_eo_sell_SSi);
      TraderBean bean = (TraderBean)wrapper.getBean();
      TradeResult retVal = null;
      try {
         retVal = bean.sell( customerName, stockSymbol, shares );
      } catch (Throwable th) {
         t = th;
      } finally {
         try {
            super.postInvoke(wrapper, t);
         } catch (Exception e) {
            if (e instanceof RemoteException) {
               throw (RemoteException)e;
            } else if (e instanceof ProcessingErrorException) {
               throw (ProcessingErrorException)e;
            } else {
               throw new UnexpectedException("Unexpected exception in examples.ejb.basic.statefulSession.TraderBean.sell():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
            }
         }
      }
      return retVal;
   }

}
