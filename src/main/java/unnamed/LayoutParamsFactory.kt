package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

/** Layout params for the children of the keyboard's views. */
object LayoutParamsFactory {
    /** Params of the given size for a child of parent. */
    fun constraintParams(parent: ConstraintLayout, width: Int, height: Int): ConstraintLayout.LayoutParams =
        ConstraintLayout.LayoutParams(width, height)
}
