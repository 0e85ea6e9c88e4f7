/*
 * Top-level Kotlin extension helpers for Android views. They cover geometry reads, visibility
 * toggles and language-based typeface choice. They drive size animations through ValueAnimator
 * callbacks that rewrite layoutParams each frame, render a view into a Bitmap, and load images
 * through Glide. They also defer work until layout has happened using ViewTreeObserver, combine
 * Points and Runnables arithmetically, and trigger load-more actions from scroll positions. The
 * file holds no shared state: each call acts only on its receiver, and animations and Glide
 * requests start as soon as the function is called.
 */
@file:JvmName("ViewExtensionsKt")

package app.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.VideoView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import io.github.inflationx.calligraphy3.TypefaceUtils

import app.R
import app.promise.Promise
import app.ui.AnimEndListener
import app.ui.helpers.getDp

/**
 * Returns the absolute x and y that getLocationOnScreen writes into a fresh two-element array, so
 * each read allocates a new Point.
 */
@get:SuppressLint("Range")
val View.locationOnScreen: Point
	
	get() {
		val loc = IntArray(2)
		getLocationOnScreen(loc)
		return Point(
			loc[0],
			loc[1]
		)
	}

/**
 * Because x and y come from View.getX/getY, they include translationX/Y on top of left/top, while
 * width and height are the last laid-out size.
 */
fun View.getViewBounds(): Rectangle =
		Rectangle(
			x,
			y,
			width,
			height
		)

/**
 * Yields 0f when the parent is null or is not itself a View.
 */
val View.parentWidth
	
	get() =
		(parent as? View)?.width?.toFloat() ?: 0f

val View.parentHeight
	
	get() =
		(parent as? View)?.height?.toFloat() ?: 0f

/**
 * Walks the ContextWrapper chain through baseContext until an Activity turns up, and returns null
 * once it reaches a context that is not a wrapper.
 */
fun View.getActivity(): Activity? {
		var context = context
		while(context is ContextWrapper) {
			if(context is Activity) return context
			context =
						context.baseContext
		}
		return null
	}

/**
 * With attachToRoot false, the parent only supplies LayoutParams for the inflated root; the caller
 * still has to add the returned view.
 */
fun inflate(
	parent: ViewGroup,
	layout: Int
): View =
	LayoutInflater
		.from(parent.context)
		.inflate(
			layout,
			parent,
			false
		)

/**
 * Reassigning layoutParams to itself goes through setLayoutParams, which requests a new layout;
 * changing the field alone would not re-measure, and invalidate only redraws.
 */
fun View.setHeight(height: Int) {
	layoutParams.height =
				height
	layoutParams =
				layoutParams
	invalidate()
}

/**
 * Like setHeight, it mutates the existing params and reassigns them so that a relayout is
 * requested.
 */
fun View.setWidth(width: Int) {
	layoutParams =
				layoutParams.apply {
					this.width =
								width
				}
}

fun View.isRtl(): Boolean {
	
	return ViewCompat.getLayoutDirection(this) ==
		ViewCompat.LAYOUT_DIRECTION_RTL
}

fun View.show() {
	visibility =
				View.VISIBLE
}

fun View.hide() {
	visibility =
				View.GONE
}

/**
 * A false value gives GONE, so the view gives up its space; setInvisible keeps the space.
 */
fun View.setVisible(visible: Boolean) {
	visibility =
				if(
					visible
				) View.VISIBLE
				else View.GONE
}

fun View.setInvisible(
	invisible: Boolean
) {
	visibility =
				if(
					invisible
				) View.INVISIBLE
				else View.VISIBLE
}

/**
 * Lets a Runnable be called with function syntax, as r().
 */
operator fun Runnable.invoke() {
	run()
}

fun regularTypeFace(context: Context): Typeface =
	TypefaceUtils.load(context.assets, "fonts/Dana-Regular.ttf")

