package animator

import android.animation.Animator

/** The animators of one transition, played together through AnimatorSet.playTogether. */
class AnimatorCollection : ArrayList<Animator>()
