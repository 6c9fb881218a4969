/*
 * Builds the File datastore/<fileName> under the application context's internal files directory.
 */
package app.datastore

import android.content.Context
import java.io.File

object DataStoreFiles {
    @JvmStatic
    fun dataStoreFile(context: Context, fileName: String): File {
        return File(
            context.applicationContext.filesDir,
            "datastore/$fileName",
        )
    }
}
