/*
 * Lets the user move, rotate and pinch-scale an image with touches. onTouchEvent passes every
 * event, in order, to a rotate, a drag and a pinch detector. Each detector keeps its own pointer
 * state and calls a listener that changes the view's rotation, x/y or scaleX/scaleY. The drag
 * listener turns the finger delta by the current rotation, multiplies it by the scale and limits
 * total travel on each axis to thresholdMovement. setSize and the center methods set the layout
 * size and offset, and resetPosition returns the view transforms and movement counters to their
 * start values.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class YLTrimmingImageView : AppCompatImageView {

	companion object {
		const val SECOND_TOUCH_INDEX = 1
		/**
		 * Marks a step where a slope can't be formed because a line is horizontal or vertical;
		 * such steps add no rotation.
		 */
		const val INVALID_SLOPE = 20000f
		/**
		 * Bounds for the total scale that scaling accepts.
		 */
		const val LIMIT_SCALE_MIN = 0.5f
		const val LIMIT_SCALE_MAX = 3f
	}

	/**
	 * Degrees added through addRotateAngle; the drag listener uses this value to turn finger
	 * deltas into parent coordinates.
	 */
	private var rotationAngle = 0f

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
		context,
		attrs,
		defStyle
	)

	fun addRotateAngle(angle: Float) {
		rotationAngle += angle
		rotation += angle
	}

	/**
	 * Needs layoutParams. If the layout is wider than originWidth, the view shifts left by half
	 * the excess: width 1200 and origin 1000 give x = -100; otherwise x is left unchanged.
	 */
	fun moveHorizontalCenter(originWidth: Int) {
		val diffWidth = layoutParams.width - originWidth
		if (diffWidth > 0)
			x = -(diffWidth / 2).toFloat()
	}

	fun moveVerticalCenter(originHeight: Int) {
		val diffHeight = layoutParams.height - originHeight
		if (diffHeight > 0)
			y = -(diffHeight / 2).toFloat()
	}

	fun resetPosition() {
		setImageDrawable(null)
		rotationAngle = 0f
		rotation = 0f
		x = 0f
		y = 0f
		scaleFactor = 1f
		scaleX = 1f
		scaleY = 1f
		totalMovementX = 0f
		totalMovementY = 0f
	}

	/**
	 * Changes the current layout params in place; no layout is requested here.
	 */
	fun setSize(width: Int, height: Int) {
		layoutParams.width = width
		layoutParams.height = height
	}

	class PinchGestureDetector(val listener: PinchGestureListener) {
		interface PinchGestureListener {
			fun onPinchGestureListener(pinchGestureDetector: PinchGestureDetector)
		}

		/**
		 * Product of distance ratios within one pinch; touch coordinates are multiplied by it
		 * before measuring, and it returns to 1 when a pointer lifts.
		 */
		var scaleFactor = 1f
		var lastDistance = 0f
		var distance = 0f
	}

	class RotateGestureDetector(val listener: RotateGestureListener) {
		interface RotateGestureListener {
			fun onRotation(detector: RotateGestureDetector)
		}

		/**
		 * startX/Y hold the first pointer and currentX/Y the second as of the previous event, so
		 * each move compares the old two-finger line with the new one; angle gathers degrees until
		 * the listener applies and clears it.
		 */
		var startX = 0f
		var startY = 0f
		var currentX = 0f
		var currentY = 0f
		var angle = 0f
		var rotating = false
	}

	class DragGestureDetector(val listener: DragGestureListener) {
		interface DragGestureListener {
			fun onDragGestureListener(dragGestureDetector: DragGestureDetector)
		}

		data class TouchPoint(var x: Float, var y: Float) {
			fun setXY(x: Float, y: Float) {
				this.x = x
				this.y = y
			}
		}

		/**
		 * Start positions keyed by pointer index; pointerIndex picks the one that drives the drag.
		 * An entry is not updated on moves because coordinates are view-local: once the view
		 * follows the finger, the finger is back over the stored point.
		 */
		val touchPoints = HashMap<Int, TouchPoint>()
		var pointerIndex = 0

		var deltaX = 0f
		var deltaY = 0f
	}

	override fun onTouchEvent(event: MotionEvent?): Boolean {

		if (event == null)
			return true

		// Rotating Detecting
		synchronized(rotateGestureDetector) {
			val x = event.x
			val y = event.y
			val pointerCount = event.pointerCount
			val isDoubleTouch = pointerCount >= 2
			when (event.actionMasked) {
				// 첫 터치
				MotionEvent.ACTION_DOWN -> {
					rotateGestureDetector.startX = x
					rotateGestureDetector.startY = y

					// 두번째 터치 좌표에 그 값을 넣는다.
					if (isDoubleTouch) {
						rotateGestureDetector.currentX = event.getX(SECOND_TOUCH_INDEX)
						rotateGestureDetector.currentY = event.getY(SECOND_TOUCH_INDEX)
					}
				}
				// 포인터 재설정
				MotionEvent.ACTION_POINTER_DOWN -> {
					rotateGestureDetector.currentX = event.getX(SECOND_TOUCH_INDEX)
					rotateGestureDetector.currentY = event.getY(SECOND_TOUCH_INDEX)
				}
				// 회전
				MotionEvent.ACTION_MOVE -> {
					if (isDoubleTouch) {
						val p2x = event.getX(SECOND_TOUCH_INDEX)
						val p2y = event.getY(SECOND_TOUCH_INDEX)
						val p1x = x
						val p1y = y

						// Slopes are dx/dy, and the tangent-difference formula gives the angle
						// between the two lines in radians: tan1 = 1 and tan2 = 2 give atan(1/3),
						// about 0.32 rad, so angle drops by about 18.4 degrees.
						val angle: Float =
							if ((rotateGestureDetector.currentX - rotateGestureDetector.startX) != 0f && (rotateGestureDetector.currentY - rotateGestureDetector.startY != 0f)) {
								val tan1 = (rotateGestureDetector.currentX - rotateGestureDetector.startX) / (rotateGestureDetector.currentY - rotateGestureDetector.startY)
								if ((p2x - p1x) != 0f && (p2y - p1y) != 0f) {
									val tan2 = (p2x - p1x) / (p2y - p1y)
									// 두 기울기 모두 유효한 값일 경우
									if (tan1 * tan2 == -1f)
										90f
									else
										atan((tan2 - tan1) / (1 + (tan1 * tan2))).toFloat()
								} else
									INVALID_SLOPE // 기울기가 유효값이 아닌경우
							} else
								INVALID_SLOPE // 기울기가 유효값이 아닌경우

						// 기울기값이 유효한 값일 경우만 계산
						if (angle != INVALID_SLOPE)
							// The atan result is converted from radians to degrees and
							// accumulated. The listener then adds the accumulated value to
							// rotation and clears it.
							rotateGestureDetector.angle -=
								((angle * 180.0) / Math.PI).toFloat()

						// The second pointer's position becomes the reference for the next move.
						rotateGestureDetector.currentX = event.getX(SECOND_TOUCH_INDEX)
						rotateGestureDetector.currentY = event.getY(SECOND_TOUCH_INDEX)

						rotateGestureDetector.listener.onRotation(rotateGestureDetector)
					}
				}
				// 첫번째 포인터가 떨어지는 경우 걸러냄
				MotionEvent.ACTION_POINTER_UP -> {
					if (event.actionMasked == MotionEvent.ACTION_POINTER_UP)
						// Makes the block below start the next step from the second pointer's last
						// position instead of this event's first pointer.
						rotateGestureDetector.rotating = true
				}
			}

			// 현재좌표
			if (rotateGestureDetector.rotating) {
				rotateGestureDetector.startX = rotateGestureDetector.currentX
				rotateGestureDetector.startY = rotateGestureDetector.currentY
				rotateGestureDetector.rotating = false
			} else {
				// Otherwise start follows the first pointer, so the next move measures from this
				// event.
				rotateGestureDetector.startX = x
				rotateGestureDetector.startY = y
			}
		}

		// Drag Detecting
		synchronized(dragGestureDetector) {
			// With three or more pointers, dragging is ignored.
			if (event.pointerCount < 3) {
				val x = event.getX(dragGestureDetector.pointerIndex)
				val y = event.getY(dragGestureDetector.pointerIndex)
				val index = event.actionIndex
				// actionIndex is already an index, so it is used directly to read pointer data.
				val ptrId = index

				when (event.actionMasked) {
					MotionEvent.ACTION_DOWN -> {
						//메인 Induex는 첫번째 터치만 관찰한다.
						dragGestureDetector.pointerIndex = 0

						dragGestureDetector.touchPoints[0]?.setXY(x, y)
							?: kotlin.run {
								dragGestureDetector.touchPoints[0] =
									DragGestureDetector.TouchPoint(
										x,
										y
									)
							}
					}
					MotionEvent.ACTION_POINTER_DOWN -> {
						val x = event.getX(ptrId)
						val y = event.getY(ptrId)
						dragGestureDetector.touchPoints[ptrId]?.setXY(x, y) ?: kotlin.run {
							dragGestureDetector.touchPoints[ptrId] = DragGestureDetector.TouchPoint(x, y)
						}
					}
					MotionEvent.ACTION_MOVE -> {
						// Example: down at local (50, 50), the finger moves 10 px right, the event
						// reads 60, the delta is 10 and the view moves 10; at the next event the
						// same finger reads 50 again.
						dragGestureDetector.touchPoints[dragGestureDetector.pointerIndex]?.run {
							//동작한 위치를 계산한다.
							dragGestureDetector.deltaX = x - this.x
							dragGestureDetector.deltaY = y - this.y
							dragGestureDetector.listener.onDragGestureListener(dragGestureDetector)
						}
					}
					MotionEvent.ACTION_POINTER_UP -> {
						//메인 Index가 이탈되었다면 키를 처분하고 이후 recode한다.
						if (dragGestureDetector.pointerIndex == ptrId) {
							dragGestureDetector.touchPoints.remove(ptrId)
							//남은 xy의 좌표를 바꾼다.
							val count = dragGestureDetector.touchPoints.size
							for (i in 0 until count) {
								if (dragGestureDetector.pointerIndex != i) {
									val point = dragGestureDetector.touchPoints[i]
									if (point != null) {
										point.setXY(event.getX(i), event.getY(i))
										dragGestureDetector.pointerIndex = i
										break
									}
								}
							}
						}
					}
				}
			}
		}

		// Pinch Detecting
		synchronized(pinchGestureDetector) {
			val x1 = event.x * pinchGestureDetector.scaleFactor
			val y1 = event.y * pinchGestureDetector.scaleFactor

			val count = event.pointerCount
			// Same values as actionMasked and actionIndex, taken from the raw action bits.
			val action = event.action and MotionEvent.ACTION_MASK
			val ptrId: Int =
				(event.action and MotionEvent.ACTION_POINTER_INDEX_MASK) ushr MotionEvent.ACTION_POINTER_INDEX_SHIFT

			when (action) {
				MotionEvent.ACTION_DOWN -> {
				}
				MotionEvent.ACTION_UP -> {
				}
				MotionEvent.ACTION_POINTER_DOWN -> {
					// On the first POINTER_DOWN, lastDistance is 0, so the ratio sent to the
					// listener is infinite or NaN and scaling rejects it; the call only records
					// the start distance.
					if (count == 2) {
						val x2 = event.getX(ptrId) * pinchGestureDetector.scaleFactor
						val y2 = event.getY(ptrId) * pinchGestureDetector.scaleFactor

						val dx = x1 - x2
						val dy = y1 - y2
						pinchGestureDetector.distance = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
						pinchGestureDetector.listener.onPinchGestureListener(pinchGestureDetector)
						pinchGestureDetector.lastDistance = pinchGestureDetector.distance
					}
				}
				MotionEvent.ACTION_MOVE -> {
					if (count == 2) {
						val x2 = event.getX(1) * pinchGestureDetector.scaleFactor
						val y2 = event.getY(1) * pinchGestureDetector.scaleFactor

						val dx = x1 - x2
						val dy = y1 - y2
						pinchGestureDetector.distance = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
						pinchGestureDetector.listener.onPinchGestureListener(pinchGestureDetector)

						// Updated after the listener, so the listener sees the ratio for this step
						// only; a distance of 120 after 100 gives 1.2.
						pinchGestureDetector.scaleFactor *= pinchGestureDetector.distance / pinchGestureDetector.lastDistance
						pinchGestureDetector.lastDistance = pinchGestureDetector.distance
					}
				}
				// Any lifted pointer ends the pinch; the next POINTER_DOWN measures a new start
				// distance.
				MotionEvent.ACTION_POINTER_UP -> {
					pinchGestureDetector.scaleFactor = 1f
					pinchGestureDetector.lastDistance = 0f
					pinchGestureDetector.distance = 0f
				}
			}
		}

		return true
	}

	// Pinch Detector
	private val pinchGestureDetector = PinchGestureDetector(object : PinchGestureDetector.PinchGestureListener {
		override fun onPinchGestureListener(pinchGestureListener: PinchGestureDetector) {
			//배율변화설정
			scaling(pinchGestureListener.distance / pinchGestureListener.lastDistance)
		}
	})

	private var scaleFactor = 1f
	/**
	 * Applies factor to the total scale only if the result stays within 0.5..3; otherwise nothing
	 * changes, so 2.8 × 1.1 = 3.08 is rejected, not clamped.
	 */
	fun scaling(factor: Float) {
		val nextValue = scaleFactor * factor
		if (nextValue in LIMIT_SCALE_MIN..LIMIT_SCALE_MAX) {
			scaleFactor = nextValue
			scaleX = scaleFactor
			scaleY = scaleFactor
		}
	}

	// Rotate Detector
	private val rotateGestureDetector = RotateGestureDetector(object : RotateGestureDetector.RotateGestureListener {
		// Applies and then clears the gathered angle, so each degree is added only once.
		override fun onRotation(detector: RotateGestureDetector) {
			val angle = detector.angle
			addRotateAngle(angle)
			detector.angle = 0f
		}
	})

	// Drag Detector
	private val dragGestureDetector = DragGestureDetector(object : DragGestureDetector.DragGestureListener {
		override fun onDragGestureListener(dragGestureDetector: DragGestureDetector) {

			// Touch deltas arrive in the view's own rotated and scaled space; rotating them by the
			// view's angle and multiplying by scaleFactor gives the move in parent pixels.
			val rotationRadian = Math.toRadians(rotationAngle.toDouble())

			//각도조정
			val omit1X = (dragGestureDetector.deltaX * cos(rotationRadian) - dragGestureDetector.deltaY * sin(rotationRadian)).toFloat()
			val omit1Y = (dragGestureDetector.deltaX * sin(rotationRadian) + dragGestureDetector.deltaY * cos(rotationRadian)).toFloat()

			//배율
			var omitX = omit1X * scaleFactor
			var omitY = omit1Y * scaleFactor

			//한계 처리
			val nextMovedX = totalMovementX + omitX
			// Keeps |totalMovement| within thresholdMovement by cutting off the part past the
			// limit: with limit 100, total 90 and a step of 20, next is 110 and differ is 10, so
			// the view moves only 10 and the total ends at 100.
			if (abs(nextMovedX) < thresholdMovement) {
				totalMovementX += omitX
				x += omitX
			} else {
				//한계를 넘긴 부분은 까거낸다.
				val differ = abs(nextMovedX) - thresholdMovement
				if (nextMovedX < 0)
					omitX += differ
				else
					omitX -= differ
				totalMovementX += omitX
				x += omitX
			}
			val nextMovedY = totalMovementY + omitY
			if (abs(nextMovedY) < thresholdMovement) {
				totalMovementY += omitY
				y += omitY
			} else {
				//한계를 넘긴 부분은 까거낸다.
				val differ = abs(nextMovedY) - thresholdMovement
				if (nextMovedY < 0)
					omitY += differ
				else
					omitY -= differ
				totalMovementY += omitY
				y += omitY
			}
		}
	})

	// 누적 이동 변위
	var totalMovementX = 0f
	var totalMovementY = 0f

	// 이동 허가 범위
	var thresholdMovement = 0
}
