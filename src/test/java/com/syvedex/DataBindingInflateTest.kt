/*
 * Inflates item_poll_result through DataBindingUtil under a MaterialComponents theme and checks
 * that the binding it returns is a PollResultsBinding. The binding's text views must carry the
 * layout's ids, and its container must sit directly under the root. Each of the container's three
 * children must have its own AvatarTitleBinding, and the root must lead back to the same binding.
 */
package com.syvedex

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.databinding2.AvatarTitleBinding
import app.databinding2.PollResultsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A mapped layout inflates, through the generated-style mappers, into the app's binding class. */
@RunWith(RobolectricTestRunner::class)
class DataBindingInflateTest {
    @Test
    fun pollResultInflatesIntoItsBindingWithEveryView() {
        // A themed wrapper is used rather than the bare application context.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        // With a null parent and no attaching, binding.root is the layout's own top view.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.item_poll_result, null, false
        )

        assertTrue(binding is PollResultsBinding)
        binding as PollResultsBinding
        assertEquals(R.id.percent_tv, binding.primaryText.id)
        assertEquals(R.id.question_tv, binding.secondaryText.id)
        // The container is a direct child of the root, not nested deeper.
        assertSame(binding.root, binding.container.parent)
        // The three included voter rows are bound by their own mapper entry, inside the tagged container.
        assertEquals(3, binding.container.childCount)
        for (i in 0 until binding.container.childCount) {
            // Each included row is looked up from its view, so this checks the rows were bound as
            // well as inflated.
            assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(binding.container.getChildAt(i)) is AvatarTitleBinding)
        }
        // Getting the same instance back shows the binding was attached to its root view.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }
}
