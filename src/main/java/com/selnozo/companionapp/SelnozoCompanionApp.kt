/*
 * Application class that installs a fresh BouncyCastle provider at construction, lets Hilt inject
 * its fields in super.onCreate, then runs CAppShared, VFLocale and AppInitializeManager setup in
 * that order. It also gives WorkManager a configuration built on the injected worker factory, and
 * gives Coil an image loader with memory and disk caches turned on.
 */
package com.selnozo.companionapp

import androidx.lifecycle.LifecycleObserver
import androidx.work.Configuration
import androidx.work.WorkerFactory
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.bumptech.glide.Glide
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companionapp.manager.AppInitializeManager
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import java.security.Security
import javax.inject.Inject
import org.bouncycastle.jce.provider.BouncyCastleProvider
import timber.log.Timber

/**
 * Android Application class of the application.
 */
@HiltAndroidApp
class SelnozoCompanionApp : Hilt_SelnozoCompanionApp(), LifecycleObserver, Configuration.Provider,
    ImageLoaderFactory {
    init {
        // Security.addProvider does nothing and returns -1 when a provider named "BC" is already
        // installed, so the existing one is removed first to make sure this BouncyCastleProvider
        // is the one registered.
        Security.removeProvider("BC")
        Security.addProvider(BouncyCastleProvider())
    }

    @Inject
    lateinit var appInitializeManager: AppInitializeManager

    @Inject
    lateinit var hiltWorkerFactory: Lazy<WorkerFactory>

    /**
     * Built on first read, so the lateinit hiltWorkerFactory is read only after injection; reading
     * it before super.onCreate would throw.
     */
    private val configuration by lazy {
        createWorkerConfiguration(this)
    }

    override val workManagerConfiguration: Configuration
        get() = configuration

    override fun newImageLoader(): ImageLoader {
        return ImageLoader(this)
            .newBuilder()
            .memoryCachePolicy(CachePolicy.ENABLED)
            .memoryCache { createMemoryCache(this) }
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache { createDiskCache(this) }
            .build()
    }

    /**
     * The memory cache is capped at 10% of the memory available to the app, and the disk cache
     * below at 3% of the storage holding cacheDir.
     */
    private fun createMemoryCache(app: SelnozoCompanionApp): MemoryCache {
        return MemoryCache.Builder(app)
            .maxSizePercent(0.1)
            .strongReferencesEnabled(true)
            .build()
    }

    private fun createDiskCache(app: SelnozoCompanionApp): DiskCache {
        return DiskCache.Builder()
            .maxSizePercent(0.03)
            .directory(app.cacheDir)
            .build()
    }

    private fun createWorkerConfiguration(app: SelnozoCompanionApp): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(app.hiltWorkerFactory.get())
            .build()
    }

    override fun onCreate() {
        super.onCreate()

        CAppShared.init(this)
        VFLocale.init()
        appInitializeManager.init()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        Timber.d("SelnozoCompanionApp: onLowMemory")
        Glide.get(this).clearMemory()
    }
}