fun boldTypeFace(context: Context): Typeface =
	TypefaceUtils.load(context.assets, "fonts/Dana-Bold.ttf")

/**
 * The "fa" and "iw" codes and "en" map to fixed asset paths; a null or any other language takes
 * the path from a string resource, so locale-specific resources decide it.
 */
fun TextView.regularFont(context: Context = getContext(), language: String? = null) {
	val assets = context.assets
	typeface = TypefaceUtils.load(
		assets,
		when(language) {
			"fa", "iw" -> "fonts/Dana-Regular.ttf"
			"en" -> "fonts/Roboto_Regular.ttf"
			else -> context.getString(R.string.font_regular)
		}
	)
}

/**
 * Same selection as regularFont, using the light variants and R.string.font_light as the fallback.
 */
fun TextView.lightFont(context: Context = getContext(), language: String? = null) {
	val assets = context.assets
	typeface = TypefaceUtils.load(
		assets,
		when(language) {
			"fa", "iw" -> "fonts/Dana-Light.ttf"
			"en" -> "fonts/Roboto_Light.ttf"
			else -> context.getString(R.string.font_light)
		}
	)
}

/**
 * Same selection as regularFont, using the medium variants.
 */
fun TextView.mediumFont(context: Context = getContext(), language: String? = null) {
	val assets = context.assets
	typeface = TypefaceUtils.load(
		assets,
		when(language) {
			"fa", "iw" -> "fonts/Dana-Medium.ttf"
			"en" -> "fonts/Roboto_Medium.ttf"
			else -> context.getString(R.string.font_medium)
		}
	)
}

/**
 * Same selection, except that "en" maps to the thin Roboto file.
 */
fun TextView.ultraLightFont(context: Context = getContext(), language: String? = null) {
	val assets = context.assets
	typeface = TypefaceUtils.load(
		assets,
		when(language) {
			"fa", "iw" -> "fonts/Dana-ExtraLight.ttf"
			"en" -> "fonts/Roboto_Thin.ttf"
			else -> context.getString(R.string.font_ultra_light)
		}
	)
}

/**
 * When horizontal is true the height grows from 0 to the measured height at the current width;
 * otherwise the width grows at the current height. If the view is already visible the function
 * returns early, and endListener is never called.
 */
fun View.visibleAnimation(
	horizontal: Boolean = true,
	endListener: () ->
		Unit
) {
	if(
		isVisible
	) return
	
	visibility =
				View.VISIBLE
	
	// The current laid-out size is fixed as EXACTLY on one axis and the other axis is left
	// UNSPECIFIED, so the measured value on that axis is the content's natural size.
	measure(
		if(
			horizontal
		) View.MeasureSpec.makeMeasureSpec(
			width,
			View.MeasureSpec.EXACTLY
		)
		else View.MeasureSpec.makeMeasureSpec(
			0,
			View.MeasureSpec.UNSPECIFIED
		),
		if(
			horizontal
		) View.MeasureSpec.makeMeasureSpec(
			0,
			View.MeasureSpec.UNSPECIFIED
		)
		else View.MeasureSpec.makeMeasureSpec(
			height,
			View.MeasureSpec.EXACTLY
		)
	)
	
	val targetSize =
				if(
					horizontal
				) measuredHeight
				else measuredWidth
	
	// The animated dimension is collapsed to 0 before the animator starts, so the first frame does
	// not flash at full size.
	layoutParams =
				layoutParams.apply {
					if(
						horizontal
					) height =
								0
					
					else width =
								0
				}
	
	// For example, a targetSize of 300 yields values from 0 to 300 over 200 ms, each written into
	// layoutParams; the view ends at a fixed 300 px instead of WRAP_CONTENT.
	ValueAnimator.ofInt(
		0,
		targetSize
	).apply {
		duration =
					200
		
		addUpdateListener {
			layoutParams =
						layoutParams.apply {
							if(
								horizontal
							) height =
										it.animatedValue as Int
							
							else width =
										it.animatedValue as Int
						}
			invalidate()
		}
		
		addListener(
			object : Animator.AnimatorListener {
				
				// The Android animator also delivers onAnimationEnd after a cancel, so endListener
				// runs in that case as well.
				override fun onAnimationEnd(
					animation: Animator
				) = endListener()
				
				override fun onAnimationRepeat(
					animation: Animator
				) = Unit
				
				override fun onAnimationCancel(
					animation: Animator
				) = Unit
				
				override fun onAnimationStart(
					animation: Animator
				) = Unit
			}
		)
	}.start()
}

