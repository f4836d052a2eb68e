package app.groups.di

import app.groups.api.GroupService
import app.groups.repo.GroupRepo
import app.network2.ApiServiceFactory
import org.koin.core.definition.Definition

/**
 * Koin definition for [GroupRepo].
 *
 * Uses [ApiServiceFactory.create] to obtain the [GroupService].
 */
val GroupRepositoryInitializer: Definition<GroupRepo> = {
    GroupRepo(
        groupApi = ApiServiceFactory.createService(GroupService::class.java)
    )
}
