/*
 * Builds BattleController objects for Dagger from a UserRepository provider and a BattleService
 * provider. Each get asks both providers for a value, repository first, and passes them to
 * newInstance, so whether dependencies are shared or fresh depends on how those providers are
 * bound. create only wraps the providers; nothing is built until get is called.
 */
package nl.valneno.nummi.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.data.UserRepository;

public final class BattleController_Factory implements Factory<BattleController> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<BattleService> serviceProvider;

    public BattleController_Factory(Provider<UserRepository> userRepositoryProvider, Provider<BattleService> serviceProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public BattleController get() {
        return newInstance(userRepositoryProvider.get(), serviceProvider.get());
    }

    public static BattleController_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<BattleService> serviceProvider) {
        return new BattleController_Factory(userRepositoryProvider, serviceProvider);
    }

    public static BattleController newInstance(UserRepository userRepository, BattleService service) {
        return new BattleController(userRepository, service);
    }
}