/**
 * Mirrors visibleAnimation by shrinking the animated dimension from its measured size to 0.
 * Visibility is left VISIBLE, so the view ends at zero size rather than GONE.
 */
fun View.goneAnimation(
	horizontal: Boolean = true,
	endListener: () ->
		Unit
) {
	if(
		isGone
	) return
	
	visibility =
				View.VISIBLE
	
	measure(
		if(
			horizontal
		) View.MeasureSpec.makeMeasureSpec(
			width,
			View.MeasureSpec.EXACTLY
		)
		else View.MeasureSpec.makeMeasureSpec(
			0,
			View.MeasureSpec.UNSPECIFIED
		),
		if(
			horizontal
		) View.MeasureSpec.makeMeasureSpec(
			0,
			View.MeasureSpec.UNSPECIFIED
		)
		else View.MeasureSpec.makeMeasureSpec(
			height,
			View.MeasureSpec.EXACTLY
		)
	)
	
	val initialSize =
				if(
					horizontal
				) measuredHeight
				else measuredWidth
	
	// The dimension that is not animated is pinned to its freshly measured value, while the
	// animated one starts at 0 until the first update frame.
	layoutParams =
				layoutParams.apply {
					if(
						horizontal
					) {
						height =
									0
						width =
									measuredWidth
					} else {
						width =
									0
						height =
									measuredHeight
					}
				}
	
	ValueAnimator.ofInt(
		initialSize,
		0
	).apply {
		duration =
					200
		
		addUpdateListener {
			layoutParams =
						layoutParams.apply {
							if(
								horizontal
							) height =
										it.animatedValue as Int
							
							else width =
										it.animatedValue as Int
						}
			invalidate()
		}
		
		addListener(
			object : Animator.AnimatorListener {
				
				override fun onAnimationEnd(
					animation: Animator
				) = endListener()
				
				override fun onAnimationRepeat(
					animation: Animator
				) = Unit
				
				override fun onAnimationCancel(
					animation: Animator
				) = Unit
				
				override fun onAnimationStart(
					animation: Animator
				) = Unit
			}
		)
	}.start()
}

/**
 * A targetHeight of 0 means the content height is measured at the parent's width. The height is
 * then animated linearly over 350 ms as a fraction of that value; for example, 0.5 × 400 gives
 * 200.
 */
fun ConstraintLayout.expand(
	targetHeight: Int =
		0
) {
	var calculateHeight =
				targetHeight
	
	if(
		calculateHeight ==
		0
	) {
		measure(
			View.MeasureSpec.makeMeasureSpec(
				parentWidth.toInt(),
				View.MeasureSpec.EXACTLY
			),
			View.MeasureSpec.makeMeasureSpec(
				0,
				View.MeasureSpec.UNSPECIFIED
			)
		)
		
		calculateHeight =
					measuredHeight
	}
	
	visibility =
				View.VISIBLE
	
	ValueAnimator.ofFloat(
		0f,
		1f
	).apply {
		duration =
					350
		
		interpolator =
					LinearInterpolator()
		
		addUpdateListener {
			setHeight(
						((it.animatedValue as
							Float) *
							calculateHeight).toInt()
			)
		}
		
		addListener(
			object : AnimEndListener {
				// The height is set once more to the computed value when the animation ends.
				override fun onAnimEnd() {
					setHeight(
								calculateHeight
					)
				}
			}
		)
	}.start()
}

