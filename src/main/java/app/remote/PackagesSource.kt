/*
 * Forwards a package-list page request to ApiService, passing paginate, pageSize and page in that
 * order.
 */
package app.remote

import valroza.network.ApiService

class PackagesSource(private val apiService: ApiService) {

     /**
      * Returns the result of getPackages as is, with no Resource wrapping or dispatcher switch.
      */
     suspend fun fetchPackages(
        paginate: Boolean,
        pageSize: Int,
        page: Int,
    ) = apiService.getPackages(
            paginate,
            pageSize,
            page
        )

}
