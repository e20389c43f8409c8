/*
 * Builds a FriendController for Dagger from a FriendService provider. Each get draws one service
 * from the provider and passes it to newInstance. create only stores the provider and builds
 * nothing.
 */
package nl.valneno.nummi.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendController_Factory implements Factory<FriendController> {
    private final Provider<FriendService> serviceProvider;

    public FriendController_Factory(Provider<FriendService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public FriendController get() {
        return newInstance(serviceProvider.get());
    }

    public static FriendController_Factory create(Provider<FriendService> serviceProvider) {
        return new FriendController_Factory(serviceProvider);
    }

    public static FriendController newInstance(FriendService service) {
        return new FriendController(service);
    }
}
