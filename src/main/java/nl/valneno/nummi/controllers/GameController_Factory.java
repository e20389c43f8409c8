/*
 * Builds a GameController for Dagger from a GameService provider. Each get draws one service and
 * passes it to newInstance. create only stores the provider.
 */
package nl.valneno.nummi.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameController_Factory implements Factory<GameController> {
    private final Provider<GameService> serviceProvider;

    public GameController_Factory(Provider<GameService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public GameController get() {
        return newInstance(serviceProvider.get());
    }

    public static GameController_Factory create(Provider<GameService> serviceProvider) {
        return new GameController_Factory(serviceProvider);
    }

    public static GameController newInstance(GameService service) {
        return new GameController(service);
    }
}
