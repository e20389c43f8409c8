/*
 * Exposes each backend HTTP interface to Dagger by asking NummiApiClient.createService to build an
 * implementation for that interface class. None of the providers is scoped, so every injection
 * point triggers its own createService call. The !! turns a null result into a
 * NullPointerException at injection time, so a null service never reaches a caller.
 */
package nl.valneno.nummi.modules

import dagger.Module
import dagger.Provides
import nl.valneno.nummi.controllers.BattleService
import nl.valneno.nummi.controllers.ChatService
import nl.valneno.nummi.controllers.FriendService
import nl.valneno.nummi.controllers.GameService
import nl.valneno.nummi.controllers.HistoryService
import nl.valneno.nummi.controllers.PushService
import nl.valneno.nummi.controllers.UserService
import nl.valneno.nummi.http.NummiApiClient

@Module
class ServiceModule {

    @Provides
    fun historyService(): HistoryService {
        return NummiApiClient.createService(HistoryService::class.java)!!
    }

    @Provides
    fun userService(): UserService {
        return NummiApiClient.createService(UserService::class.java)!!
    }

    @Provides
    fun gameService(): GameService {
        return NummiApiClient.createService(GameService::class.java)!!
    }

    @Provides
    fun friendService(): FriendService {
        return NummiApiClient.createService(FriendService::class.java)!!
    }

    @Provides
    fun battleService(): BattleService {
        return NummiApiClient.createService(BattleService::class.java)!!
    }

    @Provides
    fun pushService(): PushService {
        return NummiApiClient.createService(PushService::class.java)!!
    }

    @Provides
    fun chatService(): ChatService {
        return NummiApiClient.createService(ChatService::class.java)!!
    }
}