/**
 * Measures the natural height at the current width as the starting point, scales it from 1 to 0
 * over 350 ms, and sets the view GONE at the end, which leaves layoutParams.height at 0.
 */
fun ConstraintLayout.collapse() {
	measure(
		View.MeasureSpec.makeMeasureSpec(
			width,
			View.MeasureSpec.EXACTLY
		),
		View.MeasureSpec.makeMeasureSpec(
			0,
			View.MeasureSpec.UNSPECIFIED
		)
	)
	
	val initialHeight =
				measuredHeight
	
	visibility =
				View.VISIBLE
	
	ValueAnimator.ofFloat(
		1f,
		0f
	).apply {
		duration =
					350
		
		interpolator =
					LinearInterpolator()
		
		addUpdateListener {
			setHeight(
						(initialHeight *
							(it.animatedValue as
							Float)).toInt()
			)
		}
		
		addListener(
			object : AnimEndListener {
				override fun onAnimEnd() {
					visibility =
								View.GONE
				}
			}
		)
	}.start()
}

fun
	/**
	 * The default w and h read the measured size before the re-measure below. Only h decides the
	 * size: when h is 0, both dimensions come from the new measurement; otherwise w and h are used
	 * as passed.
	 */
	View.convertToBitmap(
	w: Int =
		measuredWidth,
	h: Int =
		measuredHeight
): Bitmap {
	measure(
		ViewGroup.LayoutParams.WRAP_CONTENT,
		ViewGroup.LayoutParams.WRAP_CONTENT
	)
	
	return Bitmap.createBitmap(
		if(
			h ==
			0
		) measuredWidth
		else w,
		if(
			h ==
			0
		) measuredHeight
		else h,
		Bitmap.Config.ARGB_8888
	).apply {
		Canvas(
			this
		).let {
			// The view is laid out at the bitmap's size before drawing onto the bitmap canvas.
			layout(
				0,
				0,
				this.width,
				this.height
			)
			// Draws the view and its children into the bitmap. As a side effect, layout has moved
			// the view to 0,0 at the bitmap's size.
			draw(
				it
			)
		}
	}
}

/**
 * Resolves at once with the view when it already has a non-zero area. Otherwise it waits for
 * global layout passes until both width and height are non-zero.
 */
fun View.sizePromise(): Promise =
		Promise().apply {
			
			if(
				height *
						width >
				0
			)
				resolve(
					this@sizePromise
				)
			
			else viewTreeObserver.addOnGlobalLayoutListener(
				object :
					ViewTreeObserver.OnGlobalLayoutListener {
					
					override fun onGlobalLayout() {
						if(
							height *
							width ==
							0
						) return
						
						resolve(
							this@sizePromise
						)
						// The listener is removed only after the size check passes, so passes that
						// still report 0 keep it registered.
						viewTreeObserver.removeOnGlobalLayoutListener(
							this
						)
					}
				}
			)
		}

/**
 * The cast is unchecked because of erasure, so a wrong T fails with ClassCastException where the
 * callback uses the value, not at the cast. The reassignment afterwards requests a relayout.
 */
fun <T : ViewGroup.LayoutParams> View.applyLayout(
	callback: (T) ->
		Unit
) {
	@Suppress("UNCHECKED_CAST")
	layoutParams =
				layoutParams.apply {
					callback(
						this as T
					)
				}
}

fun ImageView.setTintColor(
	@AttrRes attr: Int
) {
	TypedValue().let {
		
		context.apply {
			
			// With resolveRefs true, references are followed to the final value, and it.data is
			// then used as a packed ARGB color for the filter.
			theme.resolveAttribute(
				attr,
				it,
				true
			)
		}
		
		setColorFilter(
			it.data
		)
	}
}

fun ImageView.applyGrayScale() {
	colorFilter =
					ColorMatrixColorFilter(
						ColorMatrix().apply {
							// A saturation of 0 removes all colour, and the new filter replaces
							// any tint set earlier.
							setSaturation(
								0f
							)
						}
					)
}

