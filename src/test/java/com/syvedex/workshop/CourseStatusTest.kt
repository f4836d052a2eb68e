package com.syvedex.workshop

import com.syvedex.Backend
import org.junit.Rule
import org.robolectric.shadows.ShadowChoreographer
import com.syvedex.screens.openLink
import com.syvedex.screens.shownView
import com.syvedex.screens.start
import com.syvedex.screens.waitUntil
import com.syvedex.workshop.ui.CourseCriteriaActivity
import com.syvedex.workshop.ui.ExamStatusActivity
import com.syvedex.workshop.ui.ProgramActivity
import com.syvedex.workshop.ui.activity.SyllabusActivity
import com.syvedex.screens.saveScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Course information: a member reads a course's syllabus, its program, her progress in it and her exam status, each through the app's link. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.workshops.course"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CourseStatusTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun syllabusProgramCourseAndExamStatusAreRead() {
        val app = backend.startSignedIn("9000000001")
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: shimmers animate for ever
        val course = "courseType=CULINARY_FOUNDATION&clubType=CULINARY"
        // The syllabus opens on the step still to do, the second.
        val syllabus = start(openLink(app, "syvedex://syllabus?$course"), SyllabusActivity::class.java)
        waitUntil(syllabus) { shownView(syllabus.window.decorView, "Attend 2 workshops and pass the quiz") }
        waitUntil(syllabus) { shownView(syllabus.window.decorView, "Sourdough at Home") }
        saveScreen(syllabus, "syllabus")

        val program = start(openLink(app, "syvedex://program?programType=CULINARY_FOUNDATION&clubType=CULINARY"), ProgramActivity::class.java)
        waitUntil(program) { shownView(program.window.decorView, "Culinary foundation") }

        // Asha attended Knife Skills Basics, one of the course's two workshops.
        val progress = start(openLink(app, "syvedex://course?$course"), CourseCriteriaActivity::class.java)
        waitUntil(progress) { shownView(progress.window.decorView, "1 of 2 attended") }
        waitUntil(progress) { shownView(progress.window.decorView, "Knife Skills Basics") }
        saveScreen(progress, "course")

        val exam = start(openLink(app, "syvedex://examStatus?$course"), ExamStatusActivity::class.java)
        waitUntil(exam) { shownView(exam.window.decorView, "Quiz not passed yet") }
    }
}
