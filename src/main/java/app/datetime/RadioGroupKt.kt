/*
 * Builds rounded, text-only radio buttons inside a RadioGroup and manages a tinted tick icon on
 * them. addCategoryButtons and addMemberGroupButtons each add one button per list entry, with ids
 * counting from 1, theme-colored backgrounds and text colors that change with state, and the same
 * font, padding and margins. setTickState checks or unchecks one button and adds or removes its
 * tick. clearOtherChecks unticks every RadioButton in the group except the one with the given id.
 */
package app.datetime

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.torritra.models.people.MemberGroup
import com.torritra.wwcca.R
import graphics.ShapeDrawableFactory
import theme.ThemeColorHelper

/**
 * Adds one button per string, in list order, after any children the group already has, and an
 * empty list adds nothing. The third entry gets id 3, the same id that clearOtherChecks compares
 * against, and a second call on the same group uses ids 1..n again.
 */
fun addCategoryButtons(rg: RadioGroup, context: Context, categories:List<String>) = categories.forEachIndexed { index, category ->
    val rb = RadioButton(context)
    rb.id = index + 1

    // Set the background.
    val backgroundStates = StateListDrawable()

    // Pressed state
    val pressedShape = GradientDrawable()
    pressedShape.shape = GradientDrawable.RECTANGLE
    pressedShape.cornerRadius = context.resources.getDimension(R.dimen._20sdp)
    pressedShape.setStroke(1, ThemeColorHelper.getResourceColor(context, context.getString(R.string.ACCENT_COLOR)))
    // StateListDrawable draws the first added state that matches, so a button that is both pressed
    // and checked shows the pressed shape. The empty state set added last matches every state and
    // would hide the others if it came earlier.
    backgroundStates.addState(intArrayOf(android.R.attr.state_pressed), pressedShape)

    // Focused state
    val focusedShape = GradientDrawable()
    focusedShape.shape = GradientDrawable.RECTANGLE
    focusedShape.cornerRadius = context.resources.getDimension(R.dimen._20sdp)
    focusedShape.setStroke(1, ThemeColorHelper.getResourceColor(context, context.getString(R.string.ACCENT_COLOR)))
    backgroundStates.addState(intArrayOf(android.R.attr.state_focused), focusedShape)

    // Checked state
    val checkedShape = GradientDrawable()
    checkedShape.shape = GradientDrawable.RECTANGLE
    checkedShape.cornerRadius = context.resources.getDimension(R.dimen._20sdp)
    checkedShape.setStroke(1, ThemeColorHelper.getResourceColor(context, context.getString(R.string.ACCENT_COLOR)))
    backgroundStates.addState(intArrayOf(android.R.attr.state_checked), checkedShape)

    // Normal state
    val normalShape = GradientDrawable()
    normalShape.shape = GradientDrawable.RECTANGLE
    normalShape.cornerRadius = context.resources.getDimension(R.dimen._20sdp)
    // Only the resting outline uses the primary font color, while pressed, focused and checked
    // share the 1 px accent stroke.
    normalShape.setStroke(1, ThemeColorHelper.getResourceColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
    backgroundStates.addState(intArrayOf(), normalShape)

    // Set text color states
    val textColorStates = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_pressed)
        ),
        intArrayOf(
            ThemeColorHelper.getResourceColor(
                context!!,
                context!!.getString(R.string.ACCENT_COLOR)
            ),
            ThemeColorHelper.getResourceColor(
                context!!,
                context!!.getString(R.string.ACCENT_COLOR)
            ),
            ThemeColorHelper.getResourceColor(
                context!!,
                context!!.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
    )

    // With the radio circle removed, selection shows only through the outline, the text color and
    // the tick from setTickState.
    rb.setButtonDrawable(null)
    rb.text = categories[index]
    rb.gravity = Gravity.CENTER
    rb.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
    // 14 px gap between the text and the right-hand tick that setTickState adds.
    rb.compoundDrawablePadding = 14

    val circularStdFont: Typeface = Typeface.createFromAsset(context.assets,"fonts/circular_std_book.ttf")
    rb.typeface = circularStdFont
    rb.background = backgroundStates
    // The color list is also first-match: checked gives the accent, pressed gives the accent, and
    // any state that is not pressed gives the primary font color.
    rb.setTextColor(textColorStates)


    rb.setPadding(context.resources.getDimension(R.dimen._12sdp).toInt(), 0, context.resources.getDimension(R.dimen._12sdp).toInt(), 0)


    // RadioGroup is a LinearLayout, so these params apply. The button is as tall as the group, and
    // 8 px side margins separate neighbours.
    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    layoutParams.setMargins(8, 0, 8, 0)
    rb.layoutParams=layoutParams
    rg.addView(rb)
}

