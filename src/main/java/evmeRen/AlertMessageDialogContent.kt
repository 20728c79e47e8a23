/*
 * Builds the body of an alert dialog: an error icon, a bold centred title, an optional faded
 * message and up to two equal-width buttons. The constructor fixes the texts and callbacks, and
 * content() reads them on each composition to build a Surface, then a Column, then a Row of
 * buttons. A button click only invokes the matching lambda, and closing the dialog is left to the
 * callers. A null message or label drops that element instead of showing it empty.
 */
package evmeRen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class AlertMessageDialogContent(
    private val title: String,
    private val message: String?,
    private val positiveLabel: String?,
    private val negativeLabel: String?,
    private val onPositive: () -> Unit,
    private val onNegative: () -> Unit
    ) {

    @Composable
    fun content() {
        // The Surface clips its content to the 12dp rounded shape, so the light grey Column
        // background also gets rounded corners.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(12.dp)
        ) {
            // The background comes before the padding, so the grey also fills the 16dp inset
            // around the content.
            Column(
                modifier = Modifier.background(Color.LightGray).padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Filled.Error,
                    contentDescription = null,
                    modifier = Modifier.size(100.dp)
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(10.dp))
                // With a null message the Text is skipped, but the spacers on either side stay,
                // leaving a 10 + 15 = 25dp gap between the title and the buttons.
                if (message != null) {
                    Text(
                        text = message,
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
                Row(
                    Modifier.fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each button present has weight(1f). With both labels, the two buttons share
                    // the row width left after the 6dp spacer equally. With one label, that button
                    // fills the whole padded row. With no labels the Row is empty, but the spacer
                    // above it still takes space.
                    if(positiveLabel != null) {
                        Button(
                            onClick = { onPositive() },
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.Gray,
                                contentColor = Color.Black
                            ),
                        ) {
                            // With maxLines = 1, a label too long for half the row is cut off and
                            // does not wrap.
                            Text(text = positiveLabel, textAlign = TextAlign.Center, maxLines = 1)
                        }

                        // The gap belongs to the positive branch, so a lone negative button has no
                        // gap in front of it.
                        Spacer(modifier = Modifier.width(6.dp))
                    }

                    // The if has no braces, so it guards only this Button call.
                    if( negativeLabel != null)
                        Button(
                            onClick = { onNegative() },
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.Gray,
                                contentColor = Color.Black
                            ),

                            ) {
                            Text(text = negativeLabel, textAlign = TextAlign.Center, maxLines = 1)
                        }
                }
            }
        }
    }
}
