/*
 * Android application class and Hilt entry point that also holds process-wide state in its
 * companion. The application context is stored in onCreate. The current user, transaction, version
 * and settings live in nullable static fields that any caller can replace or read through plain
 * accessors. appContext must not be read before onCreate has run.
 */
package net.evtaria.valroza

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp
import net.evtaria.valroza.model.Settings
import net.evtaria.valroza.model.Transaction
import net.evtaria.valroza.model.User
import net.evtaria.valroza.model.Version

@HiltAndroidApp
class G : Hilt_G() {

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var appContext : Context
        private var version: Version? = null
        private var currentUser: User? = null
        private var transaction: Transaction? = null
        private var settings: Settings? = null

        fun getCurrentUser() : User?{
            return currentUser
        }

        fun setCurrentUser(currentUser: User?){
            G.currentUser = currentUser
        }

        fun getTransaction() : Transaction?{
            return transaction
        }

        fun setTransaction(transaction: Transaction?){
            G.transaction = transaction
        }

        fun setVersion(version: Version?) {
            G.version = version
        }

        fun setSettings(settings: Settings?){
            G.settings = settings
        }

        fun getSettings() : Settings?{
            return settings
        }
    }

    override fun onCreate() {
        // super.onCreate must run first, because for a Hilt application it performs the injection.
        super.onCreate()

        appContext = applicationContext
    }

}
