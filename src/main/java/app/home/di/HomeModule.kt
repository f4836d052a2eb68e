/*
 * Registers the home feature's Koin definitions, a HomeViewModel per ViewModel owner and one
 * shared HomeRepo instance.
 */
package app.home.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal object HomeModule {

    /**
     * JvmStatic exposes the module as a static getter, so Java code can read it without going
     * through INSTANCE.
     */
    @JvmStatic
    val homeModule: Module = module {
        viewModel(definition = HomeViewModelDefinition)
        single(definition = HomeRepositoryDefinition)
    }
}
