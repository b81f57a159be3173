// Stand-in for RecyclerView-LayoutManager's CenterSnapHelper (rouchuan:viewpagerlayoutmanager).
package com.leochuan;

import androidx.recyclerview.widget.LinearSnapHelper;

// androidx's LinearSnapHelper already snaps the item nearest the centre.
public class CenterSnapHelper extends LinearSnapHelper {
}
