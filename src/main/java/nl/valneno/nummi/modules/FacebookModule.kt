/*
 * Dagger module that hands out the Facebook SDK's shared login manager and a newly created
 * callback manager on each injection.
 */
package nl.valneno.nummi.modules

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import dagger.Module
import dagger.Provides

@Module
class FacebookModule {

    @Provides   
    fun loginManager(): LoginManager {
        return LoginManager.getInstance()
    }

    @Provides
    fun callback(): CallbackManager {
        return CallbackManager.Factory.create()
    }
}
