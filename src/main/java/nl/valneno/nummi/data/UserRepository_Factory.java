/*
 * Builds UserRepository objects for Dagger from a UserController provider and a Me provider. Each
 * get draws one of each, controller first, and passes them to newInstance. create only stores the
 * providers, and newInstance also lets callers build a repository directly from values they
 * already hold.
 */
package nl.valneno.nummi.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;
import nl.valneno.nummi.models.Me;

public final class UserRepository_Factory implements Factory<UserRepository> {
    private final Provider<UserController> controllerProvider;

    private final Provider<Me> meProvider;

    public UserRepository_Factory(Provider<UserController> controllerProvider, Provider<Me> meProvider) {
        this.controllerProvider = controllerProvider;
        this.meProvider = meProvider;
    }

    @Override
    public UserRepository get() {
        return newInstance(controllerProvider.get(), meProvider.get());
    }

    public static UserRepository_Factory create(Provider<UserController> controllerProvider, Provider<Me> meProvider) {
        return new UserRepository_Factory(controllerProvider, meProvider);
    }

    public static UserRepository newInstance(UserController controller, Me me) {
        return new UserRepository(controller, me);
    }
}
