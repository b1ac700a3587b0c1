// Stands in for Firebase's data-transport component registrar; b builds the transport component.
package com.google.firebase.datatransport;

import components.ComponentContainer;
import transport.TransportImpl;

public final class TransportRegistrar {
    public static Object b(ComponentContainer container) {
        return new TransportImpl();
    }
}
