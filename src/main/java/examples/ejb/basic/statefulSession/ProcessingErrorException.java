package examples.ejb.basic.statefulSession;

/**
 * Thrown when a trade is refused.
 */
public class ProcessingErrorException extends Exception {
   public ProcessingErrorException(String message) {
      super(message);
   }
}
