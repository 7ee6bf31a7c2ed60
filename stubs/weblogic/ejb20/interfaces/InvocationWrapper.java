package weblogic.ejb20.interfaces;

/**
 * Stand-in for the application server's class: only what this project calls.
 */
public interface InvocationWrapper {
   Object getBean();
}
