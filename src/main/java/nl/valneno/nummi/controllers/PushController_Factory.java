/*
 * Builds a PushController for Dagger from a PushService provider. Each get draws one service and
 * passes it to newInstance. create only stores the provider.
 */
package nl.valneno.nummi.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushController_Factory implements Factory<PushController> {
    private final Provider<PushService> serviceProvider;

    public PushController_Factory(Provider<PushService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PushController get() {
        return newInstance(serviceProvider.get());
    }

    public static PushController_Factory create(Provider<PushService> serviceProvider) {
        return new PushController_Factory(serviceProvider);
    }

    public static PushController newInstance(PushService service) {
        return new PushController(service);
    }
}
