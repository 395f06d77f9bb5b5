/*
 * Hilt module in the singleton component that turns named Retrofit bindings into API interface
 * proxies and builds the newspaper Room database and its DAO. The database and the currency use
 * case are singletons. The API and DAO providers are unscoped, so they run again for each
 * injection, though every DAO comes from the one shared database.
 */
package ralroren.sytaro.data.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import ralroren.sytaro.data.apis.ISytaroApi
import ralroren.sytaro.data.apis.IEGazeteApi
import ralroren.sytaro.data.apis.IVoltranApi
import ralroren.sytaro.data.apis.IWebApi
import ralroren.sytaro.data.dao.NewspaperDao
import ralroren.sytaro.data.db.NewspaperDB
import ralroren.sytaro.data.domain.GetNecessaryCurrenciesUseCase
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    fun provideSytaroApi(
        @Named("provideRetrofit") retrofit: Retrofit
    ): ISytaroApi {
        return retrofit.create(ISytaroApi::class.java)
    }

    @Provides
    fun provideEconomyApi(
        @Named("provideEconomyRetrofit") retrofit: Retrofit
    ): IWebApi {
        return retrofit.create(IWebApi::class.java)
    }

    @Provides
    fun provideVoltranAPi(
        @Named("provideVoltranRetrofit") retrofit: Retrofit
    ): IVoltranApi {
        return retrofit.create(IVoltranApi::class.java)
    }

    @Provides
    fun provideEGazeteAPi(
        @Named("provideEGazeteRetrofit") retrofit: Retrofit
    ): IEGazeteApi {
        return retrofit.create(IEGazeteApi::class.java)
    }

    @Singleton
    @Provides
    fun provideNewspaper(@ApplicationContext app: Context): NewspaperDB {
        // With no migrations given, a version change makes Room drop and recreate the database, so
        // saved newspapers are lost.
        return Room.databaseBuilder(app, NewspaperDB::class.java, "newspaper_table")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideNewspaperDao(db: NewspaperDB): NewspaperDao {
        return db.newspaperdao()
    }

    @Singleton
    @Provides
    fun provideGetNecessaryCurrenciesUseCase(): GetNecessaryCurrenciesUseCase {
        return GetNecessaryCurrenciesUseCase()
    }

}
