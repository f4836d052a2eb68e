package app.groups.di

import app.groups.repo.GroupRepo
import com.syvedex.groups.viewmodel.ExamViewModel
import org.koin.core.definition.Definition

/**
 * Koin definition for [ExamViewModel].
 */
val ExamViewModelInitializer: Definition<ExamViewModel> = {
    ExamViewModel(
        repo = get<GroupRepo>()
    )
}
