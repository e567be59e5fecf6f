/*
 * Holds a descriptor, a binding and a listener, given at construction, in final fields named
 * first, second and third.
 */
package unnamed;

public final class ServiceBundle {
    public final ServiceDescriptor first;
    public final ServiceBinding second;
    public final ServiceListener third;

    public ServiceBundle(ServiceDescriptor descriptor, ServiceBinding binding, ServiceListener listener) {
        this.first = descriptor;
        this.second = binding;
        this.third = listener;
    }
}
