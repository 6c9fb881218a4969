/*
 * Stores a SUCCESS resource's data, cast to User, as G's current user; null resources and other
 * statuses do nothing.
 */
package net.evtaria.valroza.view.fragment

import app.common.Resource
import app.common.Status
import net.evtaria.valroza.G
import net.evtaria.valroza.model.User

object UserSaveCallback : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        if(resource?.status == Status.SUCCESS)
            G.setCurrentUser(resource.data as User?)
    }
}
