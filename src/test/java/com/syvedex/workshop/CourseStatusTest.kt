package com.syvedex.workshop

import com.syvedex.Backend
import org.junit.Rule
import org.robolectric.shadows.ShadowChoreographer
import com.syvedex.screens.saveScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Course information (J11, J13): a member reads a course's syllabus, its program, her progress in it and her exam status, each through the app's link. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.workshops.course"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CourseStatusTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun syllabusProgramCourseAndExamStatusAreRead() {
        backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: shimmers animate for ever
        val course = "courseType=CULINARY_FOUNDATION&clubType=CULINARY"
        // The syllabus opens on the step still to do, the second.
        val syllabus = openLink("syvedex://syllabus?$course")
        waitFor("the syllabus") { shownView(syllabus.window.decorView, "Attend 2 workshops and pass the quiz") }
        waitFor("its workshops") { shownView(syllabus.window.decorView, "Sourdough at Home") }
        saveScreen(syllabus, "syllabus")

        val program = openLink("syvedex://program?programType=CULINARY_FOUNDATION&clubType=CULINARY")
        waitFor("the program's courses") { shownView(program.window.decorView, "Culinary foundation") }

        // Asha attended Knife Skills Basics, one of the course's two workshops.
        val progress = openLink("syvedex://course?$course")
        waitFor("the course's progress") { shownView(progress.window.decorView, "1 of 2 attended") }
        waitFor("its workshops") { shownView(progress.window.decorView, "Knife Skills Basics") }
        saveScreen(progress, "course")

        val exam = openLink("syvedex://examStatus?$course")
        waitFor("the exam status") { shownView(exam.window.decorView, "Quiz not passed yet") }
    }
}
