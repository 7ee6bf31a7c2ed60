/*
 * Dispatches remote calls on a Trader EJB object on the server side. invoke picks a branch by the
 * integer method identifier and reads that method's arguments from the request stream. It then
 * calls the matching method on the object that sr.getImplementation() returns, associates the
 * transaction context with the response, and writes the return value. Identifiers 0 to 9 map to
 * isIdentical, buy, sell, getPK, getPrimaryKey, getBalance, getEJBHome, getHandle, remove and
 * setPrimaryKey. Values are read by position, so the caller's numbering and argument order must
 * match exactly. Class objects for typed reads and writes are resolved on first use and cached in
 * static fields.
 */
package examples.ejb.basic.statefulSession;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;

import weblogic.rmi.internal.ServerReference;
import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public final class TraderBeanEOImpl_WLSkel extends Skeleton {
   static final int WEBLOGIC_TEMPLATE_VERSION = 4;

   protected final int get_weblogic_template_version(  )
   {
      return WEBLOGIC_TEMPLATE_VERSION;
   }

   private static final boolean verbose_methods = false;

   /**
    * Converts the checked ClassNotFoundException into NoClassDefFoundError so the lazy lookups can
    * sit inline in expressions. A missing class therefore escapes the surrounding catch blocks as
    * an Error rather than becoming an UnmarshalException.
    */
   static Class classForName(String className)
   {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException classExc) {
         throw new NoClassDefFoundError(classExc.getMessage());

      }

   }

   /**
    * Null until first needed. Each use site resolves the class with classForName and stores it
    * here, so later calls skip the lookup.
    */
   static Class ejbObjectClass;
   static Class stringClass;
   static Class tradeResultClass;
   static Class objectClass;
   static Class ejbHomeClass;
   static Class handleClass;

   public OutboundResponse invoke(ServerReference sr,
                                  int identifier,
                                  InboundRequest request,
                                  OutboundResponse response)
      throws Throwable
   {
      switch (identifier) {
         case 0:
         {
            // isIdentical returns a primitive boolean, so the output is used through its
            // DataOutput view to write it directly.
            java.io.DataOutput local_out = (java.io.DataOutput)
               response.getMsgOutput();
            weblogic.rmi.spi.MsgInput local_in = request.getMsgInput();
            javax.ejb.EJBObject ejbObject = null;
            try
            {
               // The argument is read as a javax.ejb.EJBObject. IO and class-loading errors both
               // become UnmarshalException before any implementation method runs.
               ejbObject = (javax.ejb.EJBObject)local_in.readObject((ejbObjectClass!=null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
            } catch(IOException ioe) {
               throw new UnmarshalException("error unmarshalling arguments", ioe);
            } catch(ClassNotFoundException cnfe) {
               throw new UnmarshalException("error unmarshalling arguments", cnfe);
            }

            boolean result = ((examples.ejb.basic.statefulSession.Trader)sr.getImplementation())
               .isIdentical( ejbObject );
            // Runs after the implementation method returns and before the result is written. If
            // the method throws, both this step and the write are skipped and the exception leaves
            // invoke unchanged.
            weblogic.rmi.internal.BasicServerAdapter.associateTxContext(request, response);
            try
            {
               local_out.writeBoolean(result);
            } catch(IOException ioe) {
               throw new MarshalException("error marshalling return", ioe);
            }
            break;
         }
         case 1:
         {
            weblogic.rmi.spi.MsgOutput local_out = response.getMsgOutput();
            weblogic.rmi.spi.MsgInput local_in = request.getMsgInput();
            java.lang.String customerName = null;
            java.lang.String stockSymbol = null;
            int shares;
            try
            {
               // Arguments are read in declared order: customerName, then stockSymbol as objects,
               // then shares as a raw int. Reordering these reads would misread the stream.
               customerName = (java.lang.String)local_in.readObject((stringClass!=null ? stringClass : (stringClass = classForName("java.lang.String"))));
               stockSymbol = (java.lang.String)local_in.readObject((stringClass!=null ? stringClass : (stringClass = classForName("java.lang.String"))));
               // The cast to DataInput relies on the MsgInput also supporting primitive reads.
               shares = ((java.io.DataInput)local_in).readInt();
            } catch(IOException ioe) {
               throw new UnmarshalException("error unmarshalling arguments", ioe);
            } catch(ClassNotFoundException cnfe) {
               throw new UnmarshalException("error unmarshalling arguments", cnfe);
            }

            // The implementation is cast to Trader, so this branch requires sr's implementation to
            // be the Trader EJB object. A ProcessingErrorException from buy propagates out of
            // invoke as it is.
            examples.ejb.basic.statefulSession.TradeResult result = ((examples.ejb.basic.statefulSession.Trader)sr.getImplementation())
               .buy( customerName, stockSymbol, shares );
            weblogic.rmi.internal.BasicServerAdapter.associateTxContext(request, response);
            try
            {
               local_out.writeObject(result, (tradeResultClass!=null ? tradeResultClass : (tradeResultClass = classForName("examples.ejb.basic.statefulSession.TradeResult"))));
            } catch(IOException ioe) {
               throw new MarshalException("error marshalling return", ioe);
            }
            break;
         }
         case 2:
         {
            weblogic.rmi.spi.MsgOutput local_out = response.getMsgOutput();
            weblogic.rmi.spi.MsgInput local_in = request.getMsgInput();
            java.lang.String customerName = null;
            java.lang.String stockSymbol = null;
            int shares;
            try
            {
               // Same reading order as buy; only the method invoked differs.
               customerName = (java.lang.String)local_in.readObject((stringClass!=null ? stringClass : (stringClass = classForName("java.lang.String"))));
               stockSymbol = (java.lang.String)local_in.readObject((stringClass!=null ? stringClass : (stringClass = classForName("java.lang.String"))));
               shares = ((java.io.DataInput)local_in).readInt();
            } catch(IOException ioe) {
               throw new UnmarshalException("error unmarshalling arguments", ioe);
            } catch(ClassNotFoundException cnfe) {
               throw new UnmarshalException("error unmarshalling arguments", cnfe);
            }

            examples.ejb.basic.statefulSession.TradeResult result = ((examples.ejb.basic.statefulSession.Trader)sr.getImplementation())
               .sell( customerName, stockSymbol, shares );
            weblogic.rmi.internal.BasicServerAdapter.associateTxContext(request, response);
            try
            {
               local_out.writeObject(result, (tradeResultClass!=null ? tradeResultClass : (tradeResultClass = classForName("examples.ejb.basic.statefulSession.TradeResult"))));
            } catch(IOException ioe) {
               throw new MarshalException("error marshalling return", ioe);
            }
            break;
         }
         case 3:
         {
            weblogic.rmi.spi.MsgOutput local_out = response.getMsgOutput();
            // getPK comes from the container's StatefulEJBObjectIntf rather than from Trader,
            // unlike getPrimaryKey under identifier 4.
            java.lang.Object result = ((weblogic.ejb20.interfaces.StatefulEJBObjectIntf)sr.getImplementation())
               .getPK(  );
            weblogic.rmi.internal.BasicServerAdapter.associateTxContext(request, response);
            try
            {
               local_out.writeObject(result, (objectClass!=null ? objectClass : (objectClass = classForName("java.lang.Object"))));
            } catch(IOException ioe) {
               throw new MarshalException("error marshalling return", ioe);
            }
            break;
         }
         case 4:
         {
            weblogic.rmi.spi.MsgOutput local_out = response.getMsgOutput();
            java.lang.Object result = ((examples.ejb.basic.statefulSession.Trader)sr.getImplementation())
               .getPrimaryKey(  );
            weblogic.rmi.internal.BasicServerAdapter.associateTxContext(request, response);
            try
            {
               local_out.writeObject(result, (objectClass!=null ? objectClass : (objectClass = classForName("java.lang.Object"))));
            } catch(IOException ioe) {
               throw new MarshalException("error marshalling return", ioe);
            }
            break;
         }
         case 5:
         {
            java.io.DataOutput local_out = (java.io.DataOutput)
               response.getMsgOutput();
            // getBalance yields a double, which is written with writeDouble through the DataOutput
            // view.
            double result = ((examples.ejb.basic.statefulSession.Trader)sr.getImplementation())
               .getBalance(  );
            weblogic.rmi.internal.BasicServerAdapter.associateTxContext(request, response);
            try
            {
               local_out.writeDouble(result);
            } catch(IOException ioe) {
               throw new MarshalException("error marshalling return", ioe);
            }
            break;
         }
         case 6:
         {
            weblogic.rmi.spi.MsgOutput local_out = response.getMsgOutput();
            javax.ejb.EJBHome result = ((examples.ejb.basic.statefulSession.Trader)sr.getImplementation())
               .getEJBHome(  );
            weblogic.rmi.internal.BasicServerAdapter.associateTxContext(request, response);
            try
            {
               local_out.writeObject(result, (ejbHomeClass!=null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
            } catch(IOException ioe) {
               throw new MarshalException("error marshalling return", ioe);
            }
            break;
         }
         case 7:
         {
            weblogic.rmi.spi.MsgOutput local_out = response.getMsgOutput();
            javax.ejb.Handle result = ((examples.ejb.basic.statefulSession.Trader)sr.getImplementation())
               .getHandle(  );
            weblogic.rmi.internal.BasicServerAdapter.associateTxContext(request, response);
            try
            {
               local_out.writeObject(result, (handleClass!=null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));
            } catch(IOException ioe) {
               throw new MarshalException("error marshalling return", ioe);
            }
            break;
         }
         case 8:
         {
            ((examples.ejb.basic.statefulSession.Trader)sr.getImplementation())
               .remove(  );
            // remove returns void, so after the transaction context is associated nothing is
            // written to the response.
            weblogic.rmi.internal.BasicServerAdapter.associateTxContext(request, response);
            break;
         }
         case 9:
         {
            // setPrimaryKey reads a single Object argument and, like remove, writes no result.
            weblogic.rmi.spi.MsgInput local_in = request.getMsgInput();
            java.lang.Object primaryKey = null;
            try
            {
               primaryKey = local_in.readObject((objectClass!=null ? objectClass : (objectClass = classForName("java.lang.Object"))));
            } catch(IOException ioe) {
               throw new UnmarshalException("error unmarshalling arguments", ioe);
            } catch(ClassNotFoundException cnfe) {
               throw new UnmarshalException("error unmarshalling arguments", cnfe);
            }

            ((weblogic.ejb20.interfaces.StatefulEJBObjectIntf)sr.getImplementation())
               .setPrimaryKey( primaryKey );
            weblogic.rmi.internal.BasicServerAdapter.associateTxContext(request, response);
            break;
         }
         default:
         {
            // Identifiers outside 0 to 9 are rejected, and methodInfo(identifier) supplies the
            // text placed in the message.
            throw new weblogic.rmi.UnmarshalException("Method identifier [" + methodInfo(identifier) + "] out of range");
         }
      }
      // Returns the same response object that was passed in, with any result already written into
      // its message output.
      return response;
   }
}
