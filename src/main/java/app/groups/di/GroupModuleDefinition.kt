/*
 * Registers the group and exam view models and one shared GroupRepo in the receiving Koin module.
 * Each view model definition pulls that repository through get().
 */
package app.groups.di

import app.groups.repo.GroupRepo
import com.syvedex.groups.viewmodel.ExamViewModel
import com.syvedex.groups.viewmodel.GroupViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.GroupModuleDefinition() {
    viewModel<GroupViewModel>(definition = GroupViewModelInitializer)
    viewModel<ExamViewModel>(definition = ExamViewModelInitializer)
    // Koin resolves get() only when an instance is created. Declaring the single after the view
    // models therefore still satisfies their get<GroupRepo>() lookups.
    single<GroupRepo>(definition = GroupRepositoryInitializer)
}
