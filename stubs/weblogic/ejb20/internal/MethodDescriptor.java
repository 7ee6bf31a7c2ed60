package weblogic.ejb20.internal;

/**
 * Stand-in for the application server's class: only what this project calls. Names one method.
 */
public final class MethodDescriptor {
   private final String name;

   public MethodDescriptor(String name) {
      this.name = name;
   }

   public String toString() {
      return name;
   }
}
