package app.groups.di

import app.groups.repo.GroupRepo
import com.syvedex.groups.viewmodel.GroupViewModel
import org.koin.core.definition.Definition

/**
 * Koin definition for [GroupViewModel].
 */
val GroupViewModelInitializer: Definition<GroupViewModel> = {
    GroupViewModel(
        groupRepo = get<GroupRepo>()
    )
}
