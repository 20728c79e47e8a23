package evmeRen

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

/**
 * Shows AlertMessageDialogContent in a window. Arguments 1 to 4 are the title, message, positive
 * label and negative label; "-", or a missing argument, stands for null.
 */
fun main(args: Array<String>) {
    // "-" holds a place so later arguments can still be given: "Title - OK" gives a null message
    // and a positive label "OK".
    fun arg(index: Int): String? = args.getOrNull(index)?.takeIf { it != "-" }

    application {
        Window(onCloseRequest = ::exitApplication, title = "Alert") {
            AlertMessageDialogContent(
                title = arg(0) ?: "",
                message = arg(1),
                positiveLabel = arg(2),
                negativeLabel = arg(3),
                onPositive = {
                    println("positive")
                    exitApplication()
                },
                onNegative = {
                    println("negative")
                    exitApplication()
                }
            ).content()
        }
    }
}
