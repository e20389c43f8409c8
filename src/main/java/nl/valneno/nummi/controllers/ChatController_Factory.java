/*
 * Builds ChatController objects for Dagger from a UserRepository provider and a ChatService
 * provider. Each get asks both providers for a value, repository first, and passes them to
 * newInstance, so whether dependencies are shared or fresh depends on how those providers are
 * bound. create only stores the providers and builds nothing.
 */
package nl.valneno.nummi.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.data.UserRepository;

public final class ChatController_Factory implements Factory<ChatController> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<ChatService> serviceProvider;

    public ChatController_Factory(Provider<UserRepository> userRepositoryProvider, Provider<ChatService> serviceProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ChatController get() {
        return newInstance(userRepositoryProvider.get(), serviceProvider.get());
    }

    public static ChatController_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<ChatService> serviceProvider) {
        return new ChatController_Factory(userRepositoryProvider, serviceProvider);
    }

    public static ChatController newInstance(UserRepository userRepository, ChatService service) {
        return new ChatController(userRepository, service);
    }
}
