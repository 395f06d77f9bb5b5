/*
 * Hilt module binding each repository interface to its implementation, and each implementation
 * wraps one API or DAO supplied elsewhere in the graph. The providers carry no scope, so although
 * the module is installed in the singleton component, every injection point receives a new
 * repository instance. Only the wrapped dependency may be shared.
 */
package ralroren.sytaro.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import ralroren.sytaro.data.apis.ISytaroApi
import ralroren.sytaro.data.apis.IEGazeteApi
import ralroren.sytaro.data.apis.IVoltranApi
import ralroren.sytaro.data.apis.IWebApi
import ralroren.sytaro.data.dao.NewspaperDao
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.repositories.IEGazeteRepository
import ralroren.sytaro.data.repositories.INewspaperRepository
import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.data.repositories.IWebRepository
import ralroren.sytaro.repositories.SytaroRepository
import ralroren.sytaro.repositories.EGazeteRepository
import ralroren.sytaro.repositories.NewspaperRepository
import ralroren.sytaro.repositories.VoltranRepository
import ralroren.sytaro.repositories.WebRepository

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    /**
     * Consumers depend on ISytaroRepository, so changing the implementation only means changing
     * this provider.
     */
    @Provides
    fun provideSytaroRepository(sytaroApi: ISytaroApi): ISytaroRepository =
        SytaroRepository(sytaroApi)

    @Provides
    fun provideEconomyRepository(economyApi: IWebApi): IWebRepository =
        WebRepository(economyApi)

    @Provides
    fun provideVoltranRepository(voltranApi: IVoltranApi): IVoltranRepository =
        VoltranRepository(voltranApi)

    @Provides
    fun provideEGazeteRepository(eGazeteApi: IEGazeteApi): IEGazeteRepository =
        EGazeteRepository(eGazeteApi)

    /**
     * This is the only provider here that takes a DAO instead of an API interface.
     */
    @Provides
    fun provideNewspaperRepository(dao: NewspaperDao): INewspaperRepository =
        NewspaperRepository(dao)
}
