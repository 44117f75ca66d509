package com.evnelia.dudu.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gaps in a grid of [spanCount] columns: [hSpace] px between columns, [vSpace] px below each row. */
class GridDividerItemDecoration(spanCount: Int, private val hSpace: Int, private val vSpace: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = hSpace / 2
        outRect.right = hSpace / 2
        outRect.bottom = vSpace
    }
}
