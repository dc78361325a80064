/*
 * Stand-in for the platform's PM service (PMS): only what the PM adaptor calls.
 */
package se.elnolia.cello.pms.generic;

/** An MO class and the counters of it that a monitoring observes. */
public class ObservationClass {
    public String object_class_name;

    public String[] class_attribute_list;

    public ObservationClass(String objectClassName, String[] classAttributeList) {
        object_class_name = objectClassName;
        class_attribute_list = classAttributeList;
    }
}
