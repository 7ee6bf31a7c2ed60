package weblogic.rmi;

/**
 * Stand-in for the application server's class: only what this project calls.
 */
public class UnmarshalException extends java.rmi.UnmarshalException {
   public UnmarshalException(String message) {
      super(message);
   }
}
