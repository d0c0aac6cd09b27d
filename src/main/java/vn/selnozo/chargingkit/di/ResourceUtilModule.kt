/*
 * Builds a ResourceUtil around the Application for code that injects it in the singleton
 * component.
 */
package vn.selnozo.chargingkit.di

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import vn.selnozo.chargingkit.util.ResourceUtil

@Module
@InstallIn(SingletonComponent::class)
class ResourceUtilModule {

    /**
     * Unscoped, so each injection constructs a new ResourceUtil around the same Application.
     */
    @Provides
    fun provideResourceUtil(
        context: Application
    ): ResourceUtil {
        return ResourceUtil(context)
    }
}
