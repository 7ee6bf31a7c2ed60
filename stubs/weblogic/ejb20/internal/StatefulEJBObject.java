package weblogic.ejb20.internal;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.interfaces.StatefulEJBObjectIntf;

/**
 * Stand-in for the application server's class: only what this project calls. One session: its
 * bean, set by the home that creates it, until the session is removed.
 */
public abstract class StatefulEJBObject implements EJBObject, StatefulEJBObjectIntf {
   EJBHome home;
   Object bean;
   private Object pk;

   public EJBHome getEJBHome() {
      return home;
   }

   public Object getPK() {
      return pk;
   }

   public void setPrimaryKey(Object pk) {
      this.pk = pk;
   }

   public Object getPrimaryKey() throws RemoteException {
      throw new RemoteException("A session object has no primary key");
   }

   public Handle getHandle() {
      return () -> this;
   }

   public boolean isIdentical(EJBObject other) {
      return other == this;
   }

   protected InvocationWrapper preInvoke(MethodDescriptor md) throws RemoteException {
      Object sessionBean = bean;
      if (sessionBean == null) {
         throw new NoSuchObjectException("The session was removed before " + md);
      }
      return () -> sessionBean;
   }

   /**
    * An application exception reaches the caller as it is; anything else the bean threw comes
    * inside a RemoteException.
    */
   protected void postInvoke(InvocationWrapper wrapper, Throwable t) throws Exception {
      if (t == null) {
         return;
      }
      if (t instanceof Exception && !(t instanceof RuntimeException) && !(t instanceof RemoteException)) {
         throw (Exception)t;
      }
      throw new RemoteException("The bean failed", t);
   }

   protected void remove(MethodDescriptor md) throws RemoveException, RemoteException {
      ((SessionBean)preInvoke(md).getBean()).ejbRemove();
      bean = null;
   }
}
