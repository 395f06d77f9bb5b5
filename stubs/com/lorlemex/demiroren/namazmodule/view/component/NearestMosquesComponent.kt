// Stand-in for the missing prayer-times sub-app (namazmodule): NearestMosquesComponent, a view of its home screen, empty here.
package com.lorlemex.demiroren.namazmodule.view.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NearestMosquesComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