fun ImageView.loadImage(
	url:
	String =
		"",
	@DrawableRes resPlaceholder:
	Int
) {
	
	// The request is tied to the view's context lifecycle, and the placeholder resource shows
	// until the URL has loaded.
	Glide
		.with(
			context
		)
		.load(
			url
		)
		.placeholder(
			resPlaceholder
		)
		.into(
			this
		)
}

fun Bitmap.toBitmapDescriptor(
): BitmapDescriptor {
	return BitmapDescriptorFactory.fromBitmap(
		this
	)
}
/**
 * Not marked operator, so it must be called as p.plus(q); it returns a new Point and leaves both
 * inputs unchanged.
 */
fun Point.plus(
	point: Point
): Point {
	
	return Point(
		x + point.x,
		y + point.y
	)
}

/**
 * Also not an operator; it returns the component-wise difference as a new Point.
 */
fun Point.minus(
	point: Point
): Point {
	
	return Point(
		x - point.x,
		y - point.y
	)
}

operator fun Point.unaryMinus(): Point {
	
	return let {
		Point(
			-it.x,
			-it.y
		)
	}
}

operator fun Point.times(
	other: Int
): Point {
	
	return Point(
		x * other,
		y * other
	)
}

/**
 * toInt truncates toward zero, so Point(3, -3) × 0.5 gives (1, -1).
 */
operator fun Point.times(
	other: Double
): Point {
	
	return Point(
		(x * other).toInt(),
		(y * other).toInt()
	)
}
/**
 * Swaps the parameter order so the callback can be a trailing lambda, and hands it to Handler's
 * postDelayed(Runnable, long).
 */
fun Handler.postDelayed(
	millis: Long,
	callback: () -> Unit
) {
	
	postDelayed(
		callback,
		millis
	)
}

/**
 * The receiver runs first and the lambda second. If the first throws, the second is skipped.
 * Chaining a + b + c runs them in that order.
 */
operator fun Runnable.plus(
	other: () -> Unit
): Runnable {
	return object : Runnable {
		
		override fun run() {
			this@plus.run()
			
			other()
		}
	}
}

operator fun Runnable.plus(
	other: Runnable
): Runnable {
	return object : Runnable {
		
		override fun run() {
			this@plus.run()
			
			other.run()
		}
	}
}

fun MaterialCardView.makeCompatible() {
	
	// Only below API 21 are elevation zeroed, compat padding enabled and corner-overlap prevention
	// turned off; on newer versions the card is left as it is.
	if(
		Build.VERSION.SDK_INT <
		Build.VERSION_CODES.LOLLIPOP
	) {
		maxCardElevation =
					0f
		
		cardElevation =
					0f
		
		useCompatPadding =
					true
		
		preventCornerOverlap =
					false
	}
}

/**
 * The else branch returns Unit, so both branches of the expression have the same type.
 */
fun CardView.makeCompatible() =
	if(
		Build.VERSION.SDK_INT <
		Build.VERSION_CODES.LOLLIPOP
	) {
		maxCardElevation =
					0f
		
		cardElevation =
					0f
		
		useCompatPadding =
					true
		
		preventCornerOverlap =
					false
	} else Unit

