// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.MediaView (the
// SDK is not served here). A plain FrameLayout.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
