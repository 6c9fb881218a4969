package app.files

import java.io.File

object FileNameUtils {
    @JvmStatic
    fun getNameWithoutExtension(file: File): String {
        // Only the last dot splits: "a.tar.gz" gives "a.tar". A name without a dot is kept whole.
        return file.name.substringBeforeLast('.')
    }
}
