/*
 * Builds a HistoryController for Dagger from a HistoryService provider. Each get draws one service
 * from the provider and passes it to newInstance. create only stores the provider and builds
 * nothing.
 */
package nl.valneno.nummi.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryController_Factory implements Factory<HistoryController> {
    private final Provider<HistoryService> serviceProvider;

    public HistoryController_Factory(Provider<HistoryService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public HistoryController get() {
        return newInstance(serviceProvider.get());
    }

    public static HistoryController_Factory create(Provider<HistoryService> serviceProvider) {
        return new HistoryController_Factory(serviceProvider);
    }

    public static HistoryController newInstance(HistoryService service) {
        return new HistoryController(service);
    }
}
