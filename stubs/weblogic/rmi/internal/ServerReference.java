package weblogic.rmi.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.MsgOutput;

/**
 * Stand-in for the application server's class: only what this project calls. A call's arguments
 * and result cross as serialized bytes; remote objects cross as references to the same object in
 * this process.
 */
public class ServerReference {
   private final Object implementation;
   private final Skeleton skeleton;

   public ServerReference(Object implementation, Skeleton skeleton) {
      this.implementation = implementation;
      this.skeleton = skeleton;
   }

   public Object getImplementation() {
      return implementation;
   }

   /**
    * Writes the arguments as the skeleton reads them (an Integer as an int), calls the skeleton,
    * and returns the stream that holds the result. What the skeleton throws reaches the caller.
    */
   public MsgInput invoke(int identifier, Object... args) throws Throwable {
      List<Object> remotes = new ArrayList<>();
      ByteArrayOutputStream requestBytes = new ByteArrayOutputStream();
      Output request = new Output(requestBytes, remotes);
      for (Object arg : args) {
         if (arg instanceof Integer) {
            request.writeInt((Integer)arg);
         } else {
            request.writeObject(arg);
         }
      }
      request.flush();
      Input in = new Input(requestBytes.toByteArray(), remotes);
      ByteArrayOutputStream responseBytes = new ByteArrayOutputStream();
      Output out = new Output(responseBytes, remotes);
      skeleton.invoke(this, identifier, () -> in, () -> out);
      out.flush();
      return new Input(responseBytes.toByteArray(), remotes);
   }

   private static class RemoteRef implements Serializable {
      final int index;

      RemoteRef(int index) {
         this.index = index;
      }
   }

   private static class Output extends ObjectOutputStream implements MsgOutput {
      private final List<Object> remotes;

      Output(OutputStream bytes, List<Object> remotes) throws IOException {
         super(bytes);
         this.remotes = remotes;
         enableReplaceObject(true);
      }

      protected Object replaceObject(Object obj) {
         if (!(obj instanceof Remote)) {
            return obj;
         }
         remotes.add(obj);
         return new RemoteRef(remotes.size() - 1);
      }

      public void writeObject(Object obj, Class<?> type) throws IOException {
         writeObject(obj);
      }
   }

   private static class Input extends ObjectInputStream implements MsgInput {
      private final List<Object> remotes;

      Input(byte[] bytes, List<Object> remotes) throws IOException {
         super(new ByteArrayInputStream(bytes));
         this.remotes = remotes;
         enableResolveObject(true);
      }

      protected Object resolveObject(Object obj) {
         return obj instanceof RemoteRef ? remotes.get(((RemoteRef)obj).index) : obj;
      }

      public Object readObject(Class<?> type) throws IOException, ClassNotFoundException {
         return readObject();
      }
   }
}
