package app.groups.di

import org.koin.dsl.module

/**
 * Koin DI module for Groups + Exam feature.
 *
 * Provides:
 * - [GroupRepo] — repository wrapping the group service
 * - [GroupViewModel] — view model for groups
 * - [ExamViewModel] — view model for exams
 */
val groupModule = module { GroupModuleDefinition() }