/**
 * Same setup as addCategoryButtons, but labels come from getName(), and every background state is
 * built by ShapeDrawableFactory.create from the primary color, a _500sdp dimension, width 1 and
 * the accent or primary font color.
 */
fun addMemberGroupButtons(rg: RadioGroup, context: Context,categories:ArrayList<MemberGroup>) = categories.forEachIndexed { index, category ->
    val rb = RadioButton(context)
    rb.id = index + 1

    // Set the background.
    val backgroundStates = StateListDrawable()

    // Pressed state
    backgroundStates.addState(intArrayOf(android.R.attr.state_pressed),
        ShapeDrawableFactory.create(ThemeColorHelper.getResourceColor(context!!, context.getString(R.string.PRIMARY_COLOR)), context.resources.getDimension(R.dimen._500sdp),
            1, ThemeColorHelper.getResourceColor(context!!, context.getString(R.string.ACCENT_COLOR)),0)
    )

    // Focused state
    backgroundStates.addState(intArrayOf(android.R.attr.state_focused),
        ShapeDrawableFactory.create(ThemeColorHelper.getResourceColor(context!!, context.getString(R.string.PRIMARY_COLOR)), context.resources.getDimension(R.dimen._500sdp),
            1, ThemeColorHelper.getResourceColor(context!!, context.getString(R.string.ACCENT_COLOR)),0)
    )

    // Checked state
    backgroundStates.addState(intArrayOf(android.R.attr.state_checked),
        ShapeDrawableFactory.create(ThemeColorHelper.getResourceColor(context!!, context.getString(R.string.PRIMARY_COLOR)), context.resources.getDimension(R.dimen._500sdp),
            1, ThemeColorHelper.getResourceColor(context!!, context.getString(R.string.ACCENT_COLOR)),0)
    )

    // Normal state
    backgroundStates.addState(intArrayOf(),
        ShapeDrawableFactory.create(ThemeColorHelper.getResourceColor(context!!, context.getString(R.string.PRIMARY_COLOR)), context.resources.getDimension(R.dimen._500sdp),
            1, ThemeColorHelper.getResourceColor(context!!, context.getString(R.string.PRIMARY_FONT_COLOR)),0)
    )

    // Set text color states
    val textColorStates = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_pressed)
        ),
        intArrayOf(
            ThemeColorHelper.getResourceColor(
                context!!,
                context!!.getString(R.string.ACCENT_COLOR)
            ),
            ThemeColorHelper.getResourceColor(
                context!!,
                context!!.getString(R.string.ACCENT_COLOR)
            ),
            ThemeColorHelper.getResourceColor(
                context!!,
                context!!.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
    )

    rb.setButtonDrawable(null)
    rb.text = categories[index].getName()
    rb.gravity = Gravity.CENTER
    rb.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
    rb.compoundDrawablePadding = 14

    val circularStdFont: Typeface = Typeface.createFromAsset(context.assets,"fonts/circular_std_book.ttf")
    rb.typeface = circularStdFont
    rb.background = backgroundStates
    rb.setTextColor(textColorStates)


    rb.setPadding(context.resources.getDimension(R.dimen._12sdp).toInt(), 0, context.resources.getDimension(R.dimen._12sdp).toInt(), 0)


    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    layoutParams.setMargins(8, 0, 8, 0)
    rb.layoutParams=layoutParams
    rg.addView(rb)
}

/**
 * Unchecking clears every compound drawable, not only the tick.
 */
fun setTickState(rb:RadioButton, isChecked:Boolean){
    rb.isChecked=isChecked
    if(isChecked) {
        rb.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0 , R.drawable.ic_radio_tick, 0)

        // Tint the tick with the accent color
        for (drawable in rb.compoundDrawables) {
            // SRC_ATOP paints the accent only where the drawable has pixels, so the tick keeps its
            // shape. The null check skips the empty left, top and bottom slots.
            drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ThemeColorHelper.getResourceColor(rb.context!!, rb.context.getString(R.string.ACCENT_COLOR)),
                BlendModeCompat.SRC_ATOP
            )
        }
    }else{
        rb.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

}

/**
 * Other kinds of child view are skipped, and the button whose id equals checkedId is left as it
 * is.
 */
fun clearOtherChecks(rg: RadioGroup, checkedId:Int){

    val countChild=rg.childCount
    if(countChild>0) {
        repeat(countChild) { index ->
            val chil = rg.getChildAt(index)

            if (chil is RadioButton) {
                if(chil.id!=checkedId) {
                    setTickState(chil, false)
                }
            }

        }
    }
}
