/*
 * Acts as the home object for the Trader bean. create starts a new instance through the inherited
 * create, using the ejbCreate descriptor and the reflected TraderBean.ejbCreate method. The two
 * remove overloads delegate by handle or by primary key. TraderBeanEOImpl casts its home to this
 * class and reads its public descriptor fields to pick the descriptor for each business call. The
 * bean implementation and EJB object classes are resolved lazily by name and passed to the base
 * constructor.
 */
package examples.ejb.basic.statefulSession;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatefulEJBHome;
import weblogic.utils.PlatformConstants;

public final class TraderBeanHomeImpl extends StatefulEJBHome implements TraderHome, PlatformConstants {
   public Trader create()
      throws CreateException, RemoteException
   {
      try {
         // ejbCreate takes no arguments, so an empty argument array is passed, and the result is
         // cast to Trader.
         return (Trader)super.create( md_ejbCreate, ejbCreateMethod, new Object[0]);
      } catch (Exception e) {
         if (e instanceof RemoteException) {
            throw (RemoteException)e;
         } else if ( e instanceof CreateException ) {
            throw (CreateException)e;
         } else {
            // Any other exception is reported as a CreateException holding only the exception's
            // toString text; the original is not attached as a cause.
            throw new CreateException( "Error while creating bean: " + e.toString() );
         }
      }
   }

   public void remove( Handle handle )
      throws RemoteException, RemoveException {
      super.remove(md_ejbRemove_Handle, handle);
   }

   public void remove( Object primaryKey )
      throws RemoteException, RemoveException {
      super.remove(md_ejbRemove_O, primaryKey);
   }

   /**
    * Public so TraderBeanEOImpl can pass these to preInvoke and remove.
    */
   public MethodDescriptor md_eo_sell_SSi;
   public MethodDescriptor md_eo_buy_SSi;
   public MethodDescriptor md_eo_getBalance;
   public MethodDescriptor md_ejbCreate;
   private static Method ejbCreateMethod;
   private static Method postEjbCreateMethod;
   public MethodDescriptor md_eo_remove;
   public MethodDescriptor md_ejbRemove_Handle;
   public MethodDescriptor md_ejbRemove_O;
   static Class traderBeanClass;

   static {
      try {
         // Passing null as the parameter types makes getMethod look up the public no-argument
         // ejbCreate. Doing this in the static initializer makes a missing method fail class
         // initialization before any home is constructed.
         ejbCreateMethod = (traderBeanClass != null ? traderBeanClass : (traderBeanClass = classForName("examples.ejb.basic.statefulSession.TraderBean"))).getMethod("ejbCreate", null);
      } catch (Exception e) {
         // Only Exception is caught. A missing TraderBean class surfaces from classForName as
         // NoClassDefFoundError, not as this AssertionError.
         throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
      }
   }

   public TraderBeanHomeImpl(  ) {
      // Resolves the bean implementation class and the EJB object class by name on first
      // construction, then hands both to StatefulEJBHome.
      super(traderBeanImplClass != null ? traderBeanImplClass : (traderBeanImplClass = classForName("examples.ejb.basic.statefulSession.TraderBeanImpl")), 
            traderBeanEOImplClass != null ? traderBeanEOImplClass : (traderBeanEOImplClass = classForName("examples.ejb.basic.statefulSession.TraderBeanEOImpl")));
   }

   static Class traderBeanImplClass;
   static Class traderBeanEOImplClass;

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException classExc) {
         throw new NoClassDefFoundError(classExc.getMessage());

      }

   }

}
