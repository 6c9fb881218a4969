/*
 * Overrides the Kotlin standard library's internal addSuppressed hook so that the platform
 * Throwable.addSuppressed is used on SDK 19 or later. The file-level suppressions allow
 * subclassing the internal PlatformImplementations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compat

internal abstract class ThrowableSuppressionCompat : kotlin.internal.PlatformImplementations() {
    @Suppress("NOTHING_TO_INLINE")
    private inline fun isSdkAtLeast(sdk: Int): Boolean =
        AndroidSdkVersion.sdkInt.let { version -> version == null || version >= sdk }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) cause.addSuppressed(exception) else super.addSuppressed(cause, exception)
    }

    object AndroidSdkVersion {
        // Read reflectively; null when Build.VERSION is unavailable or reports no positive value.
        @JvmField
        val sdkInt: Int? =
            runCatching {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            }.getOrNull()?.takeIf { version -> version > 0 }
    }
}
