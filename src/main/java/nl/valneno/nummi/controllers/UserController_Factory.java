/*
 * Builds a UserController for Dagger from a UserService provider. Each get draws one service and
 * passes it to newInstance. create only stores the provider.
 */
package nl.valneno.nummi.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserController_Factory implements Factory<UserController> {
    private final Provider<UserService> serviceProvider;

    public UserController_Factory(Provider<UserService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public UserController get() {
        return newInstance(serviceProvider.get());
    }

    public static UserController_Factory create(Provider<UserService> serviceProvider) {
        return new UserController_Factory(serviceProvider);
    }

    public static UserController newInstance(UserService service) {
        return new UserController(service);
    }
}
