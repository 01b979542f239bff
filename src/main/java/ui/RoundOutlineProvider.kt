package ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Gives a view a round (oval, a circle for a square view) outline over its whole bounds; with
 * clipToOutline the view is drawn clipped to it (the guide page's next button).
 */
class RoundOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}
