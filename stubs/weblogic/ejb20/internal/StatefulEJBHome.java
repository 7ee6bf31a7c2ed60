package weblogic.ejb20.internal;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.UUID;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Stand-in for the application server's class: only what this project calls.
 */
public abstract class StatefulEJBHome implements EJBHome {
   private final Class<?> beanImplClass;
   private final Class<?> eoClass;

   public StatefulEJBHome(Class<?> beanImplClass, Class<?> eoClass) {
      this.beanImplClass = beanImplClass;
      this.eoClass = eoClass;
      // Deploying: each public method descriptor of the home is set, named after its field.
      try {
         for (Field field : getClass().getFields()) {
            if (field.getType() == MethodDescriptor.class) {
               field.set(this, new MethodDescriptor(field.getName()));
            }
         }
      } catch (IllegalAccessException e) {
         throw new IllegalStateException(e);
      }
   }

   protected Object create(MethodDescriptor md, Method createMethod, Object[] args) throws Exception {
      Object bean = beanImplClass.getDeclaredConstructor().newInstance();
      try {
         createMethod.invoke(bean, args);
      } catch (InvocationTargetException e) {
         throw e.getCause() instanceof Exception ? (Exception)e.getCause() : e;
      }
      StatefulEJBObject eo = (StatefulEJBObject)eoClass.getDeclaredConstructor().newInstance();
      eo.home = this;
      eo.bean = bean;
      eo.setPrimaryKey(UUID.randomUUID());
      return eo;
   }

   protected void remove(MethodDescriptor md, Handle handle) throws RemoteException, RemoveException {
      handle.getEJBObject().remove();
   }

   protected void remove(MethodDescriptor md, Object primaryKey) throws RemoveException {
      throw new RemoveException("A session has no primary key to remove it by");
   }

   /**
    * Both this and getHomeHandle throw RemoteException, whereas javax.ejb.EJBHome defines them to
    * return the bean's EJBMetaData and a HomeHandle.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      throw new RemoteException("No metadata in this stand-in");
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      throw new RemoteException("No home handle in this stand-in");
   }
}