fun ImageView.load(
	url: String,
	size: Int? =
		null,
	diskCache: Boolean =
		false,
	@DrawableRes
	placeHolder: Int? =
		null,
	@DrawableRes
	error: Int? =
		null,
	circle: Boolean =
		false,
	roundedCorner: Int? =
		null,
	dontAnimate: Boolean? =
		null,
	onSuccess: () -> Unit =
		{},
	onError: (Exception?) -> Unit =
		{}
) {
	// The builder is a var because transforms and dontAnimate return a builder that must be kept;
	// asBitmap makes every callback receive a Bitmap.
	var request =
				Glide
					.with(context)
					.asBitmap()
					.load(url)
	
	// A rounded corner first center-crops and then rounds with a radius of that many pixels.
	roundedCorner?.let {
		
		request =
					request.apply(
						RequestOptions()
							.transform(
								CenterCrop(),
								RoundedCorners(
									it
								)
							)
					)
	}
	
	// In this branch into() starts the request at once, so only the transform above applies.
	// diskCache, placeHolder, error, dontAnimate and the callbacks are not used here.
	if(
		circle
	) request
		.centerCrop()
		.into(
			object : CustomTarget<Bitmap>(
				size ?: Target.SIZE_ORIGINAL,
				size ?: Target.SIZE_ORIGINAL
			) {
				
				override fun onResourceReady(
					resource: Bitmap,
					transition: Transition<in Bitmap>?
				) {
					setImageDrawable(
						RoundedBitmapDrawableFactory.create(
							context.resources,
							resource
						).apply {
							
							isCircular =
										true
						}
					)
				}
				
				// The drawable is dropped once Glide clears the target, so the released bitmap is
				// no longer shown.
				override fun onLoadCleared(placeholder: Drawable?) {
					setImageDrawable(
						null
					)
				}
			}
		)
	
	else {
		
		if(
			diskCache
		) request.diskCacheStrategy(
			DiskCacheStrategy.ALL
		)
		
		placeHolder?.let(
			request::placeholder
		)
		
		error?.let(
			request::error
		)
	}
	
	// Any non-null value, false included, turns animation off.
	if(
		dontAnimate !=
		null
	) request = request.dontAnimate()
	
	if(
		! circle
	) request
		.listener(
			object : RequestListener<Bitmap> {
				// Returning false lets Glide go on and set the bitmap into the ImageView after
				// onSuccess has run.
				override fun onResourceReady(
					resource: Bitmap?,
					model: Any?,
					target: Target<Bitmap>?,
					dataSource: DataSource?,
					isFirstResource: Boolean
				): Boolean {
					
					onSuccess()
					
					return false
				}
				
				override fun onLoadFailed(
					e: GlideException?,
					model: Any?,
					target: Target<Bitmap>?,
					isFirstResource: Boolean
				): Boolean {
					
					// Returning false afterwards lets Glide still show the error drawable, if one
					// was set.
					onError(
						e
					)
					
					return false
				}
			}
		).into(
			this
		)
}

/**
 * The string is decoded on the calling thread, and malformed Base64 makes Base64.decode throw
 * IllegalArgumentException before Glide is involved.
 */
fun ImageView.loadBase64(
	base64:
	String,
	@DrawableRes
	placeHolder:
	Int? =
		null
) {
	
	Glide
		.with(
			context
		)
		.asBitmap()
		.apply {
			
			placeHolder?.let(
				this::placeholder
			)
		}
		.load(
			Base64.decode(
				base64,
				Base64.DEFAULT
			)
		)
		.into(
			this
		)
}

/**
 * f runs once on the next global layout pass, whatever the view's size, and never runs
 * immediately, unlike sizePromise.
 */
fun View.waitForView(
	f: () -> Unit
) {
	viewTreeObserver.run {
		addOnGlobalLayoutListener(
			object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					f()
					viewTreeObserver.removeOnGlobalLayoutListener(
						this
					)
				}
			}
		)
	}
}

fun <
		T : RecyclerView.ViewHolder
		> RecyclerView.setUpAsLinear(
	hasSize:
	Boolean =
		false,
	adapter:
	RecyclerView.Adapter<T>
) {
	setHasFixedSize(
		hasSize
	)
	// LinearLayoutManager defaults to a vertical list that is not reversed.
	layoutManager =
				LinearLayoutManager(
					context
				)
	this.adapter =
				adapter
}

fun RadioButton.toggleCheckState() {
	isChecked =
				! isChecked
}

/**
 * Each referenced id is looked up under the given parent, and action receives the results in
 * referencedIds order.
 */
