package examples.ejb.basic.statefulSession;

/**
 * The bean class that TraderBeanHomeImpl hands the container.
 */
public class TraderBeanImpl extends TraderBean {
}
