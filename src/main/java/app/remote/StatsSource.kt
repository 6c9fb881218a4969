package app.remote

import valroza.network.ApiService

class StatsSource(private val apiService: ApiService) {

     /**
      * Returns the result of getStats as is, with no Resource wrapping or dispatcher switch.
      */
     suspend fun fetchStats(
        include_global: Boolean,
        leaderboard_limit: Int,
        history_limit: Int,
    ) = apiService.getPackages(
            include_global,
            leaderboard_limit,
            history_limit
        )

}