fun Group.performOnEachView(
	parent: ViewGroup,
	action: (View) -> Unit
) =
	referencedIds.map {
		parent.findViewById<View>(it)
	}.forEach(
		action
	)

fun Group.setOnAllViewClickListener(
	listener:
	View.OnClickListener
) =
	referencedIds.forEach {
		// The search starts at rootView; ids that are not found are skipped, and for duplicate ids
		// the first match wins.
		rootView.findViewById<View>(it)?.setOnClickListener(listener)
	}

fun RecyclerView.addLoadMoreForLinear(
	action: () ->
		Unit
) {
	addOnScrollListener(
		object :
			RecyclerView.OnScrollListener() {
			
			override fun onScrolled(
				recyclerView:
				RecyclerView,
				dx:
				Int,
				dy:
				Int
			) {
				
				super.onScrolled(
					recyclerView,
					dx,
					dy
				)
				
				// The cast requires a LinearLayoutManager or a subclass. Because onScrolled fires
				// on every scroll step, action can run many times while the end condition holds.
				if(
					(recyclerView.layoutManager as LinearLayoutManager)
						.hasReachedTheEnd(
							recyclerView
						)
				) action()
			}
		}
	)
}

fun NestedScrollView.addLoadMoreForLinear(
	threshold: Int = getDp(32),
	action: () -> Unit
) {
	// NestedScrollView keeps a single scroll-change listener, so this replaces any earlier one.
	setOnScrollChangeListener(ScrollThresholdListener(this, threshold, action))
}

fun NestedScrollView.addLoadMoreForLinearRecyclerViewLayoutManager(
	action: () -> Unit,
	recyclerView: RecyclerView
) {
	setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _scrollX, scrollY, _oldScrollX, oldScrollY ->
		// on scroll change we are checking when users scroll as bottom.
		
		if(v.getChildAt(v.childCount - 1) != null) {
			// Fires only when scrolling down at the bottom. For example, with a last child of 2000
			// px and a viewport of 800 px, scrollY must be at least 1200.
			if(scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) && scrollY > oldScrollY) {
				val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
				val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
				val pastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
				// With 5 visible items, a first visible position of 15 and 20 items in total, 5 +
				// 15 ≥ 20 triggers action.
				if(visibleItemCount + pastVisibleItem >= totalItemCount) {
					action()
				}
			}
		}
	})
}

fun MaterialButton.loadIcon(url: String) {
	// The target loads at original size and clears the icon when Glide releases the drawable.
	Glide.with(context).load(url).into(object : CustomTarget<Drawable>() {
		override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
			icon = resource
		}
		
		override fun onLoadCleared(drawable: Drawable?) {
			icon = null
		}
	})
}

fun VideoView.playVideoFromResource(
	@RawRes resource: Int,
	looping: Boolean = false
) {
	setMediaController(null)
	requestFocus()
	// The android.resource scheme addresses the raw resource by package name and numeric id.
	setVideoURI(Uri.parse("android.resource://" + context.packageName + "/" + resource))
	setOnPreparedListener { mediaPlayer ->
		@Suppress("SwallowedException")
		try {

			if(
				mediaPlayer
					.isPlaying
			)
				mediaPlayer.run {
					stop()
					release()
				}

			// The player starts muted, and any exception in this block is swallowed.
			mediaPlayer.setVolume(0f, 0f)
			mediaPlayer.isLooping = false
			mediaPlayer.start()

		} catch (
			e: Exception
		) {}
			
		// Mute video
		mediaPlayer.run {
			// Volume is muted again, and looping is turned on only when requested, after start has
			// been called above.
			setVolume(
				0f,
				0f
			)
			
			if(
				looping
			)
				isLooping = true
		}
	}
}

/**
 * Unlike parentHeight, the hard cast throws when the parent is null or not a View, and the result
 * is an Int.
 */
fun View.getParentHeight(): Int = (parent as View).height
