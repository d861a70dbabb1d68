/*
 * Mirrors each animator frame onto the splash progress bar and percent label, truncating the float
 * value: 42.7 shows as 42%.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import databinding.SplashBinding

class SplashProgressListener(private val binding: SplashBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue as Float).toInt()
        binding.progressBar.progress = value
        binding.progressText.text = "$value%"
    }
}
