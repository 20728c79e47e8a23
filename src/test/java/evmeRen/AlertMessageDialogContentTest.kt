/*
 * Tests AlertMessageDialogContent by rendering it with the Compose test rule and wiring each
 * callback to its own counter, so every click can be traced to one button. Each test calls show
 * once, then checks text nodes, the number of clickable nodes and the counter values.
 */
package evmeRen

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class AlertMessageDialogContentTest {

    @get:Rule
    val rule = createComposeRule()

    /**
     * Both counters start at zero in every test, because JUnit 4 builds a new instance for each
     * test method.
     */
    private var positives = 0
    private var negatives = 0

    private fun show(message: String?, positiveLabel: String?, negativeLabel: String?) {
        rule.setContent {
            AlertMessageDialogContent(
                title = "Save failed",
                message = message,
                positiveLabel = positiveLabel,
                negativeLabel = negativeLabel,
                onPositive = { positives++ },
                onNegative = { negatives++ }
            ).content()
        }
    }

    /**
     * Counts every node that has text in the unmerged tree, so a button's label is counted as its
     * own node.
     */
    private fun assertTexts(count: Int) {
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .assertCountEquals(count)
    }

    @Test
    fun showsTitleAndMessageAndEachButtonCallsOnlyItsOwnCallback() {
        show(message = "The disk is full", positiveLabel = "Retry", negativeLabel = "Cancel")
        rule.onNodeWithText("Save failed").assertExists()
        rule.onNodeWithText("The disk is full").assertExists()
        // Two clickable nodes, one for each non-null label.
        rule.onAllNodes(hasClickAction()).assertCountEquals(2)

        rule.onNodeWithText("Retry").performClick()
        assertEquals(1, positives)
        assertEquals(0, negatives)

        rule.onNodeWithText("Cancel").performClick()
        assertEquals(1, positives)
        assertEquals(1, negatives)
    }

    @Test
    fun nullMessageWithOnlyNegativeLabelShowsNoMessageAndOneButton() {
        show(message = null, positiveLabel = null, negativeLabel = "Dismiss")
        // The title and "Dismiss" make two; a shown message would make three.
        assertTexts(2)
        rule.onAllNodes(hasClickAction()).assertCountEquals(1)

        rule.onNodeWithText("Dismiss").performClick()
        assertEquals(0, positives)
        assertEquals(1, negatives)
    }

    @Test
    fun bothLabelsNullShowNoButton() {
        show(message = "The disk is full", positiveLabel = null, negativeLabel = null)
        rule.onAllNodes(hasClickAction()).assertCountEquals(0)
        // Only the title and the message carry text, so no button label is rendered.
        assertTexts(2)
    }
}
