/*
 * Supplies a value in a mode fixed by the constructor: built from a SourceProvider, each get
 * returns a new ConfiguredProvider pairing that source with the standard config; built with no
 * arguments, get forwards to whatever source has been assigned.
 */
package app.consent;

import app.lang.Guards;

public final class DelegatingProvider implements ValueProvider {
    public final int mode;
    public ValueProvider source;

    public DelegatingProvider() {
        this.mode = 1;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                ProviderConfig config = ProviderConfigs.standard;
                Guards.checkNotNull(config);
                return new ConfiguredProvider(this.source, config);
            }
            default: {
                ValueProvider delegate = this.source;
                // A no-argument instance needs source assigned before get is called.
                if (delegate == null) {
                    throw new IllegalStateException();
                } else {
                    return delegate.get();
                }
            }
        }
    }

    public DelegatingProvider(SourceProvider provider) {
        this.mode = 0;
        this.source = provider;
    }
}
