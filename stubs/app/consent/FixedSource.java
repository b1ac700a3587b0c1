// Stand-in for the UMP SDK's provider of one fixed instance.
package app.consent;

public final class FixedSource implements InstanceSource {
    private final Object instance;

    public FixedSource(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
